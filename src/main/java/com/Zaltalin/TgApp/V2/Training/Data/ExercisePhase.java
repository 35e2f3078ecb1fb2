/*
 * Parses one exercise object of a session into final fields and keeps the raw JSON text. Parceling
 * writes only that text, the position and the two fields that can change after parsing. On
 * unparceling, the constructor parses the JSON again, and then the saved numberRepetition and
 * circuitLaps overwrite whatever it produced. Missing keys fall back to optInt's 0, optBoolean's
 * false, or the defaults given in the constructor.
 */
package com.Zaltalin.TgApp.V2.Training.Data;

import android.os.Parcel;
import android.os.Parcelable;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * One exercise of a session's part, with its running number in the session. The keys are those of
 * the session answer's part arrays: id (the exercise detail), idExercise / idSport / idActivity,
 * exercise, execution, colorExecution, urlExercise, urlExerciseVideo, idTypeWorkout (5/7
 * repetitions, 6 series by duration, 1 activity, 13 sport, others duration), numberSerie,
 * numberRepetition, timeDuration and timeRestSeconds (seconds), weightTestStrength, heartRate,
 * idPartWorkout (2 warm-up, 1 main, 3 calm-down), idGroupMuscle, groupMuscleSet, groupMuscle,
 * isCircuit, isCompleted and observations.
 */
public class ExercisePhase implements ISecctionListView, Parcelable {
    /**
     * The item's JSON text as received. After a parcel round trip it is the only source for the
     * final fields, so the keys read by the constructor must be present in it.
     */
    private final String json;
    private final int position;
    private final int idExerciseDetail, idExercise, idSport, idActivity, idTypeWorkout, numberSerie;
    private final int timeDuration, timeRestSeconds, heartRate, idPartWorkout, idGroupMuscle;
    private final String exercise, execution, colorExecution, urlExercise, urlExerciseVideo;
    private final String weightTestStrength, groupMuscleSet, groupMuscle, observations;
    private final boolean circuit, completed;
    /**
     * Mutable, unlike the other parsed fields. Changes made through setNumberRepetition survive
     * parceling because writeToParcel writes this field separately from json.
     */
    private String numberRepetition;
    /**
     * Not read from JSON: it starts at 0 and is set only through setCircuitLaps.
     */
    private int circuitLaps;

    public ExercisePhase(JSONObject item, int position) {
        this.json = item.toString();
        this.position = position;
        // The key "id" holds the exercise detail id, which is distinct from idExercise.
        idExerciseDetail = item.optInt("id");
        idExercise = item.optInt("idExercise");
        idSport = item.optInt("idSport");
        idActivity = item.optInt("idActivity");
        idTypeWorkout = item.optInt("idTypeWorkout");
        numberSerie = item.optInt("numberSerie");
        numberRepetition = item.optString("numberRepetition", "0");
        timeDuration = item.optInt("timeDuration");
        timeRestSeconds = item.optInt("timeRestSeconds");
        weightTestStrength = item.optString("weightTestStrength", "0");
        heartRate = item.optInt("heartRate");
        // A missing part id defaults to 1 rather than 0.
        idPartWorkout = item.optInt("idPartWorkout", 1);
        idGroupMuscle = item.optInt("idGroupMuscle");
        groupMuscleSet = item.optString("groupMuscleSet", "");
        groupMuscle = item.optString("groupMuscle", "");
        exercise = item.optString("exercise", "");
        // When execution is absent the exercise name is used instead, so exercise must be assigned
        // before this line.
        execution = item.optString("execution", exercise);
        colorExecution = item.optString("colorExecution", "000000");
        urlExercise = item.optString("urlExercise", "");
        urlExerciseVideo = item.optString("urlExerciseVideo", "");
        observations = item.optString("observations", "");
        circuit = item.optBoolean("isCircuit");
        completed = item.optBoolean("isCompleted");
    }

    public int getPosition() { return position; }
    public String getExercise() { return exercise; }
    public String getExecution() { return execution; }
    public String getColorExecution() { return colorExecution; }
    public String getUrlExercise() { return urlExercise; }
    public String getUrlExerciseVideo() { return urlExerciseVideo; }
    public String getNumberRepetition() { return numberRepetition; }
    public void setNumberRepetition(String numberRepetition) { this.numberRepetition = numberRepetition; }
    public int getIdTypeWorkout() { return idTypeWorkout; }
    public int getNumberSerie() { return numberSerie; }
    public int getCircuitLaps() { return circuitLaps; }
    public void setCircuitLaps(int circuitLaps) { this.circuitLaps = circuitLaps; }
    public int getTimeDuration() { return timeDuration; }
    public int getTimeRestSeconds() { return timeRestSeconds; }
    public int getIdPartWorkout() { return idPartWorkout; }
    public int getIdGroupMuscle() { return idGroupMuscle; }
    public String getGroupMuscleSet() { return groupMuscleSet; }
    public String getGroupMuscle() { return groupMuscle; }
    public int getIdExercise() { return idExercise; }
    public int getIdExerciseDetail() { return idExerciseDetail; }
    public int getIdSport() { return idSport; }
    public int getIdActivity() { return idActivity; }
    public String getWeightTestStrength() { return weightTestStrength; }
    public int getHeartRate() { return heartRate; }
    public String getObservations() { return observations; }
    public boolean isCircuit() { return circuit; }
    public boolean isCompleted() { return completed; }

    /** The duration as HH:mm:ss. */
    public String getTimeDurationFormat() {
        // Splits seconds into hours, minutes and seconds. For 3725: 3725/3600 = 1, 3725/60 % 60 =
        // 2 and 3725 % 60 = 5, giving "01:02:05". Hours are not wrapped, so 90000 seconds shows as
        // 25 hours.
        return String.format(Locale.US, "%02d:%02d:%02d", timeDuration / 3600, timeDuration / 60 % 60, timeDuration % 60);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is json, position, numberRepetition, circuitLaps, and CREATOR reads in
        // the same order.
        dest.writeString(json);
        dest.writeInt(position);
        dest.writeString(numberRepetition);
        dest.writeInt(circuitLaps);
    }

    public static final Creator<ExercisePhase> CREATOR = new Creator<ExercisePhase>() {
        @Override
        public ExercisePhase createFromParcel(Parcel in) {
            try {
                // Arguments are evaluated left to right, so the JSON text is read before the
                // position, matching the write order.
                ExercisePhase phase = new ExercisePhase(new JSONObject(in.readString()), in.readInt());
                phase.numberRepetition = in.readString();
                phase.circuitLaps = in.readInt();
                return phase;
            } catch (JSONException e) {
                // A JSONException means the parcel held no valid JSON text. It is rethrown
                // unchecked because createFromParcel cannot declare checked exceptions.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public ExercisePhase[] newArray(int size) {
            return new ExercisePhase[size];
        }
    };
}
