package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

import java.util.ArrayList;

/**
 * What is sent for an experience survey: the 1-5 rating and the answers, in the positive or the
 * negative list (the other one is empty).
 */
public class SurveyAnswer {
    /**
     * Taken from the ticked face: 1 for check_encuesta_fatal up to 5 for check_encuesta_genial.
     */
    public final int idExperienceChoice;
    /**
     * getSurveyAnswerJson walks both lists, so neither may be null. Pass an empty list instead.
     */
    public final ArrayList<SurveyQuestionAnswer> positiveQuestions;
    public final ArrayList<SurveyQuestionAnswer> negativeQuestions;

    public SurveyAnswer(int idExperienceChoice, ArrayList<SurveyQuestionAnswer> positiveQuestions,
                        ArrayList<SurveyQuestionAnswer> negativeQuestions) {
        this.idExperienceChoice = idExperienceChoice;
        this.positiveQuestions = positiveQuestions;
        this.negativeQuestions = negativeQuestions;
    }
}
