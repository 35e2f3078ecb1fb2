package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

/**
 * The option the member chose for one question.
 */
public class SurveyQuestionAnswer {
    public final int idQuestion;
    public final int idAnswer;

    /**
     * idQuestion comes from the question on screen, idAnswer from the option tapped.
     */
    public SurveyQuestionAnswer(int idQuestion, int idAnswer) {
        this.idQuestion = idQuestion;
        this.idAnswer = idAnswer;
    }
}
