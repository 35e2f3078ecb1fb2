package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The member's experience survey as url_get_survey gives it (see SurveyJsonUtils).
 * unsubscribeButtonAction: 0 = subscribed (the button unsubscribes), 1 = unsubscribed.
 */
public class SurveyData {
    /** The placeholder before the survey loads: empty lists and no subscription action. */
    public static final SurveyData NULL_DATA = new SurveyData();

    /**
     * The defaults are empty, not null, so a view bound to NULL_DATA still has text to set.
     */
    public String title = "";
    public String date = "";
    public String hour = "";
    public String center = "";
    public String pointsFeedbackTitleText = "";
    public String pointsFeedbackValueText = "";
    public String unsubscribeButtonText = "";
    public String skipButtonText = "";
    /**
     * This is -1 only before parsing. parseSurveyData always overwrites it with the server value.
     */
    public int unsubscribeButtonAction = -1;
    /**
     * Starts as an immutable empty list. parseSurveyData replaces it with its own ArrayList, in
     * server order, keeping duplicates.
     */
    public Collection<Integer> negativeChoices = Collections.emptyList();
    public ArrayList<SurveyQuestion> positiveQuestions = new ArrayList<>();
    public ArrayList<SurveyQuestion> negativeQuestions = new ArrayList<>();
}
