/*
 * Connects the nutrition view to an interactor and turns the interactor's callbacks into view
 * updates. A load starts at getProgressNutrition or onChangeDate, which show the progress dialog
 * and ask the interactor for that day's progress. When the interactor reports an initial load, the
 * presenter chains getLastIntervention and then getDietComplete for the sport or normal diet
 * before filling the view; otherwise it fills the view at once. Error and no-diet callbacks close
 * the dialog and show a message or the empty container. Both references are nulled in onDestroy,
 * and each callback checks the reference it uses, so results arriving later are dropped.
 */
package com.Zaltalin.TgApp.V2.Nutrition.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Nutrition.Data.InfoNutrition;
import com.Zaltalin.TgApp.V2.Nutrition.Model.INutritionInteractor;
import com.Zaltalin.TgApp.V2.Nutrition.Model.NutritionInteractorImpl;
import com.Zaltalin.TgApp.V2.Nutrition.View.INutrition;

import java.util.Date;

public class NutritionPresenterImpl implements INutritionPressenter, INutritionInteractor.onFinishedListener {
    /**
     * View to drive; once onDestroy nulls it, view updates are skipped.
     */
    private INutrition iNutrition;
    /**
     * Created with this presenter as its listener, so its results come back through the
     * onFinishedListener methods below.
     */
    private INutritionInteractor iNutritionInteractor;

    public NutritionPresenterImpl(INutrition iNutrition) {
        this.iNutrition = iNutrition;
        iNutritionInteractor = new NutritionInteractorImpl(this);
    }
    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // Dropping the view first means any callback that still arrives finds no view and does
        // nothing.
        if (iNutrition != null) iNutrition = null;
        if (iNutritionInteractor != null) {
            // Cancels each of the three requests the interactor can run (progress, last
            // intervention, complete diet) before the interactor is released.
            iNutritionInteractor.cancelTaskGetProgressNutrition();
            iNutritionInteractor.cancelTaskGetLastIntervention();
            iNutritionInteractor.cancelTaskGetDietComplete();
            iNutritionInteractor = null;
        }
    }

    @Override
    public void onClickListener(int id) {
        // Only the details button is handled; any other id is ignored. The details screen gets the
        // interactor's current info and its normal, sport and progress ingestion lists as last
        // loaded.
        if (id == R.id.btn_ver_detalles) {
            if (iNutrition != null && iNutritionInteractor != null) {
                iNutrition.navigateToDietDetails(iNutritionInteractor.getInfoNutrition(),
                        iNutritionInteractor.getItemsNormalDietIntake(),
                        iNutritionInteractor.getItemsSportsDietIntake(),
                        iNutritionInteractor.getItemsIngestionsProgressDiet());
            }
        }
    }

    @Override
    public void onChangeDate(Date date) {
        // Without a view nothing happens, not even the request; with one, both date widgets move
        // to the new day before the dialog opens and that date's progress is requested.
        if (iNutrition != null) {
            iNutrition.setDayInSelector(date);
            iNutrition.setDayInWeekCalendarWidget(date);
            iNutrition.showProgessDialog();
            if (iNutritionInteractor != null) iNutritionInteractor.getProgressNutrition(date);
        }
    }

    @Override
    public void getProgressNutrition(Date date) {
        // Unlike onChangeDate, this leaves the date widgets alone and still sends the request when
        // the view is gone.
        if (iNutrition != null) iNutrition.showProgessDialog();
        if (iNutritionInteractor != null) iNutritionInteractor.getProgressNutrition(date);
    }

    @Override
    public void onError(String ex, String fn) {
        // Closes the dialog before reporting ex and fn, so the screen does not stay blocked on a
        // failed load.
        if (iNutrition != null) {
            iNutrition.hideProgressDialog();
            iNutrition.onError(ex, fn);
        }
    }

    @Override
    public void onShowMsgWithoutDiet(String codeResult) {
        if (iNutrition != null) {
            iNutrition.hideProgressDialog();
            iNutrition.showContainerWithoutData();
            iNutrition.showMsgWithoutDiet(codeResult);

        }
    }

    @Override
    public void onSuccessGetProgressNutrition(boolean loadInitial) {
        // True means a first load: nothing is shown yet and the dialog stays open while the chain
        // goes on to getLastIntervention, whose answer arrives in onSuccessGetLastIntervention.
        if (loadInitial) {
            if (iNutritionInteractor != null) iNutritionInteractor.getLastIntervention();
        } else if (iNutrition != null && iNutritionInteractor != null) {
            // This branch checks the view and interactor before use, like the other callbacks.
            iNutrition.hideProgressDialog();
            iNutrition.showContainerMain();
            // The interactor restores its stored info object before the view and the kcal
            // calculations read it through getInfoNutrition.
            iNutritionInteractor.recoveredObjectInfoNutrition();
            iNutrition.loadDataView(iNutritionInteractor.getInfoNutrition(),
                    iNutritionInteractor.calculateKcalIngested(iNutritionInteractor.getInfoNutrition()),
                    iNutritionInteractor.calculateDataGraphKcal(iNutritionInteractor.getInfoNutrition()));
        }
    }

    @Override
    public void onSuccessGetLastIntervention(InfoNutrition infoNutrition) {
        if (iNutritionInteractor != null) {
            // The sport flag of the interactor's own info picks which id to take from the received
            // infoNutrition, and that flag is passed on as well. Example: isDeportiva true sends
            // getIdSportDieta with true.
            if(iNutritionInteractor.getInfoNutrition().isDeportiva()){
                iNutritionInteractor.getDietComplete(infoNutrition.getIdSportDieta(),
                        iNutritionInteractor.getInfoNutrition().isDeportiva());
            }else{
                iNutritionInteractor.getDietComplete(infoNutrition.getIdNormalDiet(),
                        iNutritionInteractor.getInfoNutrition().isDeportiva());
            }
        }
    }

    @Override
    public void onSuccessGetDietComplete() {
        // End of the initial-load chain: the dialog closes and the view gets the info plus the
        // ingested kcal and graph data computed from it.
        if (iNutritionInteractor != null && iNutrition != null) {
            iNutrition.hideProgressDialog();
            iNutrition.showContainerMain();
            iNutrition.loadDataView(iNutritionInteractor.getInfoNutrition(),
                    iNutritionInteractor.calculateKcalIngested(iNutritionInteractor.getInfoNutrition()),
                    iNutritionInteractor.calculateDataGraphKcal(iNutritionInteractor.getInfoNutrition()));
        }
    }

    @Override
    public void onProcessTypeIntakesSelect(boolean isSport) {
        if (iNutritionInteractor != null) {
            // Requests the diet of the other type: with isSport true the normal diet id goes with
            // false, otherwise the sport id goes with true; the result arrives in
            // onSuccessGetDietComplete.
            if (isSport) {
                iNutritionInteractor.getDietComplete(iNutritionInteractor.getInfoNutrition().getIdNormalDiet(),false);
            } else {
                iNutritionInteractor.getDietComplete(iNutritionInteractor.getInfoNutrition().getIdSportDieta(),true);
            }
        }
    }
}
