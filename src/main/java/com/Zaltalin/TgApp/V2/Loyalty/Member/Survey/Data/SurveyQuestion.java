/*
 * Holds a question with its id, text and ordered options; both classes are Serializable, so a list
 * of them can be put into an Intent extra.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One experience-survey question with its answer options; travels in an Intent.
 */
public class SurveyQuestion implements Serializable {
    public final int idQuestion;
    public final String question;
    /**
     * Options keep the order of the answers array they were parsed from; the activity shows one
     * button per option in this order.
     */
    public final ArrayList<Option> options;

    public SurveyQuestion(int idQuestion, String question, ArrayList<Option> options) {
        this.idQuestion = idQuestion;
        this.question = question;
        this.options = options;
    }

    public static class Option implements Serializable {
        public final int idAnswer;
        public final String answer;

        public Option(int idAnswer, String answer) {
            this.idAnswer = idAnswer;
            this.answer = answer;
        }
    }
}
