/*
 * getInfoTrain starts the web fetch and, if the terms are not yet accepted, opens the terms dialog
 * straight away. The fetch ends in onSuccess or onError. onSuccess either sets up the
 * questionnaires bell or starts a HealthScore sync, whose result arrives in onSyncFinished. This
 * presenter is the interactor's listener for all three callback types, so the notification check,
 * the terms acceptance and logout also report back here. Callbacks that touch the view return
 * early once view is null, and onDestroy cancels three interactor tasks before nulling it.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter;

import android.app.Activity;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScoreData;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScorePreferences;
import com.Zaltalin.TgApp.V2.HealthScore.Service.SyncHealthScoreService;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.MenuUserTab;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.Training;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Model.IUserTabInteractor;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Model.UserTabInteractorImpl;
import com.Zaltalin.TgApp.V2.SeccionUsuario.View.IUserTab;

import java.util.ArrayList;

/**
 * The dashboard: loads the training summary and menu, keeps the questionnaires bell, asks for the
 * privacy terms (LOPD) until they are accepted (declining logs out) and dispatches the shortcuts.
 * With the HealthScore panel on screen, it syncs the member's score and shows it there.
 */
public class UserTabPresenterImpl implements IUserTabPresenter, IUserTabInteractor.onFinishedListener,
        IUserTabInteractor.ISendCheckNotificationCallback, IUserTabInteractor.IAcceptLOPDCallback,
        SyncHealthScoreService.SyncListener {

    private final Activity activity;
    private IUserTab view;
    private final IUserTabInteractor interactor;
    /** The panel that UserTabFragment.setupMainContent chose just before creating this presenter. */
    private final boolean healthScorePanel = HealthScorePreferences.isHealthScoreEnable();

    public UserTabPresenterImpl(Activity activity, IUserTab view) {
        this.activity = activity;
        this.view = view;
        // Each presenter creates its own interactor, so the cancel calls in onDestroy reach only
        // this screen's tasks.
        this.interactor = new UserTabInteractorImpl();
    }

    @Override
    public void getInfoTrain() {
        // The button title is set before loading, so it appears even if the fetch fails.
        view.setTitleButtonTraining(activity.getString(R.string.txt_train_now).toUpperCase());
        view.showProgressBar();
        // Asynchronous; the outcome comes back through this presenter's onFinishedListener
        // methods.
        interactor.getWSInfoTrain(this);
        // Checked right after the fetch starts, so the terms dialog can appear while the progress
        // bar is still showing.
        if (!interactor.getTypeTermLOPD()) {
            view.createToDialogTermLOPD(interactor.getTextLOPD(), interactor.isCheckNotification());
        }
    }

    @Override
    public void onSuccess(Training training, ArrayList<MenuUserTab> menu, String imageHomeAppUrl) {
        // Returns early when the screen was destroyed before the response arrived.
        if (view == null) return;
        view.hideProgressBar();
        view.setPrintTrainingData(training);
        view.setPrintMenu(menu);
        // A null or empty URL, for example "", falls back to the default image.
        if (imageHomeAppUrl == null || imageHomeAppUrl.isEmpty()) {
            view.setImageHomeDefault();
        } else {
            view.setImageHomeAppUrl(imageHomeAppUrl);
        }
        // The bell and the sync exclude each other. Without the HealthScore panel the bell is
        // shown or hidden; with the panel the bell is left alone and a sync starts instead.
        if (!healthScorePanel) {
            if (interactor.isVisibilityBellQuestionnaires()) {
                view.showBellQuestionnaires();
                // The bell's colour shows whether any questionnaire is pending.
                view.setColorBellQuestionnaries(interactor.hasPendingQuestionnaires());
            } else {
                view.hideBellQuestionnaires();
            }
        } else {
            // Reports back to onSyncFinished on this presenter, possibly after the screen has
            // gone.
            SyncHealthScoreService.sync(this);
        }
    }

    @Override
    public void onSyncFinished() {
        // The score is read back from stored preferences, not passed in by the sync. Nothing is
        // shown when no data was stored or the view is gone.
        HealthScoreData data = HealthScorePreferences.getHealthScoreData();
        if (view != null && data != null) view.setHealthScoreData(data);
    }

    @Override
    public void onError() {
        if (view == null) return;
        view.hideProgressBar();
        view.setLoadingDataError();
    }

    @Override
    public void navigateToLoginTg() {
        if (view != null) view.navigateToLoginTg();
    }

    /** title is a shortcut's text as MenuUserTab gave it. */
    @Override
    public void onClickedButtonMenu(String title) {
        if (view == null || title == null) return;
        // Shortcut ids run from 3 to 16, and the first id whose item title equals the tapped text
        // wins. For example, text matching item 9's title opens reservations. If no title matches,
        // the tap is ignored.
        for (int id = 3; id <= 16; id++) {
            MenuUserTab item = MenuUserTab.getItem(id);
            // getItem can return null for an id; such ids are skipped.
            if (item != null && item.getTitle().equals(title)) {
                navigateToOption(id);
                return;
            }
        }
    }

    private void navigateToOption(int id) {
        // Ids 9 and 14 both open reservations; any id outside 3 to 16 falls to default and does
        // nothing.
        switch (id) {
            case 3: view.navigateToTrainNow(); break;
            case 4: view.navigateToCalendar(); break;
            case 5: view.navigateToSchedule(); break;
            case 6: view.navigateToAchievements(); break;
            case 7: view.navigateToNutrition(); break;
            case 8: view.navigateToAwards(); break;
            case 9:
            case 14: view.navigateToReservations(); break;
            case 10: view.navigateToHealth(); break;
            case 11: view.navigateToQueries(); break;
            case 12: view.navigateToNews(); break;
            case 13: view.navigateToDocumentation(); break;
            case 15: view.navigateToTrainFree(); break;
            case 16: view.navigateToDevice(); break;
            default: break;
        }
    }

    @Override
    public void onPendingQuestionnairesClick() {
        if (view != null) view.navigateToPendingQuestionnaires();
    }

    @Override
    public void onHealthScoreGraphClick() {
        if (view != null) view.navigateToHealthScore();
    }

    @Override
    public void onClickButtonTrainNow() {
        if (view != null) view.navigateToTrainNow();
    }

    @Override
    public void onCheckedListener(boolean stateCheck) {
        // Sent even if the view is gone; only the error callback touches the view, and it checks
        // for null first.
        interactor.checkNotification(this, stateCheck);
    }

    @Override
    public void onSendSuccessCheckNotification() {
    }

    @Override
    public void onSendErrorCheckNotification() {
        if (view != null) view.setLoadingDataError();
    }

    @Override
    public void OkButtonClickDialogQuestionType1() {
        // Only the service call happens here. The acceptance is saved locally in
        // onSuccessAcceptLOPD, so a failed call leaves no local record.
        interactor.acceptLOPD(this);
    }

    @Override
    public void onSuccessAcceptLOPD() {
        interactor.saveValidationTermsLOPD();
    }

    @Override
    public void onErrorAcceptLOPD() {
        if (view != null) view.setLoadingDataError();
    }

    /** Declining the privacy terms ends the session. */
    @Override
    public void CancelButtonClickDialogQuestionType1() {
        // Logout reports through the same onFinishedListener methods as the fetch.
        interactor.logout(this);
    }

    @Override
    public void onDestroy() {
        // Cancels the fetch, notification and terms tasks. Logout and the HealthScore sync are not
        // cancelled here; their callbacks rely on the null view check.
        interactor.cancelTaskInfoTrain();
        interactor.cancelTaskCheckNotification();
        interactor.cancelTaskAcceptLOPD();
        view = null;
    }
}
