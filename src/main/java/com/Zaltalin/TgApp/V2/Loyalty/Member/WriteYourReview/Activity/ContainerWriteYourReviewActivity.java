package com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data.Feedback;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data.PendingFeedback;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Presenter.ContainerWriteYourReviewPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.View.IContainerWriteYourReview;

import java.util.ArrayList;
import java.util.List;

/** The member's reviews and those still to write (loyalty menu option type 3). */
public class ContainerWriteYourReviewActivity extends TgBaseActivity implements IContainerWriteYourReview {
    private ContainerWriteYourReviewPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_your_review_loyalty);
        presenter = new ContainerWriteYourReviewPresenterImpl(this);
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setFeedback(List<Feedback> itemsFeedback) {
        List<String> rows = new ArrayList<>();
        for (Feedback item : itemsFeedback) rows.add(item.getTitle() + ": " + item.getText() + "  +" + item.getPoints());
        ((ListView) findViewById(R.id.lv_feedback)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void setPendingFeedback(List<PendingFeedback> itemsPendingFeedback, int pendingQuantity) {
        ((TextView) findViewById(R.id.tv_pending)).setText(getString(R.string.txt_pending_reviews, pendingQuantity));
        List<String> rows = new ArrayList<>();
        for (PendingFeedback item : itemsPendingFeedback) rows.add(item.getTitle() + "  +" + item.getPoints());
        ((ListView) findViewById(R.id.lv_pending)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onError() {
        Toast.makeText(this, R.string.error_generic_loyalti, Toast.LENGTH_SHORT).show();
    }
}
