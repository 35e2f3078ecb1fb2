/*
 * Holds the title, body text and button label of that survey, set once in the constructor and only
 * read afterward.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

/**
 * The texts of the points-for-downloading-the-app survey.
 */
public class SurveyPointsDownloadApp {
    private final String title;
    private final String text;
    private final String buttonText;

    public SurveyPointsDownloadApp(String title, String text, String buttonText) {
        this.title = title;
        this.text = text;
        this.buttonText = buttonText;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getButtonText() {
        return buttonText;
    }
}
