/*
 * Shows one loyalty reward and lets the member exchange it or cancel an exchange. onCreate binds
 * the views, sets up the toolbar, fonts and button listeners, then creates the presenter. Each
 * onResume passes the reward and level string from the intent extras to the presenter, which fills
 * the screen through setDataRewardsDetail and setDataRewardsLevel. Button clicks go to the
 * presenter by view id. Its exchange or cancel result either shows the server message or logs an
 * analytics event, and then closes the activity.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Funciones.ModalCargandoGenerico;
import com.Zaltalin.TgApp.Premios.PogressBarCopaPremios;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Adapter.RewardsLevelAdapter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.RewardsLevel;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Presenter.IRewardsDetailPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Presenter.RewardsDetailPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.View.IRewardsDetail;
import com.Zaltalin.TgApp.libfuncionescomunestg.Analytics;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.List;

public class RewardsDetailActivity extends TgBaseActivity implements IRewardsDetail, View.OnClickListener
{
    @BindView(R.id.toolbar)                     Toolbar               toolbar;
    @BindView(R.id.sv_view)                     ScrollView            sv_view;
    @BindView(R.id.tv_titleHeaderPointer)       TextView              tv_titleHeaderPointer;
    @BindView(R.id.tv_titleRewards)             TextView              tv_titleRewards;
    @BindView(R.id.pb_progressCup)              PogressBarCopaPremios pb_progressCup;
    @BindView(R.id.tv_points)                   TextView              tv_points;
    @BindView(R.id.tv_enoughPoints)             TextView              tv_enoughPoints;
    @BindView(R.id.tv_unitsAvailable)           TextView              tv_unitsAvailable;
    @BindView(R.id.tv_valueUnitsAvailable)      TextView              tv_valueUnitsAvailable;
    @BindView(R.id.tv_pointsNeeded)             TextView              tv_pointsNeeded;
    @BindView(R.id.btn_exchangeAward)           Button                btn_exchangeAward;
    @BindView(R.id.btn_cancelRewardsAward)      Button                btn_cancelRewardsAward;
    @BindView(R.id.tv_titleExclusiveRewards)    TextView              tv_titleExclusiveRewards;
    @BindView(R.id.separator)                   LinearLayout          separator;
    @BindView(R.id.lv_rewardsLevel)             ListView              lv_rewardsLevel;

    private IRewardsDetailPresenter presenter;

    /**
     * Set by setDataRewardsDetail so the analytics events can name the reward; while null, those
     * events are logged without name and points.
     */
    private Rewards cachedRewards = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_rewards_detail_loyalti);
        // Must run before actionBar, setFont and listener, which all use the bound views.
        ButterKnife.bind(this, this);
        actionBar();
        setFont();
        listener();

        presenter = new RewardsDetailPresenterImpl(this);
    }

    @Override
    public void actionBar()
    {
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont(this, titleToolbar);
        titleToolbar.setText(getResources().getString(R.string.txt_rewards).toUpperCase());
        // getDimension returns pixels, so the size is passed to setTextSize as pixels.
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));

        // Clears the toolbar's own title so only the custom title TextView shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null)
        {
            // Set a custom icon resource
            ab.setHomeAsUpIndicator(R.drawable.ic_back);

            // Enable your custom icon
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void setFont()
    {
        Funciones.setFont(this, tv_titleHeaderPointer);
        Funciones.setFont(this, tv_titleRewards);
        Funciones.setFont(this, tv_points);
        Funciones.setFont(this, tv_enoughPoints);
        Funciones.setFont(this, tv_pointsNeeded);
        Funciones.setFont(this, tv_unitsAvailable);
        Funciones.setFont(this, tv_valueUnitsAvailable);
        Funciones.setFont(this, btn_exchangeAward);
        Funciones.setFont(this, btn_cancelRewardsAward);
        Funciones.setFont(this, tv_titleExclusiveRewards);
    }

    @Override
    public void listener()
    {
        btn_exchangeAward.setOnClickListener(this);
        btn_cancelRewardsAward.setOnClickListener(this);
    }

    @Override
    public void setDataRewardsDetail(int points, Rewards itemRewards)
    {
        try
        {
            // Cached first, so it is kept even if a later line here throws.
            cachedRewards = itemRewards;

            // The header shows the member's own points, so points 120 gives "120 " followed by the
            // points string; tv_points below shows the reward's cost.
            tv_titleHeaderPointer.setText(String.valueOf(points) + " " + getResources().getString(R.string.points));
            tv_titleRewards.setText(itemRewards.getTitle().toUpperCase());
            tv_points.setText(String.valueOf(itemRewards.getPoints()) + " " + getResources().getString(R.string.points));
            tv_enoughPoints.setText(itemRewards.getMessage().toUpperCase());

            // If the percentage carries a fraction, the int cast drops it, so 74.9 shows as 74.
            pb_progressCup.setProgress((int)itemRewards.getPercentage());

            // Las unidades disponibles solo se muestran con estado 0 o 3
            if (itemRewards.getStatus() == 3 || itemRewards.getStatus() == 0)
            {
                tv_unitsAvailable.setText(itemRewards.getCurrentUnitsText().toUpperCase());
                tv_valueUnitsAvailable.setText(String.valueOf(itemRewards.getCurrentUnits()));
            }
            else
            {
                // INVISIBLE keeps the views' layout space, so the screen does not shift. Nothing
                // here makes them visible again.
                tv_unitsAvailable.setVisibility(View.INVISIBLE);
                tv_valueUnitsAvailable.setVisibility(View.INVISIBLE);
            }

            // Status 0 offers the exchange button and status 1 the cancel button, each labelled
            // with the reward's button text; other statuses leave both buttons as the layout
            // defines them. Any exception, such as a null title, is caught and skips the rest of
            // this method.
            switch (itemRewards.getStatus())
            {
                case 0:
                    btn_exchangeAward.setVisibility(View.VISIBLE);
                    btn_cancelRewardsAward.setVisibility(View.INVISIBLE);
                    btn_exchangeAward.setText(itemRewards.getButtonText().toUpperCase());
                    break;

                case 1:
                    btn_exchangeAward.setVisibility(View.INVISIBLE);
                    btn_cancelRewardsAward.setVisibility(View.VISIBLE);
                    btn_cancelRewardsAward.setText(itemRewards.getButtonText().toUpperCase());
                    break;
            }
        }
        catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void setDataRewardsLevel(List<RewardsLevel> itemsRewardsLevel)
    {
        // The separator and section title are only ever shown here; for an empty list they keep
        // their layout visibility.
        if (itemsRewardsLevel.size()!=0)
        {
            separator.setVisibility(View.VISIBLE);
            tv_titleExclusiveRewards.setVisibility(View.VISIBLE);
        }
        lv_rewardsLevel.setAdapter(new RewardsLevelAdapter(this, itemsRewardsLevel));
        setJustifyListViewHeight();
    }

    @Override
    public void setJustifyListViewHeight()
    {
        // The ListView sits inside a ScrollView, so its height is set to fit all rows and the
        // ScrollView does the scrolling.
        Funciones.justifyListViewHeightBasedOnChildren(lv_rewardsLevel);
        sv_view.smoothScrollBy(0, 0);
    }

    @Override
    public void onError()
    {
        try
        {
            Toast.makeText(this, getResources().getString(R.string.error_generic_loyalti), Toast.LENGTH_SHORT).show();
        }
        catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onSuccessRewardsExchange(String message, int errors)
    {
        try
        {
            // A nonzero errors count shows the server's message and logs nothing; zero logs the
            // purchase event. In both cases the activity then closes.
            if (errors != 0)
            {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
            else
            {
                Analytics.Params params = new Analytics.Params();
                if (cachedRewards != null) {
                    params.put("nombre_del_premio", cachedRewards.getTitle());
                    params.put("puntos_que_vale", cachedRewards.getPoints());
                }

                ClassApplication.getInstance().logAnalyticsEvent(
                        "premios_compra",
                        params
                );
            }
            finish();
        }
        catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onSuccessRewardsCancel(String message, int errors)
    {
        try
        {
            // Same flow as an exchange, but a successful cancel is logged as the return event.
            if (errors != 0)
            {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
            else
            {
                Analytics.Params params = new Analytics.Params();
                if (cachedRewards != null) {
                    params.put("nombre_del_premio", cachedRewards.getTitle());
                    params.put("puntos_que_vale", cachedRewards.getPoints());
                }

                ClassApplication.getInstance().logAnalyticsEvent(
                        "premios_devolucion",
                        params
                );
            }
            finish();
        }
        catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void showProgressDialogSync()
    {
        ModalCargandoGenerico.modalCargandoActivityStop(this);
    }

    @Override
    public void hideProgressDialogSync()
    {
        try
        {
            // Dismisses the dialog through the static pd field of ModalCargandoGenerico rather
            // than a reference kept here; any failure, such as no dialog, is caught and printed.
            ModalCargandoGenerico.pd.dismiss();
        }
        catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onClick(View v)
    {
        // Both buttons pass their id on unchanged, and the presenter decides which action it
        // means.
        switch (v.getId())
        {
            case R.id.btn_exchangeAward:
                presenter.onClickListener(v.getId());
                break;

            case R.id.btn_cancelRewardsAward:
                presenter.onClickListener(v.getId());
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Up only closes this activity and does no parent navigation.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        try
        {
            finish();
        }
        catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onResume()
    {
        try
        {
            // The extras are read on every resume, so the presenter reloads the screen each time;
            // an absent extra arrives as null.
            Rewards itemRewards= getIntent().getParcelableExtra("ITEM_REWARDS");
            String rewardsLevel = getIntent().getStringExtra("REWARDS_LEVEL");
            // Called before super.onResume, and any exception is printed so super.onResume still
            // runs.
            presenter.onResume(itemRewards, rewardsLevel);
        }
        catch (Exception e) {e.printStackTrace();}

        super.onResume();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        try
        {
            // Exceptions are swallowed silently so super.onDestroy always runs.
            presenter.onDestroy();
        }
        catch (Exception e) {}

        super.onDestroy();
    }
}
