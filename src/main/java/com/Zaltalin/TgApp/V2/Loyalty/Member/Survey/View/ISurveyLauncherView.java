/*
 * What the launcher presenter drives: the survey data, loading and error states, the ticked face,
 * and the three ways out.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;

import java.util.ArrayList;

public interface ISurveyLauncherView {
    void setDataSurvey(SurveyData survey);

    void showError();

    void showLoading();

    void hideLoading();

    /**
     * Receives the 1-5 value the presenter mapped from the ticked box.
     */
    void checkFeedbackChoice(int idExperienceChoice);

    void navigateToSkip();

    void navigateToFinish();

    void navigateToSurveyQuestions(int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions);
}
