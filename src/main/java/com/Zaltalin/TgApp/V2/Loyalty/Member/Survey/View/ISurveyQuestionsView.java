/*
 * What the question presenter drives: one question at a time, loading, an error with retry, and
 * the finish.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;

public interface ISurveyQuestionsView {
    void showQuestion(SurveyQuestion question, int index, int total);

    void showLoading();

    void hideLoading();

    void showError();

    void showRetry();

    void navigateToFinish();
}
