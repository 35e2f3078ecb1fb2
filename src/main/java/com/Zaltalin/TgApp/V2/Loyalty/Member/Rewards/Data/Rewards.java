/*
 * An immutable reward, built once from its JSON item and passed between screens as a Parcelable.
 * The JSON constructor and the Parcel constructor fill the same ten fields. writeToParcel writes
 * them in the same order the Parcel constructor reads them.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A reward of the catalogue (a "rewardsList" item). status: 0 can be exchanged, 1 exchanged (can
 * be cancelled), 3 not available to the member now.
 */
public class Rewards implements Parcelable {
    private final String idReward;
    private final String title;
    private final String message;
    private final String buttonText;
    private final String currentUnitsText;
    private final int points;
    private final double percentage;
    private final int status;
    private final int currentUnits;
    private final String rewardsLevel;

    /**
     * Missing keys never throw: text fields become an empty string, the int fields 0, and
     * percentage falls back to 0 through its explicit default.
     */
    public Rewards(JSONObject item) {
        idReward = item.optString("idReward");
        title = item.optString("title");
        message = item.optString("message");
        buttonText = item.optString("buttonText");
        currentUnitsText = item.optString("currentUnitsText");
        points = item.optInt("points");
        percentage = item.optDouble("percentage", 0);
        status = item.optInt("status");
        currentUnits = item.optInt("currentUnits");
        // Defaults to "[]", so a reward without level data still yields JSON array text, an empty
        // array.
        rewardsLevel = item.optString("rewardsLevel", "[]");
    }

    /**
     * Reads must follow writeToParcel's order and types exactly; swapping two reads, such as
     * points and status, would silently exchange their values.
     */
    private Rewards(Parcel in) {
        idReward = in.readString();
        title = in.readString();
        message = in.readString();
        buttonText = in.readString();
        currentUnitsText = in.readString();
        points = in.readInt();
        percentage = in.readDouble();
        status = in.readInt();
        currentUnits = in.readInt();
        rewardsLevel = in.readString();
    }

    /**
     * Android rebuilds Parcelables through this public static CREATOR field, so its name and
     * modifiers must stay.
     */
    public static final Creator<Rewards> CREATOR = new Creator<Rewards>() {
        @Override
        public Rewards createFromParcel(Parcel in) {
            return new Rewards(in);
        }

        @Override
        public Rewards[] newArray(int size) {
            return new Rewards[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idReward);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(buttonText);
        dest.writeString(currentUnitsText);
        dest.writeInt(points);
        dest.writeDouble(percentage);
        dest.writeInt(status);
        dest.writeInt(currentUnits);
        dest.writeString(rewardsLevel);
    }

    public String getIdReward() {
        return idReward;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCurrentUnitsText() {
        return currentUnitsText;
    }

    public int getPoints() {
        return points;
    }

    public double getPercentage() {
        return percentage;
    }

    public int getStatus() {
        return status;
    }

    public int getCurrentUnits() {
        return currentUnits;
    }

    /** The rewards kept for levels, as the JSON array text RewardsDetailActivity takes ("REWARDS_LEVEL"). */
    public String getRewardsLevel() {
        return rewardsLevel;
    }
}
