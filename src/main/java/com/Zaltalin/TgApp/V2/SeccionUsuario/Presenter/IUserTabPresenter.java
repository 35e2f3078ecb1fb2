/*
 * Events the dashboard forwards to its presenter: loading data, shortcut and button taps, the
 * notifications checkbox, the two buttons of the terms dialog, and release on destroy.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter;

public interface IUserTabPresenter {
    void getInfoTrain();

    void onClickedButtonMenu(String title);

    void onPendingQuestionnairesClick();

    void onHealthScoreGraphClick();

    void onClickButtonTrainNow();

    void onCheckedListener(boolean stateCheck);

    void OkButtonClickDialogQuestionType1();

    void CancelButtonClickDialogQuestionType1();

    void onDestroy();
}
