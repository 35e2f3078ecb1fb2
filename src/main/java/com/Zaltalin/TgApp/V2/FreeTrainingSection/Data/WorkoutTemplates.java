package com.Zaltalin.TgApp.V2.FreeTrainingSection.Data;

/**
 * A workout template ("plantillas", filled by Gson and stored back as JSON).
 */
public class WorkoutTemplates {
    /**
     * The capitalised names match the JSON keys that Gson reads and writes by field name; a rename
     * breaks both.
     */
    private int Id;
    private int IdFamilia;
    private String Nombre;
    private String Descripcion;

    public int getId() {
        return Id;
    }

    public int getIdFamilia() {
        return IdFamilia;
    }

    public String getNombre() {
        return Nombre;
    }

    public String getDescripcion() {
        return Descripcion;
    }
}
