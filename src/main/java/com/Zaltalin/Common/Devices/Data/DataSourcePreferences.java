package com.Zaltalin.Common.Devices.Data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The member's chosen data source, kept in the preferences "DATA_SOURCE_PREFERENCES" (keys
 * "source" and "type").
 */
public class DataSourcePreferences {
    private static final String PREFS = "DATA_SOURCE_PREFERENCES";

    public static DataSource getMainDataSource(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String source = prefs.getString("source", null);
        return source == null ? null : new DataSource(source, prefs.getInt("type", 0));
    }

    public static void setMainDataSource(Context context, DataSource dataSource) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("source", dataSource.source).putInt("type", dataSource.type).commit();
    }
}
