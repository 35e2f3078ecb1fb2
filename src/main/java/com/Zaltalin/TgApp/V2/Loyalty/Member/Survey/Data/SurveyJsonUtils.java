/*
 * Converts between the survey JSON and the survey data classes, all through static methods.
 * Parsing fills a fresh SurveyData field by field and builds both question lists through one
 * shared helper. Writing builds the request body from a SurveyAnswer, with one helper used for
 * both answer lists.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the url_get_survey answer and writes the url_post_sent_experience_survey body.
 */
public final class SurveyJsonUtils {
    private SurveyJsonUtils() {
    }

    /**
     * Any required key that is missing or has the wrong type throws JSONException, so no partial
     * data is returned; only hour is optional. The center name comes from the caller, not from the
     * response.
     */
    public static SurveyData parseSurveyData(String nameCentro, JSONObject response) throws JSONException {
        SurveyData data = new SurveyData();
        data.title = response.getString("title");
        data.date = response.getString("date");
        data.hour = response.optString("hour", "");
        data.center = nameCentro;
        data.pointsFeedbackTitleText = response.getString("pointsFeedbackTitleText");
        data.pointsFeedbackValueText = response.getString("pointsFeedbackValueText");
        data.unsubscribeButtonText = response.getString("unsubscribeButtonText");
        data.skipButtonText = response.getString("skipButtonText");
        data.unsubscribeButtonAction = response.getInt("unsubscribeButtonAction");
        JSONArray negative = response.getJSONArray("negativeChoices");
        ArrayList<Integer> choices = new ArrayList<>();
        // The values are copied in order into a list of ints; for example, [1,2] gives the choices
        // 1 and 2.
        for (int i = 0; i < negative.length(); i++) choices.add(negative.getInt(i));
        data.negativeChoices = choices;
        data.positiveQuestions = parseQuestions(response.getJSONArray("positiveQuestions"));
        data.negativeQuestions = parseQuestions(response.getJSONArray("negativeQuestions"));
        return data;
    }

    /**
     * Each question's answers become Options in their JSON order; an empty answers array gives a
     * question with no options.
     */
    private static ArrayList<SurveyQuestion> parseQuestions(JSONArray array) throws JSONException {
        ArrayList<SurveyQuestion> questions = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject q = array.getJSONObject(i);
            JSONArray answers = q.getJSONArray("answers");
            ArrayList<SurveyQuestion.Option> options = new ArrayList<>();
            for (int j = 0; j < answers.length(); j++) {
                JSONObject a = answers.getJSONObject(j);
                options.add(new SurveyQuestion.Option(a.getInt("idAnswer"), a.getString("answer")));
            }
            questions.add(new SurveyQuestion(q.getInt("idQuestion"), q.getString("question"), options));
        }
        return questions;
    }

    public static JSONObject getSurveyAnswerJson(SurveyAnswer answer) throws JSONException {
        return new JSONObject()
                .put("idExperienceChoice", answer.idExperienceChoice)
                .put("positiveQuestions", answersJson(answer.positiveQuestions))
                .put("negativeQuestions", answersJson(answer.negativeQuestions));
    }

    /**
     * Each answer becomes one object holding idQuestion and idAnswer; an empty list gives an empty
     * array, so both list keys are always written.
     */
    private static JSONArray answersJson(ArrayList<SurveyQuestionAnswer> answers) throws JSONException {
        JSONArray array = new JSONArray();
        for (SurveyQuestionAnswer a : answers) {
            array.put(new JSONObject().put("idQuestion", a.idQuestion).put("idAnswer", a.idAnswer));
        }
        return array;
    }
}
