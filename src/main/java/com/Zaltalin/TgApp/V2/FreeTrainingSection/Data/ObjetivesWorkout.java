/*
 * Holds one training objective record (ids, labels, photo name and address, language, descriptive
 * text, an IdEscalaBorg id with its EscalaBorg text, and an editable flag) and lets Android pass
 * it between components as a Parcelable. The public constructor and the setters fill fields
 * directly. writeToParcel flattens the fields, and the Parcel constructor, reached through
 * CREATOR, rebuilds them. Those two methods must write and read the same fields in the same
 * sequence, which is not the constructor's parameter order.
 */
package com.Zaltalin.TgApp.V2.FreeTrainingSection.Data;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjetivesWorkout  implements Parcelable {

    private int IdPrimariObjetivo, IdFamilia, IdObjetivo, Id, IdCentro;
    private String Etiqueta, NombreFoto, urlFoto;
    /**
     * EtiquetaDescripcion is an int, unlike Etiqueta, so it travels through readInt and writeInt
     * rather than the string methods.
     */
    private int IdIdioma, EtiquetaDescripcion;
    private String Objetivo, Descripcion;
    private int IdEscalaBorg;
    private String EscalaBorg;
    private boolean IsEditable;

    public ObjetivesWorkout(int idPrimariObjetivo, int idFamilia, int idObjetivo, int id,
                            int idCentro, String etiqueta, String nombreFoto, String urlFoto,
                            int idIdioma, int etiquetaDescripcion, String objetivo,
                            String descripcion, int idEscalaBorg, String escalaBorg,
                            boolean isEditable) {
        IdPrimariObjetivo = idPrimariObjetivo;
        IdFamilia = idFamilia;
        IdObjetivo = idObjetivo;
        Id = id;
        IdCentro = idCentro;
        Etiqueta = etiqueta;
        NombreFoto = nombreFoto;
        this.urlFoto = urlFoto;
        IdIdioma = idIdioma;
        EtiquetaDescripcion = etiquetaDescripcion;
        Objetivo = objetivo;
        Descripcion = descripcion;
        IdEscalaBorg = idEscalaBorg;
        EscalaBorg = escalaBorg;
        IsEditable = isEditable;
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. Each read takes the next value,
     * so this sequence must mirror writeToParcel exactly, including NombreFoto and urlFoto coming
     * before Etiqueta. Otherwise fields silently receive each other's values.
     */
    protected ObjetivesWorkout(Parcel in) {
        IdPrimariObjetivo = in.readInt();
        IdFamilia = in.readInt();
        IdObjetivo = in.readInt();
        Id = in.readInt();
        IdCentro = in.readInt();
        NombreFoto = in.readString();
        urlFoto = in.readString();
        Etiqueta = in.readString();
        IdIdioma = in.readInt();
        EtiquetaDescripcion = in.readInt();
        Objetivo = in.readString();
        Descripcion = in.readString();
        IdEscalaBorg = in.readInt();
        EscalaBorg = in.readString();
        // The flag was written as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        IsEditable = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to unmarshal instances and to allocate typed arrays. The
     * field must stay public, static and named CREATOR for Parcel reads to find it.
     */
    public static final Creator<ObjetivesWorkout> CREATOR = new Creator<ObjetivesWorkout>() {
        @Override
        public ObjetivesWorkout createFromParcel(Parcel in) {
            return new ObjetivesWorkout(in);
        }

        @Override
        public ObjetivesWorkout[] newArray(int size) {
            return new ObjetivesWorkout[size];
        }
    };

    public int getIdPrimariObjetivo() {
        return IdPrimariObjetivo;
    }

    public void setIdPrimariObjetivo(int idPrimariObjetivo) {
        IdPrimariObjetivo = idPrimariObjetivo;
    }

    public int getIdFamilia() {
        return IdFamilia;
    }

    public void setIdFamilia(int idFamilia) {
        IdFamilia = idFamilia;
    }

    public int getIdObjetivo() {
        return IdObjetivo;
    }

    public void setIdObjetivo(int idObjetivo) {
        IdObjetivo = idObjetivo;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getIdCentro() {
        return IdCentro;
    }

    public void setIdCentro(int idCentro) {
        IdCentro = idCentro;
    }

    public String getNombreFoto() {
        return NombreFoto;
    }

    public void setNombreFoto(String nombreFoto) {
        NombreFoto = nombreFoto;
    }

    public String getEtiqueta() {
        return Etiqueta;
    }

    public void setEtiqueta(String etiqueta) {
        Etiqueta = etiqueta;
    }

    public String getUrlFoto() {
        return urlFoto;
    }

    public void setUrlFoto(String urlFoto) {
        this.urlFoto = urlFoto;
    }

    public int getIdIdioma() {
        return IdIdioma;
    }

    public void setIdIdioma(int idIdioma) {
        IdIdioma = idIdioma;
    }

    public int getEtiquetaDescripcion() {
        return EtiquetaDescripcion;
    }

    public void setEtiquetaDescripcion(int etiquetaDescripcion) {
        EtiquetaDescripcion = etiquetaDescripcion;
    }

    public String getObjetivo() {
        return Objetivo;
    }

    public void setObjetivo(String objetivo) {
        Objetivo = objetivo;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String descripcion) {
        Descripcion = descripcion;
    }

    public int getIdEscalaBorg() {
        return IdEscalaBorg;
    }

    public void setIdEscalaBorg(int idEscalaBorg) {
        IdEscalaBorg = idEscalaBorg;
    }

    public String getEscalaBorg() {
        return EscalaBorg;
    }

    public void setEscalaBorg(String escalaBorg) {
        EscalaBorg = escalaBorg;
    }

    public boolean isEditable() {
        return IsEditable;
    }

    public void setEditable(boolean editable) {
        IsEditable = editable;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special contents flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same fixed sequence the Parcel constructor reads. Adding or reordering a
        // field needs the same change there.
        dest.writeInt(IdPrimariObjetivo);
        dest.writeInt(IdFamilia);
        dest.writeInt(IdObjetivo);
        dest.writeInt(Id);
        dest.writeInt(IdCentro);
        dest.writeString(NombreFoto);
        dest.writeString(urlFoto);
        dest.writeString(Etiqueta);
        dest.writeInt(IdIdioma);
        dest.writeInt(EtiquetaDescripcion);
        dest.writeString(Objetivo);
        dest.writeString(Descripcion);
        dest.writeInt(IdEscalaBorg);
        dest.writeString(EscalaBorg);
        // The flag is stored as a byte, true as 1 and false as 0, matching readByte() != 0 in the
        // Parcel constructor.
        dest.writeByte((byte) (IsEditable ? 1 : 0));
    }
}
