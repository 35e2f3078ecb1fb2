package com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Data.PointsItem;

/** Something the member can still review ("pendingFeedback", filled by Gson). */
public class PendingFeedback extends PointsItem {
    /**
     * Gson sets it. It is null when the key is absent.
     */
    private String idFeedback;

    public String getIdFeedback() {
        return idFeedback;
    }
}
