/*
 * Calls run in a chain. load asks the interactor for the user and for the list, and the list reply
 * goes back to the interactor for sorting. Only the sorted reply reaches the view, together with
 * the two lists the interactor now holds.
 */
package com.Zaltalin.TgApp.V2.MyQuestionnaires.Presenter;

import com.Zaltalin.TgApp.V2.MyQuestionnaires.Data.Questionnarie;
import com.Zaltalin.TgApp.V2.MyQuestionnaires.Model.IQuestionnariesInteractor;
import com.Zaltalin.TgApp.V2.MyQuestionnaires.Model.QuestionnariesInteractorImpl;
import com.Zaltalin.TgApp.V2.MyQuestionnaires.View.IQuestionnaires;

import java.util.List;

/** Loads the member and their questionnaires, split into pending and answered. */
public class QuestionnairesPresenterImpl implements IQuestionnariesInteractor.onFinishedListener {
    private IQuestionnaires view;
    private final IQuestionnariesInteractor interactor;

    public QuestionnairesPresenterImpl(IQuestionnaires view) {
        this.view = view;
        interactor = new QuestionnariesInteractorImpl(this);
    }

    public void load() {
        interactor.getInfoUser();
        // The spinner is shown only around the questionnaire request; the user request does not
        // toggle it.
        view.showLoading(true);
        interactor.getQuestionaries();
    }

    public void destroy() {
        interactor.cancelTaskGetQuestionnaries();
        // Cancelling the task and dropping the view together turn every callback below that
        // touches the view into a no-op after destroy.
        view = null;
    }

    @Override
    public void onSuccessInfoUser(String name, String photoUrl) {
        if (view != null) view.showUser(name, photoUrl);
    }

    @Override
    public void onSuccessGetQuestionaries(List<Questionnarie> itemsQuestionnaries) {
        // There is no view check here: sorting still runs, and the check happens in the next
        // callback.
        interactor.processTypeQuestionnaries(itemsQuestionnaries);
    }

    @Override
    public void onSuccessProcessTypeQuestionnaries() {
        if (view == null) return;
        view.showLoading(false);
        view.showQuestionnaires(interactor.getPendingQuestionnaries(), interactor.getQuestionnariesAnswered());
    }

    @Override
    public void onError(String response, String code) {
        if (view == null) return;
        view.showLoading(false);
        view.showError();
    }
}
