/*
 * Collects one answer per question from a supplied list, then posts the answers together with the
 * chosen experience id to a web service. initialize stores the login token and idCentro, the
 * choice id, the negative flag and the questions. Each setQuestionAnswer call appends an answer
 * and advances currentQuestion, telling the caller either the next index or that the survey is
 * finished. pushSurveyAnswer then builds the payload and sends it as a POST with the credentials
 * in the header. A result of 0 evicts the cached feedback response and resets the
 * experienceSurveyShow flag.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyAnswer;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyJsonUtils;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestionAnswer;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyQuestionsInteractorImpl implements ISurveyQuestionsInteractor {

    private static final String POST_ANSWER_SURVEY_TAG = "postAnswerSurvey";
    private static final String ACCESS_TOKEN_PARAM_KEY = "accessToken", ID_CENTRO_PARAM_KEY = "idCentro";

    private String urlSendSurvey = "";
    private String urlFeedback = "";
    private String accessToken = "";
    private int idCentro = -1;
    private int idExperienceChoice = -1;
    private boolean negativeQuestionsFlag = false;
    /**
     * Null until initialize runs; setQuestionAnswer reads its size, so initialize must come first.
     */
    private ArrayList<SurveyQuestion> questions = null;
    /**
     * Answers accumulate in call order and are sent as one list.
     */
    private ArrayList<SurveyQuestionAnswer> answers = new ArrayList<>();
    /**
     * Index of the question awaiting an answer, starting at 0.
     */
    private int currentQuestion = 0;

    public SurveyQuestionsInteractorImpl() {
        urlSendSurvey = ClassApplication.getContext().getString(R.string.url_post_sent_experience_survey);
        urlFeedback = ClassApplication.getContext().getString(R.string.url_get_feedback);
    }

    @Override
    public void initialize(int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions) {
        final SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences(
                "PreferenciaLogin", Context.MODE_PRIVATE);
        accessToken = prefsDataLogin.getString("accessToken", "");
        idCentro = prefsDataLogin.getInt("idCentro", 0);

        this.idExperienceChoice = idExperienceChoice;
        this.negativeQuestionsFlag = negativeQuestionsFlag;
        this.questions = questions;
    }

    @Override
    public void destroy() {
        cancelWSPostAnswerSurvey();
    }

    @Override
    public int getCurrentQuestion() {
        return currentQuestion;
    }

    @Override
    public void setQuestionAnswer(SurveyQuestionAnswer questionAnswer, ISetQuestionAnswerCallback callback) {
        answers.add(questionAnswer);
        // Example: with 3 questions, the first two calls report indices 1 and 2, and the third
        // makes currentQuestion 3 >= 3 and calls onFinishedSurvey.
        ++currentQuestion;
        if(currentQuestion >= questions.size()) {
            callback.onFinishedSurvey();
        } else {
            callback.onNextQuestion(currentQuestion);
        }
    }

    @Override
    public void pushSurveyAnswer(ISendAnswerCallback callback) {
        // Cancels any earlier pending post and drops the cached response for the send URL, so only
        // this submission's reply is delivered.
        cancelWSPostAnswerSurvey();
        deleteCacheSendSurvey();
        try {
            // The answers go in the body; the token and idCentro go in the headers.
            final JSONObject params = SurveyJsonUtils.getSurveyAnswerJson(buildSurveyAnswer());

            JSONObject paramsHeader = new JSONObject();
            paramsHeader.put(ACCESS_TOKEN_PARAM_KEY, accessToken);
            paramsHeader.put(ID_CENTRO_PARAM_KEY, idCentro);

            final WSRequest wsAnswerSurvey = new WSRequest(new SendSurveyRequest(callback));
            wsAnswerSurvey.RequestPOSTJsonObjectWithHeader(urlSendSurvey, params,
                    POST_ANSWER_SURVEY_TAG, paramsHeader,
                    ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError();
        }
    }

    private SurveyAnswer buildSurveyAnswer() {
        // Example: when negativeQuestionsFlag is true, the positive list is empty and the negative
        // list is the answers list itself, not a copy.
        ArrayList<SurveyQuestionAnswer> positiveQuestions = (negativeQuestionsFlag
                ? new ArrayList<SurveyQuestionAnswer>() : answers);
        ArrayList<SurveyQuestionAnswer> negativeQuestions = (negativeQuestionsFlag
                ? answers : new ArrayList<SurveyQuestionAnswer>());
        return new SurveyAnswer(idExperienceChoice, positiveQuestions, negativeQuestions);
    }

    private class SendSurveyRequest implements ListenerRequest {

        private final ISendAnswerCallback callback;

        public SendSurveyRequest(ISendAnswerCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResponseJSONObject(JSONObject response, String TAG) {
            if (POST_ANSWER_SURVEY_TAG.equals(TAG)) {
                try {
                    // Unlike the subscription replies, this one reads "result"; 0 is success, and
                    // any other value or a missing field ends in onError.
                    int result = response.getInt("result");
                    if (result == 0) {
                        // Drops the cached feedback response so the next feedback fetch goes to
                        // the server.
                        deleteCacheFeedback();
                        clearSurveyShowFlag();
                        if(callback != null) callback.onSuccess();
                    } else {
                        if(callback != null) callback.onError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(callback != null) callback.onError();
                }
            }
        }

        @Override
        public void onResponseJSONArray(JSONArray response, String TAG) {
        }

        @Override
        public void onError(String response, String code) {
            if(callback != null) callback.onError();
        }
    }

    /**
     * Performs the same experienceSurveyShow reset as the launcher interactor.
     */
    private void clearSurveyShowFlag() {
        final SharedPreferences prefsUserPermissionLoyalty = ClassApplication.getContext().getSharedPreferences(
                "PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editorUserPermissionLoyalty = prefsUserPermissionLoyalty.edit();
        editorUserPermissionLoyalty.putInt("experienceSurveyShow", 0);
        editorUserPermissionLoyalty.commit();
    }

    /**
     * Errors reaching the queue are logged and ignored so that destroy and pushSurveyAnswer can go
     * on.
     */
    private void cancelWSPostAnswerSurvey() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(POST_ANSWER_SURVEY_TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteCacheSendSurvey() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlSendSurvey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteCacheFeedback() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlFeedback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
