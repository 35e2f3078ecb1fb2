/*
 * Calls the question screen makes into its presenter: start with the experience choice and its
 * questions, answer by id, retry the send, and tear down.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;

import java.util.ArrayList;

public interface ISurveyQuestionsPresenter {
    void initialize(int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions);

    void onAnswerClick(int idAnswer);

    void onRetryClick();

    void onDestroy();
}
