/*
 * Keeps the question list while the interactor owns the current index: initialize hands both the
 * list and the chosen experience to it and shows question 0. Each tap becomes an answer for the
 * current question's id. The presenter is passed as the interactor's callback, so results come
 * back through onNextQuestion or onFinishedSurvey. onFinishedSurvey shows loading and pushes the
 * answers, ending in onSuccess or onError; retry runs that same push again.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestionAnswer;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Model.ISurveyQuestionsInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Model.SurveyQuestionsInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View.ISurveyQuestionsView;

import java.util.ArrayList;

/**
 * Shows the experience-survey questions one by one; after the last answer it sends them all, and
 * offers a retry if the send fails.
 */
public class SurveyQuestionsPresenterImpl implements ISurveyQuestionsPresenter, ISurveyQuestionsInteractor.ISetQuestionAnswerCallback,
        ISurveyQuestionsInteractor.ISendAnswerCallback {

    private ISurveyQuestionsView view;
    private final ISurveyQuestionsInteractor interactor;
    private ArrayList<SurveyQuestion> questions = new ArrayList<>();

    public SurveyQuestionsPresenterImpl(ISurveyQuestionsView view) {
        this.view = view;
        interactor = new SurveyQuestionsInteractorImpl();
    }

    @Override
    public void initialize(int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions) {
        // A null argument keeps the empty list from the field, so the calls below never see null.
        if (questions != null) this.questions = questions;
        interactor.initialize(idExperienceChoice, negativeQuestionsFlag, this.questions);
        // With no questions the send starts at once, pushing whatever answers the interactor
        // holds.
        if (this.questions.isEmpty()) {
            onFinishedSurvey();
        } else {
            view.showQuestion(this.questions.get(0), 0, this.questions.size());
        }
    }

    @Override
    public void onAnswerClick(int idAnswer) {
        int current = interactor.getCurrentQuestion();
        // Ignores taps past the end: with three questions, an index of 3 returns here.
        if (current >= questions.size()) return;
        interactor.setQuestionAnswer(new SurveyQuestionAnswer(questions.get(current).idQuestion, idAnswer), this);
    }

    @Override
    public void onRetryClick() {
        onFinishedSurvey();
    }

    @Override
    public void onDestroy() {
        interactor.destroy();
        view = null;
    }

    @Override
    public void onNextQuestion(int index) {
        // The index comes from the interactor and must be below questions.size().
        if (view != null) view.showQuestion(questions.get(index), index, questions.size());
    }

    @Override
    public void onFinishedSurvey() {
        if (view == null) return;
        view.showLoading();
        interactor.pushSurveyAnswer(this);
    }

    @Override
    public void onSuccess() {
        if (view == null) return;
        view.hideLoading();
        view.navigateToFinish();
    }

    @Override
    public void onError() {
        if (view == null) return;
        view.hideLoading();
        view.showError();
        view.showRetry();
    }
}
