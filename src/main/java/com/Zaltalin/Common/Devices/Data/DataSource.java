package com.Zaltalin.Common.Devices.Data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The source of the member's daily health data: the app package that records it and its type
 * (100 = this device's fitness store, 300 = another app writing to it).
 */
public class DataSource implements Parcelable {
    /**
     * Package name of the app that records the data.
     */
    public String source;
    /**
     * 100 or 300, as in the class comment.
     */
    public int type;

    public DataSource(String source, int type) {
        this.source = source;
        this.type = type;
    }

    /** The app's label as installed on the device, or null when it is not installed. */
    public static String getLabelFromAppPackage(Context context, String appPackage) {
        // Any failure, not only a missing package, comes back as null, so callers must check for
        // it.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(appPackage, 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataSource)) return false;
        DataSource other = (DataSource) o;
        // Equal only when both type and package match; two null packages count as equal.
        return type == other.type && (source == null ? other.source == null : source.equals(other.source));
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal sources hash alike; a null package
        // adds 0.
        return 31 * type + (source == null ? 0 : source.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here must match the order createFromParcel reads: package, then type.
        dest.writeString(source);
        dest.writeInt(type);
    }

    public static final Creator<DataSource> CREATOR = new Creator<DataSource>() {
        @Override
        public DataSource createFromParcel(Parcel in) {
            // Reads package then type, the order writeToParcel wrote them.
            return new DataSource(in.readString(), in.readInt());
        }

        @Override
        public DataSource[] newArray(int size) {
            return new DataSource[size];
        }
    };
}
