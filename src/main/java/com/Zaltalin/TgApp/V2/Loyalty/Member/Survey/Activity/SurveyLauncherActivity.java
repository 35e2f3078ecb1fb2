/*
 * Shows a survey invitation: a header, date, hour, center and reward text, five feedback
 * checkboxes and two buttons, with a progress bar while loading. onCreate inflates the layout,
 * binds the views, styles the toolbar and fonts, then builds the presenter and calls initialize,
 * so every view is bound before the presenter can call back. User actions go one way: the view
 * handlers pass them to the presenter and add no logic of their own. The presenter drives the
 * screen through the ISurveyLauncherView callbacks, such as setDataSurvey, checkFeedbackChoice and
 * the navigate methods. The presenter is told of destruction before the activity itself tears
 * down.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter.ISurveyLauncherPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter.SurveyLauncherPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View.ISurveyLauncherView;

import java.util.ArrayList;

public class SurveyLauncherActivity extends TgBaseActivity implements ISurveyLauncherView {
    /**
     * Created in onCreate and null before that, so no handler or callback may run earlier. Its
     * onDestroy is called from this activity's onDestroy.
     */
    private ISurveyLauncherPresenter presenter;

    // Binding Views
    @BindView(R.id.root)
    View root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_subtitleHeader)
    TextView tv_subtitleHeader;
    /**
     * The five checkboxes form a 1-to-5 scale that checkFeedbackChoice reads in this order: fatal
     * 1, mal 2, satisfecho 3, bien 4, genial 5. All five share one change handler.
     */
    @BindView(R.id.check_encuesta_fatal)
    CheckBox check_encuesta_fatal;
    @BindView(R.id.check_encuesta_mal)
    CheckBox check_encuesta_mal;
    @BindView(R.id.check_encuesta_satisfecho)
    CheckBox check_encuesta_satisfecho;
    @BindView(R.id.check_encuesta_bien)
    CheckBox check_encuesta_bien;
    @BindView(R.id.check_encuesta_genial)
    CheckBox check_encuesta_genial;
    @BindView(R.id.tv_valueTitleDay)
    TextView tv_valueTitleDay;
    @BindView(R.id.tv_valueHour)
    TextView tv_valueHour;
    @BindView(R.id.tv_valueCenter)
    TextView tv_valueCenter;
    @BindView(R.id.tv_titleReward)
    TextView tv_titleReward;
    @BindView(R.id.tv_valueReward)
    TextView tv_valueReward;
    @BindView(R.id.pb_sync)
    ProgressBar pb_sync;
    @BindView(R.id.btn_subscribe_unsubscribe)
    Button btn_subscribe_unsubscribe;
    @BindView(R.id.btn_skip)
    Button btn_skip;

    //______________________________________________________________________________________________
    // ENTRY POINT
    //______________________________________________________________________________________________

    public static void start(Context context) {
        // Any exception thrown by startActivity is printed and swallowed, so the caller gets no
        // sign of whether the screen opened.
        try {
            Intent starter = new Intent(context, SurveyLauncherActivity.class);
            context.startActivity(starter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //______________________________________________________________________________________________
    // ACTIVITY CALL BACKs
    //______________________________________________________________________________________________

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks up each view by id in it
        // and fails on any that is missing.
        setContentView(R.layout.activity_survey_launcher_v2);
        // ButterKnife init
        ButterKnife.bind(this, this);
        // Runs after binding because it uses the bound toolbar.
        setToolbar();
        // Modifica el TYPE FONT a la Activity
        setFont();
        // Inicia el Presenter
        presenter = new SurveyLauncherPresenterImpl(this);
        // Called last so that the presenter's callbacks find every view bound and styled.
        presenter.initialize();
    }

    //______________________________________________________________________________________________
    // INITIALIZERs
    //______________________________________________________________________________________________

    private void setToolbar() {
        // The title goes into a custom TextView inside the toolbar, and the built-in title is
        // blanked below so that only this one shows.
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleToolbar.setText(getResources().getString(R.string.txt_survey).toUpperCase());
        // getDimension returns pixels, so setTextSize is given the pixel unit and the resource
        // value is not scaled a second time.
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
        toolbar.setTitle("");
        // The toolbar must be installed as the action bar before getSupportActionBar can return
        // it, and the result is still checked for null before use.
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            // Shows the back arrow, whose taps arrive in onOptionsItemSelected as
            // android.R.id.home.
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setFont() {
        FontFunctions.getDefaultFontChangeCrawler(this);
        // Works on the bound root view, so it must run after binding.
        FontChangeCrawler.replaceFonts(root);
    }

    //______________________________________________________________________________________________
    // BUTTONs LISTENERs
    //______________________________________________________________________________________________

    @OnClick(R.id.btn_subscribe_unsubscribe)
    public void onSubscribeUnsubscribeClick() {
        presenter.onSubscribeUnsubscribeClick();
    }

    @OnClick(R.id.btn_skip)
    public void onSkipClick() {
        presenter.onSkipClick();
    }

    @OnCheckedChanged({R.id.check_encuesta_fatal, R.id.check_encuesta_mal, R.id.check_encuesta_satisfecho, R.id.check_encuesta_bien, R.id.check_encuesta_genial})
    public void onFeedbackCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the id of the changed box and its new state are forwarded, and the presenter
        // decides what the choice means.
        presenter.onFeedbackCheckedChanged(buttonView.getId(), isChecked);
    }

    //______________________________________________________________________________________________
    // CALL BACKs
    //______________________________________________________________________________________________

    @Override
    public void setDataSurvey(SurveyData survey) {
        // Every field read here except hour is upper-cased, so each of those must be non-null or
        // this throws NullPointerException. Hour is set unchanged.
        tv_subtitleHeader.setText(survey.title.toUpperCase());
        tv_valueTitleDay.setText(survey.date.toUpperCase());
        tv_valueHour.setText(survey.hour);
        tv_valueCenter.setText(survey.center.toUpperCase());
        tv_titleReward.setText(survey.pointsFeedbackTitleText.toUpperCase());
        tv_valueReward.setText(survey.pointsFeedbackValueText.toUpperCase());
        btn_subscribe_unsubscribe.setText(survey.unsubscribeButtonText.toUpperCase());
        btn_skip.setText(survey.skipButtonText.toUpperCase());
    }

    @Override
    public void showError() {
        try {
            // Any failure while showing the toast is printed and ignored.
            Toast.makeText(this, R.string.error_generic_loyalti, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        pb_sync.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so nearby views don't
        // shift when loading toggles.
        pb_sync.setVisibility(View.INVISIBLE);
    }

    @Override
    public void checkFeedbackChoice(int idExperienceChoice) {
        // Checks exactly the box whose number equals the argument and clears the rest. For 3, only
        // satisfecho ends up checked; a value outside 1 to 5, such as 0, clears all five. Each
        // setChecked that changes a box's state fires onFeedbackCheckedChanged, so the presenter
        // also hears about the boxes being cleared.
        check_encuesta_fatal.setChecked(idExperienceChoice == 1);
        check_encuesta_mal.setChecked(idExperienceChoice == 2);
        check_encuesta_satisfecho.setChecked(idExperienceChoice == 3);
        check_encuesta_bien.setChecked(idExperienceChoice == 4);
        check_encuesta_genial.setChecked(idExperienceChoice == 5);
    }

    @Override
    public void navigateToSkip() {
        try {
            // Skipping closes the screen the same way navigateToFinish does, and no result is
            // returned to the caller.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void navigateToFinish() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToSurveyQuestions(int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions) {
        // overridePendingTransition must follow startActivity to apply to this transition, so the
        // next screen enters with the left_in and left_out animations.
        SurveyQuestionsActivity.start(this, idExperienceChoice, negativeQuestionsFlag, questions);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }


    //______________________________________________________________________________________________
    // NAVIGATION
    //______________________________________________________________________________________________

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // The toolbar's back arrow closes the screen and consumes the event, while every other
        // item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        try {
            // Back closes the screen directly and does not call the superclass back handling.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //______________________________________________________________________________________________
    // DESTROY
    //______________________________________________________________________________________________

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy runs.
        presenter.onDestroy();
        super.onDestroy();
    }

}
