package com.Zaltalin.Common.Devices.Data;

/**
 * One day of health data from a source app (month 0-based; 0 = not recorded).
 */
public interface IAppDayData {
    int getYear();

    /**
     * 0-based: January is 0, December 11.
     */
    int getMonth();

    int getDay();

    int getSteps();

    float getCaloriesKcal();

    float getDistanceMeters();

    float getBPMAverage();

    float getBPMMax();

    float getBPMMin();

    float getVolumeLiters();

    float getWeightKg();
}
