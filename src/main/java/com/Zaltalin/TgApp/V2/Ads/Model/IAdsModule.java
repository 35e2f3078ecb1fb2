/*
 * Announcement contract: getAdvertising answers through onFinishedListenerAds and echoes its tag
 * in both the success and the error callback.
 */
package com.Zaltalin.TgApp.V2.Ads.Model;

import com.Zaltalin.TgApp.V2.Ads.Data.Ads;

/**
 * Fetches the club's current announcement.
 */
public interface IAdsModule {
    interface onFinishedListenerAds {
        void onErrorAds(String message, String code, String tag);

        void onSuccessGetAdvertising(Ads ads, String tag);
    }

    void getAdvertising(String utcDate, String tag);

    void cancelTaskGetAdvertising();
}
