/*
 * Displays the questions handed over in its Intent and routes every user action to a presenter,
 * which decides what to show next through the ISurveyQuestionsView calls. start() packs the
 * rating, the negative-questions flag and the question list into extras, and onCreate reads them
 * back and passes them to the presenter's initialize. Each showQuestion rebuilds the answer
 * buttons. The retry button hides itself before it asks the presenter to try again. onDestroy
 * notifies the presenter before the activity's own teardown runs.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Zaltalin.TgApp.Custom.ListadoGenerico.SeccionActivity;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter.ISurveyQuestionsPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter.SurveyQuestionsPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View.ISurveyQuestionsView;

import java.util.ArrayList;

/**
 * The experience-survey questions for the rating picked on the launcher, one at a time; a tap on
 * an option answers the question shown.
 */
public class SurveyQuestionsActivity extends SeccionActivity implements ISurveyQuestionsView {
    /**
     * Extra keys shared by start() and onCreate; both must use the same names, or onCreate falls
     * back to the default values.
     */
    private static final String EXTRA_CHOICE = "idExperienceChoice";
    private static final String EXTRA_NEGATIVE = "negativeQuestionsFlag";
    private static final String EXTRA_QUESTIONS = "questions";

    private ISurveyQuestionsPresenter presenter;
    private TextView tv_questionNumber, tv_question;
    private LinearLayout ll_answers;
    private ProgressBar pb_sync;
    private Button btn_retry;

    public static void start(Context context, int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions) {
        Intent starter = new Intent(context, SurveyQuestionsActivity.class);
        starter.putExtra(EXTRA_CHOICE, idExperienceChoice);
        starter.putExtra(EXTRA_NEGATIVE, negativeQuestionsFlag);
        starter.putExtra(EXTRA_QUESTIONS, questions);
        context.startActivity(starter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_questions_v2);
        // setUpToolbar comes from SeccionActivity; its result gets the upper-cased survey string.
        setUpToolbar().setText(getString(R.string.txt_survey).toUpperCase());
        tv_questionNumber = (TextView) findViewById(R.id.tv_questionNumber);
        tv_question = (TextView) findViewById(R.id.tv_question);
        ll_answers = (LinearLayout) findViewById(R.id.ll_answers);
        pb_sync = (ProgressBar) findViewById(R.id.pb_sync);
        btn_retry = (Button) findViewById(R.id.btn_retry);
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_retry.setVisibility(View.GONE);
                // presenter is assigned later in onCreate, but a click can only be handled after
                // onCreate has returned, so presenter is set by then.
                presenter.onRetryClick();
            }
        });
        Intent intent = getIntent();
        presenter = new SurveyQuestionsPresenterImpl(this);
        // Missing extras give choice 0, flag false and a null list; the unchecked cast of the
        // Serializable extra is why this method suppresses that warning.
        presenter.initialize(intent.getIntExtra(EXTRA_CHOICE, 0), intent.getBooleanExtra(EXTRA_NEGATIVE, false),
                (ArrayList<SurveyQuestion>) intent.getSerializableExtra(EXTRA_QUESTIONS));
    }

    @Override
    public void showQuestion(SurveyQuestion question, int index, int total) {
        // index is zero-based, so the first of five questions shows 1/5.
        tv_questionNumber.setText((index + 1) + "/" + total);
        tv_question.setText(question.question);
        // The old answer buttons are removed so that only the current question's options can be
        // tapped.
        ll_answers.removeAllViews();
        for (final SurveyQuestion.Option option : question.options) {
            Button answer = new Button(this);
            answer.setText(option.answer);
            answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each button captures its own option, so a tap sends that option's idAnswer.
                    presenter.onAnswerClick(option.idAnswer);
                }
            });
            ll_answers.addView(answer);
        }
    }

    @Override
    public void showLoading() {
        pb_sync.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the content does not
        // shift.
        pb_sync.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.error_generic_loyalti, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRetry() {
        btn_retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToFinish() {
        Toast.makeText(this, R.string.txt_survey_thanks, Toast.LENGTH_LONG).show();
        // A toast stays on screen after its activity finishes, so the thanks remains visible once
        // the screen closes.
        finish();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
