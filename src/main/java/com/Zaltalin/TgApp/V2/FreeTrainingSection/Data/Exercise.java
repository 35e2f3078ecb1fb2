package com.Zaltalin.TgApp.V2.FreeTrainingSection.Data;

/**
 * A sport of the centre's catalogue ("ejercicios", filled by Gson).
 */
public class Exercise {
    private int id;
    private String nombre;
    private int idTypeWorkout;

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public int getIdTypeWorkout() {
        return idTypeWorkout;
    }

    /**
     * The sports spinner's ArrayAdapter shows each sport by this text.
     */
    @Override
    public String toString() {
        return nombre;
    }
}
