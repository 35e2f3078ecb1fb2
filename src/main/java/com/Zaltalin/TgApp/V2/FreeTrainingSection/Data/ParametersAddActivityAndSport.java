package com.Zaltalin.TgApp.V2.FreeTrainingSection.Data;

/**
 * What the member logs for a free sport or a run: the sport id (0 for a run), the duration in
 * minutes, the hour it was completed ("HH:mm", today), the workout type and the distance.
 */
public class ParametersAddActivityAndSport {
    /**
     * 0 marks a run, which has no sport.
     */
    private final int id;
    private final int duration;
    private final String dateCompleted;
    private final int idTypeWorkout;
    private final double distance;

    /**
     * Nothing is checked here. FreeTrainingActivity passes 0 for a blank or non-numeric duration
     * or distance, and the hour as typed.
     */
    public ParametersAddActivityAndSport(int id, int duration, String dateCompleted, int idTypeWorkout, double distance) {
        this.id = id;
        this.duration = duration;
        this.dateCompleted = dateCompleted;
        this.idTypeWorkout = idTypeWorkout;
        this.distance = distance;
    }

    public int getId() {
        return id;
    }

    public int getDuration() {
        return duration;
    }

    public String getDateCompleted() {
        return dateCompleted;
    }

    public int getIdTypeWorkout() {
        return idTypeWorkout;
    }

    public double getDistance() {
        return distance;
    }
}
