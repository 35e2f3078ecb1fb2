package com.Zaltalin.TgApp.V2.Training.Data;

/**
 * One past series of an exercise (the statistics JSON array, filled by Gson): the day done, the
 * series number, repetitions, load (kg) and duration (seconds).
 */
public class StadisticsSeries {
    /**
     * Gson fills these by field name, so renaming a field drops its value unless the JSON key
     * changes too.
     */
    private String date;
    private int numberSerie;
    private int repetitions;
    private float weight;
    private int duration;

    public String getDate() { return date; }
    public int getNumberSerie() { return numberSerie; }
    public int getRepetitions() { return repetitions; }
    public float getWeight() { return weight; }
    public int getDuration() { return duration; }
}
