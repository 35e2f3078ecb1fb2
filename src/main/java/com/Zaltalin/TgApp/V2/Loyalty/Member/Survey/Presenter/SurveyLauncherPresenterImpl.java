/*
 * Starts by preparing the interactor, showing loading and requesting the survey, which comes back
 * through onSuccessGetSurvey or onError. A ticked face is mapped to a choice, stored in
 * idExperienceChoice and sent to the interactor. The question callback reads that field back to
 * open the question screen, because the interactor's answer does not carry the choice. The
 * subscription toggle uses its own anonymous callback but shares onError. onDestroy nulls the
 * view, and the callbacks that check for null then drop late results.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Model.ISurveyLauncherInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Model.SurveyLauncherInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View.ISurveyLauncherView;

import java.util.ArrayList;

/**
 * Experience-survey entry: loads the survey into the view, turns a ticked face into a 1-5 choice
 * and opens its question set, and flips the subscription.
 */
public class SurveyLauncherPresenterImpl implements ISurveyLauncherPresenter, ISurveyLauncherInteractor.IGetSurveyCallback,
        ISurveyLauncherInteractor.IGetSurveyOptionsCallback {

    /**
     * Null after onDestroy; the interactor callbacks test it, but the click handlers and
     * initialize do not.
     */
    private ISurveyLauncherView view;
    private final ISurveyLauncherInteractor interactor;
    private int idExperienceChoice;

    public SurveyLauncherPresenterImpl(ISurveyLauncherView view) {
        this.view = view;
        interactor = new SurveyLauncherInteractorImpl();
    }

    @Override
    public void initialize() {
        interactor.initialize();
        view.showLoading();
        interactor.getSurvey(this);
    }

    @Override
    public void onSubscribeUnsubscribeClick() {
        view.showLoading();
        interactor.toggleSubscription(new ISurveyLauncherInteractor.IOperationCallback() {
            @Override
            public void onSuccess() {
                if (view == null) return;
                view.hideLoading();
                view.navigateToFinish();
            }

            @Override
            public void onError() {
                // Qualified to reach the presenter's onError; a bare onError() here would call
                // this anonymous method itself and recurse.
                SurveyLauncherPresenterImpl.this.onError();
            }
        });
    }

    @Override
    public void onSkipClick() {
        view.navigateToSkip();
    }

    @Override
    public void onFeedbackCheckedChanged(int viewId, boolean isChecked) {
        // checkFeedbackChoice unticks the other boxes, which calls back here with false.
        if (!isChecked || view == null) return;
        // Example: ticking check_encuesta_bien gives 4; any other id returns without storing or
        // requesting anything.
        int choice;
        if (viewId == R.id.check_encuesta_fatal) choice = 1;
        else if (viewId == R.id.check_encuesta_mal) choice = 2;
        else if (viewId == R.id.check_encuesta_satisfecho) choice = 3;
        else if (viewId == R.id.check_encuesta_bien) choice = 4;
        else if (viewId == R.id.check_encuesta_genial) choice = 5;
        else return;
        idExperienceChoice = choice;
        // Called after the guard above, so the false events it triggers return early and keep the
        // stored choice.
        view.checkFeedbackChoice(choice);
        interactor.getSurveyQuestions(choice, this);
    }

    @Override
    public void onDestroy() {
        interactor.destroy();
        view = null;
    }

    @Override
    public void onSuccessGetSurvey(SurveyData surveyData) {
        if (view == null) return;
        view.hideLoading();
        view.setDataSurvey(surveyData);
    }

    @Override
    public void onSuccessGetSurveyQuestions(boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions) {
        if (view != null) view.navigateToSurveyQuestions(idExperienceChoice, negativeQuestionsFlag, questions);
    }

    @Override
    public void onError() {
        if (view == null) return;
        view.hideLoading();
        view.showError();
    }
}
