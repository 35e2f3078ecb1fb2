/*
 * Shows the centre names that ViewCenterPresenterImpl sends and passes each tap back to it by list
 * position, so the rows must stay in the order the presenter gave. The intent extras are read once
 * in onCreate and handed to the presenter, which decides what to load. From then on the activity
 * only draws what it is told, shows or hides the spinner, and opens the next screen.
 */
package com.Zaltalin.TgApp.V2.Login.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Login.Presenter.IViewCenterPresenter;
import com.Zaltalin.TgApp.V2.Login.Presenter.ViewCenterPresenterImpl;
import com.Zaltalin.TgApp.V2.Login.View.IViewCenter;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;

import java.util.List;

/**
 * The centre list (extra "TAG": "getLoginUser", "getLoginStaff" or "premiun" for the club app's
 * centres; after a member's login also the Evo extras).
 */
public class ViewCenterActivity extends LoginStepActivity implements IViewCenter, AdapterView.OnItemClickListener {
    private IViewCenterPresenter presenter;
    private ListView lv_centers;
    private ProgressBar pb_centers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_center);
        lv_centers = (ListView) findViewById(R.id.lv_centers);
        pb_centers = (ProgressBar) findViewById(R.id.pb_centers);
        lv_centers.setOnItemClickListener(this);
        Intent intent = getIntent();
        presenter = new ViewCenterPresenterImpl(this);
        // With no extras, every value falls back to its default: TAG becomes empty, and the
        // presenter takes its default branch and loads the club app's centres.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        presenter.onCreate(extras.getString("TAG", ""), extras.getBoolean("existeEvo", false),
                extras.getBoolean("existeTg", false), extras.getString("auth", ""),
                extras.getString("messageResult", ""), extras.getString("tokenEvo", ""));
    }

    @Override
    protected void onDestroy() {
        // The presenter cancels its requests and drops this view before the activity goes, so
        // replies that arrive late do nothing.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.onItemClick(position);
    }

    @Override
    public void showCenters(List<String> names) {
        // A new adapter replaces any earlier list, and row i shows names.get(i), which is the
        // index onItemClick sends back.
        lv_centers.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void showProgress() {
        pb_centers.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pb_centers.setVisibility(View.GONE);
    }

    @Override
    public void navigateToLogin() {
        startActivity(new Intent(this, LoginTg.class));
        // Finishing keeps the centre list off the back stack once the login screen opens.
        finish();
    }

    @Override
    public void navigateToMainActivity(String variableSocio) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("variableSocio", variableSocio);
        open(intent);
    }

    @Override
    public void finishView() {
        finish();
    }
}
