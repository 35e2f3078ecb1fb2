/*
 * Extends the generic row with an id and the tP tag and carries both through a Parcel after the
 * base fields.
 */
package com.Zaltalin.TgApp.Custom.Promociones;

import android.os.Parcel;

import com.Zaltalin.TgApp.Custom.ListadoGenerico.InfoListadoGenerico;

/**
 * One promotion of the promotions list; it travels to FichaPromociones inside a parcelable
 * ArrayList extra. tP is the promotion's short tag shown on its row.
 */
public class InfoPromociones extends InfoListadoGenerico {
    private final int id;
    private final String tP;

    public InfoPromociones(int id, String titulo1, String titulo2, String descripcion1, String urlList,
                           String urlFicha, String tP, String uriVideo, int typeMedia) {
        // The base constructor takes urlList before descripcion1, so these two arguments are
        // passed in the opposite order to this constructor's parameters.
        super(titulo1, titulo2, urlList, descripcion1, urlFicha, uriVideo, typeMedia);
        this.id = id;
        this.tP = tP;
    }

    protected InfoPromociones(Parcel in) {
        // Base fields are read first, then id and tP, the order writeToParcel writes them.
        super(in);
        this.id = in.readInt();
        this.tP = in.readString();
    }

    public String getTP() {
        return tP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeString(tP);
    }

    /**
     * Hides the base CREATOR, so rows parcelled as InfoPromociones come back as InfoPromociones
     * and FichaPromociones' cast holds.
     */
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
