/*
 * What the review presenter fills: written reviews, pending ones with a count, and an error state.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.View;

import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data.Feedback;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data.PendingFeedback;

import java.util.List;

public interface IContainerWriteYourReview {
    void setFeedback(List<Feedback> itemsFeedback);

    /**
     * pendingQuantity is passed separately from the list size.
     */
    void setPendingFeedback(List<PendingFeedback> itemsPendingFeedback, int pendingQuantity);

    void onError();
}
