/*
 * Inflates the review layout and hands a new presenter to the loyalty screen base. The presenter
 * then fills two lists through setFeedback and setPendingFeedback, each turning its items into
 * text rows for showRows.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Common.Activity.LoyaltyScreenActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data.Feedback;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data.PendingFeedback;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Presenter.ContainerWriteYourReviewPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.View.IContainerWriteYourReview;

import java.util.ArrayList;
import java.util.List;

/** The member's reviews and those still to write (loyalty menu option type 3). */
public class ContainerWriteYourReviewActivity extends LoyaltyScreenActivity<ContainerWriteYourReviewPresenterImpl> implements IContainerWriteYourReview {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_your_review_loyalty);
        // The layout is set first because the view methods below look up views in it by id.
        startPresenter(new ContainerWriteYourReviewPresenterImpl(this));
    }

    @Override
    public void setFeedback(List<Feedback> itemsFeedback) {
        List<String> rows = new ArrayList<>();
        // Example: title "Yoga", text "Great" and 10 points give "Yoga: Great  +10".
        for (Feedback item : itemsFeedback) rows.add(item.getTitle() + ": " + item.getText() + "  +" + item.getPoints());
        showRows(R.id.lv_feedback, rows);
    }

    @Override
    public void setPendingFeedback(List<PendingFeedback> itemsPendingFeedback, int pendingQuantity) {
        ((TextView) findViewById(R.id.tv_pending)).setText(getString(R.string.txt_pending_reviews, pendingQuantity));
        List<String> rows = new ArrayList<>();
        // Pending rows carry no text: title "Spin" with 5 points gives "Spin  +5".
        for (PendingFeedback item : itemsPendingFeedback) rows.add(item.getTitle() + "  +" + item.getPoints());
        showRows(R.id.lv_pending, rows);
    }
}
