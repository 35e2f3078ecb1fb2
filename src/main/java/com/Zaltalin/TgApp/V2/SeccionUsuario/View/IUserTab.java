/*
 * Declares the operations a user-tab view offers its caller: inflating its layout and wiring
 * components, fonts and the listeners of the menu, health-score and user-information panels;
 * showing, hiding and colouring the questionnaire bell; rendering the menu, training data, health
 * score and home image, with a default image and a loading-error state; a progress bar; a terms
 * dialog carrying a notification flag; and navigation to login, health score, pending
 * questionnaires and the other sections, plus setIntent, which selects by an int position.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.View;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScoreData;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.MenuUserTab;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.Training;

import java.util.ArrayList;

public interface IUserTab {
    void initComponents(View view);

    View setLayout(LayoutInflater inflater, ViewGroup container);

    void showBellQuestionnaires();

    void hideBellQuestionnaires();

    void setColorBellQuestionnaries(boolean stateBellQuestionnaries);

    void setTitleButtonTraining(String title);

    void setupMainContent(View rootView);

    void fontView();

    void listenerMenuPanel();

    void listenerHealthScorePanel();

    void listenerUserInformationPanel();

    void setLoadingDataError();

    void setPrintMenu(ArrayList<MenuUserTab> menuUserTabs);

    void showProgressBar();

    void hideProgressBar();

    void createToDialogTermLOPD(String textLOPD, boolean isCheckNotification);

    void navigateToLoginTg();

    void setHealthScoreData(HealthScoreData data);

    void navigateToHealthScore();

    void navigateToPendingQuestionnaires();

    void setPrintTrainingData(Training training);

    void setImageHomeAppUrl(String urlImageHomeAppUrl);

    void setImageHomeDefault();

    void navigateToSchedule();

    void navigateToTrainFree();

    void navigateToCalendar();

    void navigateToAwards();

    void navigateToDevice();

    void navigateToAchievements();

    void navigateToNutrition();

    void navigateToReservations();

    void navigateToTrainNow();

    void navigateToHealth();

    void navigateToQueries();

    void navigateToNews();

    void navigateToDocumentation();

    void setIntent(int position);
}
