/*
 * Model calls for answering survey questions one at a time: initialize with the rating, the flag
 * and the questions, record each answer, then push the collected answers. After each answer, the
 * callback either gives the next index or signals that the survey has ended.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestionAnswer;

import java.util.ArrayList;

public interface ISurveyQuestionsInteractor {

    interface ISetQuestionAnswerCallback {
        void onNextQuestion(int index);

        void onFinishedSurvey();
    }

    interface ISendAnswerCallback {
        void onSuccess();

        void onError();
    }

    void initialize(int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions);

    void destroy();

    int getCurrentQuestion();

    void setQuestionAnswer(SurveyQuestionAnswer questionAnswer, ISetQuestionAnswerCallback callback);

    void pushSurveyAnswer(ISendAnswerCallback callback);
}
