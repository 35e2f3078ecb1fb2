package com.Zaltalin.TgApp.V2.Loyalty.Common.Activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Common.Presenter.ILoyaltyScreenPresenter;

import java.util.List;

/**
 * A loyalty screen of the member: its presenter starts once the screen is set up and stops with
 * it; errors show the loyalty's generic message.
 */
public abstract class LoyaltyScreenActivity<P extends ILoyaltyScreenPresenter> extends TgBaseActivity {
    protected P presenter;

    /** Keeps the presenter and asks it for the data. */
    protected void startPresenter(P presenter) {
        this.presenter = presenter;
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // The presenter stops before the activity's own teardown, so its answers no longer reach
        // this screen.
        presenter.onDestroy();
        super.onDestroy();
    }

    public void onError() {
        Toast.makeText(this, R.string.error_generic_loyalti, Toast.LENGTH_SHORT).show();
    }

    /** Shows the rows as plain text lines in the list. */
    protected void showRows(int listId, List<String> rows) {
        ((ListView) findViewById(listId)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
