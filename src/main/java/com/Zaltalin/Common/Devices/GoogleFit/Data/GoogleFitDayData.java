/*
 * Plain holder for one app's day of fitness-store figures, exposed through the IAppDayData
 * getters; Gson fills and writes its public fields by name.
 */
package com.Zaltalin.Common.Devices.GoogleFit.Data;

import com.Zaltalin.Common.Devices.Data.IAppDayData;

/**
 * One day of data read from the device's fitness store for one app (stored as JSON by Gson).
 */
public class GoogleFitDayData implements IAppDayData {
    /**
     * The package that GoogleFitPreferences.getDays filters on, where a null value never matches.
     * Renaming these fields changes the stored JSON keys, so days saved earlier would read back as
     * 0 or null.
     */
    public String appPackage;
    public int year, month, day, steps;
    public float caloriesKcal, distanceMeters, bpmAverage, bpmMax, bpmMin, volumeLiters, weightKg;

    @Override public int getYear() { return year; }
    @Override public int getMonth() { return month; }
    @Override public int getDay() { return day; }
    @Override public int getSteps() { return steps; }
    @Override public float getCaloriesKcal() { return caloriesKcal; }
    @Override public float getDistanceMeters() { return distanceMeters; }
    @Override public float getBPMAverage() { return bpmAverage; }
    @Override public float getBPMMax() { return bpmMax; }
    @Override public float getBPMMin() { return bpmMin; }
    @Override public float getVolumeLiters() { return volumeLiters; }
    @Override public float getWeightKg() { return weightKg; }
}
