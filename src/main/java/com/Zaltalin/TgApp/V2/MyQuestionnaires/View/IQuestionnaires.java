/*
 * The questionnaires screen as its presenter sees it: the user, both lists, the loading state and
 * a generic error.
 */
package com.Zaltalin.TgApp.V2.MyQuestionnaires.View;

import com.Zaltalin.TgApp.V2.MyQuestionnaires.Data.Questionnarie;

import java.util.List;

public interface IQuestionnaires {
    void showUser(String name, String photoUrl);

    void showQuestionnaires(List<Questionnarie> pending, List<Questionnarie> answered);

    void showLoading(boolean loading);

    void showError();
}
