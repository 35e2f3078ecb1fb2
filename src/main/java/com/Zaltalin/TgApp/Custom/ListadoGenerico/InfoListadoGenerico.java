/*
 * Holds the fields of one content row, fixed once built, and moves them between screens:
 * fromSection builds rows from the JSON a section is stored as, the list adapter displays them,
 * and the Parcelable side carries a tapped row into the detail screen. The Parcel constructor and
 * writeToParcel must keep the same field order, and InfoPromociones appends its own fields after
 * these.
 */
package com.Zaltalin.TgApp.Custom.ListadoGenerico;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One row of a club-content list (club, facilities, advantages, news, team, services); it travels
 * to the detail screen inside a parcelable ArrayList extra.
 */
public class InfoListadoGenerico implements Parcelable {
    private final String titulo1;
    private final String titulo2;
    private final String urlList;
    private final String descripcion1;
    private final String urlFicha;
    private final String uriVideo;
    private final int typeMedia;

    /**
     * The rows of a section of the centre's content as NewsCenter stores it (file
     * "ArrayList_ItemsNoticias_" + section); none when it is missing or broken, and the rows before
     * a broken item.
     */
    public static ArrayList<InfoListadoGenerico> fromSection(Context context, String section) {
        ArrayList<InfoListadoGenerico> rows = new ArrayList<>();
        try {
            // The default "[]" turns a missing section into an empty list instead of a parse
            // error.
            JSONArray items = new JSONArray(context.getSharedPreferences("ArrayList_ItemsNoticias_" + section, Context.MODE_PRIVATE)
                    .getString("listaItemsNoticias_" + section, "[]"));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // getString and getInt throw when a key is absent, so every stored item must carry
                // all seven keys; the first incomplete one ends the loop.
                rows.add(new InfoListadoGenerico(item.getString("titulo1"), item.getString("titulo2"), item.getString("urlList"),
                        item.getString("descripcion1"), item.getString("urlFicha"), item.getString("uriVideo"), item.getInt("typeMedia")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    public InfoListadoGenerico(String titulo1, String titulo2, String urlList, String descripcion1,
                               String urlFicha, String uriVideo, int typeMedia) {
        this.titulo1 = titulo1;
        this.titulo2 = titulo2;
        this.urlList = urlList;
        this.descripcion1 = descripcion1;
        this.urlFicha = urlFicha;
        this.uriVideo = uriVideo;
        this.typeMedia = typeMedia;
    }

    protected InfoListadoGenerico(Parcel in) {
        // Java evaluates arguments left to right, so the reads follow the order writeToParcel
        // writes: six strings, titulo1 through uriVideo, then typeMedia; urlList comes before
        // descripcion1 in both.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
    }

    public String getTitulo1() {
        return titulo1;
    }

    public String getTitulo2() {
        return titulo2;
    }

    public String getUrlList() {
        return urlList;
    }

    public String getDescripcion1() {
        return descripcion1;
    }

    public String getUrlFicha() {
        return urlFicha;
    }

    public String getUriVideo() {
        return uriVideo;
    }

    public int getTypeMedia() {
        return typeMedia;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format; a subclass writes its extra fields after calling this
        // method.
        dest.writeString(titulo1);
        dest.writeString(titulo2);
        dest.writeString(urlList);
        dest.writeString(descripcion1);
        dest.writeString(urlFicha);
        dest.writeString(uriVideo);
        dest.writeInt(typeMedia);
    }

    /**
     * Used by the platform to rebuild rows from the intent extra; a subclass needs its own CREATOR
     * to come back as its own type.
     */
    public static final Creator<InfoListadoGenerico> CREATOR = new Creator<InfoListadoGenerico>() {
        @Override
        public InfoListadoGenerico createFromParcel(Parcel in) {
            return new InfoListadoGenerico(in);
        }

        @Override
        public InfoListadoGenerico[] newArray(int size) {
            return new InfoListadoGenerico[size];
        }
    };
}
