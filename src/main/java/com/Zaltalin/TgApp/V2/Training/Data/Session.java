package com.Zaltalin.TgApp.V2.Training.Data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One training session: its warm-up, main and calm-down parts (each the JSON text of an array of
 * exercises), the laps of its circuit (0 when the main part is no circuit; lapInCircuit counts
 * down while the member goes round, lapCircuitGlobal keeps the number set), the workout header it
 * belongs to and its week and day in the plan.
 */
public class Session implements Parcelable {
    private final String json;
    private final String warmUpPart;
    private final String mainPart;
    private final String calmDownPart;
    private final int lapCircuitGlobal;
    private final int idWorkoutHeader;
    private final int numberSessionWeek;
    private final int numberSessionDay;
    private int lapInCircuit;

    public Session(JSONObject session) {
        // The whole JSON is kept because writeToParcel writes only it and the current lap count.
        // Every other field is rebuilt from it on the other side.
        json = session.toString();
        // A missing or non-array part becomes "[]", so the three part getters never return null.
        warmUpPart = session.optJSONArray("warmUpPart") == null ? "[]" : session.optJSONArray("warmUpPart").toString();
        mainPart = session.optJSONArray("mainPart") == null ? "[]" : session.optJSONArray("mainPart").toString();
        calmDownPart = session.optJSONArray("calmDownPart") == null ? "[]" : session.optJSONArray("calmDownPart").toString();
        lapInCircuit = session.optInt("lapInCircuit");
        // Both counts start from the JSON. The global one is final, so it keeps the number set
        // while setLapInCircuit counts down.
        lapCircuitGlobal = lapInCircuit;
        idWorkoutHeader = session.optInt("idWorkoutHeader");
        numberSessionWeek = session.optInt("numberSessionWeek");
        numberSessionDay = session.optInt("numberSessionDay");
    }

    public String getWarmUpPart() {
        return warmUpPart;
    }

    public String getMainPart() {
        return mainPart;
    }

    public String getCalmDownPart() {
        return calmDownPart;
    }

    public int getLapInCircuit() {
        return lapInCircuit;
    }

    public void setLapInCircuit(int lapInCircuit) {
        this.lapInCircuit = lapInCircuit;
    }

    public int getLapCircuitGlobal() {
        return lapCircuitGlobal;
    }

    public int getIdWorkoutHeader() {
        return idWorkoutHeader;
    }

    public int getNumberSessionWeek() {
        return numberSessionWeek;
    }

    public int getNumberSessionDay() {
        return numberSessionDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
        // Order must match createFromParcel: the JSON string first, then the current lap count.
        dest.writeInt(lapInCircuit);
    }

    public static final Creator<Session> CREATOR = new Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel in) {
            try {
                Session session = new Session(new JSONObject(in.readString()));
                // Restores the counted-down lap. The JSON still holds the starting value, which
                // stays in lapCircuitGlobal.
                session.lapInCircuit = in.readInt();
                return session;
            } catch (JSONException e) {
                // A parcel string that isn't valid JSON fails loudly here rather than yielding a
                // partial session.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };
}
