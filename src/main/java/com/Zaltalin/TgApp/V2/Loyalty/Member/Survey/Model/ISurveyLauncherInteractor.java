/*
 * Model calls for the survey launcher: setup and teardown, loading the survey, loading the
 * questions for one rating, and toggling the subscription. Each request reports through its own
 * callback, and getSurvey accepts a null callback.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Model;

import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;

import java.util.ArrayList;

public interface ISurveyLauncherInteractor {

    interface IGetSurveyCallback {
        void onSuccessGetSurvey(SurveyData surveyData);

        void onError();
    }

    interface IGetSurveyOptionsCallback {
        void onSuccessGetSurveyQuestions(boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions);

        void onError();
    }

    interface IOperationCallback {
        void onSuccess();

        void onError();
    }

    void initialize();

    void destroy();

    void getSurvey(@Nullable IGetSurveyCallback callback);

    void getSurveyQuestions(int idExperienceChoice, IGetSurveyOptionsCallback callback);

    void toggleSubscription(IOperationCallback callback);
}
