/*
 * Loads the member's written reviews and the pending ones, reporting both to one listener; the
 * presenter asks for pending reviews only after the written ones arrive.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data.Feedback;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data.PendingFeedback;

import org.json.JSONObject;

import java.util.List;

public interface IContainerWriteYourReviewInteractor {
    void getFeedback(onFinishedListener listener);

    void processDataFeedback(JSONObject response);

    void getPendingFeedback(onFinishedListener listener);

    void cancelWSGetFeedback();

    /**
     * Only the written-review load has an error callback.
     */
    interface onFinishedListener {
        void onSuccessGetFeedback(List<Feedback> itemsFeedback);

        void onErrorGetFeedback();

        void onSuccessGetPendingFeedback(List<PendingFeedback> itemsPendingFeedback, int pendingQuantity);
    }
}
