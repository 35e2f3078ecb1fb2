package com.Zaltalin.TgApp.Custom.Promociones;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One promotion of the promotions list; it travels to FichaPromociones inside a parcelable
 * ArrayList extra. tP is the promotion's short tag shown on its row.
 */
public class InfoPromociones implements Parcelable {
    private final int id;
    private final String titulo1;
    private final String titulo2;
    private final String descripcion1;
    private final String urlList;
    private final String urlFicha;
    private final String tP;
    private final String uriVideo;
    private final int typeMedia;

    public InfoPromociones(int id, String titulo1, String titulo2, String descripcion1, String urlList,
                           String urlFicha, String tP, String uriVideo, int typeMedia) {
        this.id = id;
        this.titulo1 = titulo1;
        this.titulo2 = titulo2;
        this.descripcion1 = descripcion1;
        this.urlList = urlList;
        this.urlFicha = urlFicha;
        this.tP = tP;
        this.uriVideo = uriVideo;
        this.typeMedia = typeMedia;
    }

    protected InfoPromociones(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readInt());
    }

    public String getTitulo1() {
        return titulo1;
    }

    public String getTitulo2() {
        return titulo2;
    }

    public String getDescripcion1() {
        return descripcion1;
    }

    public String getUrlList() {
        return urlList;
    }

    public String getUrlFicha() {
        return urlFicha;
    }

    public String getTP() {
        return tP;
    }

    public String getUriVideo() {
        return uriVideo;
    }

    public int getTypeMedia() {
        return typeMedia;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(titulo1);
        dest.writeString(titulo2);
        dest.writeString(descripcion1);
        dest.writeString(urlList);
        dest.writeString(urlFicha);
        dest.writeString(tP);
        dest.writeString(uriVideo);
        dest.writeInt(typeMedia);
    }

    public static final Creator<InfoPromociones> CREATOR = new Creator<InfoPromociones>() {
        @Override
        public InfoPromociones createFromParcel(Parcel in) {
            return new InfoPromociones(in);
        }

        @Override
        public InfoPromociones[] newArray(int size) {
            return new InfoPromociones[size];
        }
    };
}
