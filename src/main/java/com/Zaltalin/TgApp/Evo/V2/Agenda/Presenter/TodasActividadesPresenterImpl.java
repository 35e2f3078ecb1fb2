/*
 * Sits between the activity list view and TodasActividadesInteractorImpl, which it creates in its
 * constructor and which calls back into it. Each change of date or filter shows a progress bar and
 * asks the interactor for the list, and the result or an error hides the bar again. Button taps go
 * to the interactor, which calls back here to open a dialog or to navigate. Confirming a dialog
 * shows a progress dialog; on success it is hidden and the list is reloaded for the same date and
 * filter. onDestroy cancels the list request and drops both references, and the other methods
 * check them for null, so later callbacks do nothing.
 */
package com.Zaltalin.TgApp.Evo.V2.Agenda.Presenter;

import com.Zaltalin.TgApp.Evo.V2.Agenda.Data.Actividade;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Model.ITodasActividadesInteractor;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Model.TodasActividadesInteractorImpl;
import com.Zaltalin.TgApp.Evo.V2.Agenda.View.ITodasActividades;

import java.util.ArrayList;
import java.util.Date;

public class TodasActividadesPresenterImpl implements ITodasActividadesPresenter,
        ITodasActividadesInteractor.onFinishedListener {

    private ITodasActividades iTodasActividades;
    private ITodasActividadesInteractor iTodasActividadesInteractor;

    public TodasActividadesPresenterImpl(ITodasActividades iTodasActividades) {
        this.iTodasActividades = iTodasActividades;
        // Each presenter creates and owns its own interactor, so the date, filter and listener
        // saved there belong to this screen only.
        iTodasActividadesInteractor = new TodasActividadesInteractorImpl();
    }

    @Override
    public void onResume(Date date, boolean availableStatus) {
        if (iTodasActividades != null) {
            iTodasActividades.showProgressBar();
        }
        if (iTodasActividadesInteractor != null) {
            iTodasActividadesInteractor.getTodasActividades(this, date, availableStatus);
        }
    }

    @Override
    public void onDestroy() {
        // With the view reference cleared, later interactor callbacks skip all UI work.
        if (iTodasActividades != null) {
            iTodasActividades = null;
        }
        if (iTodasActividadesInteractor != null) {
            // Cancels the pending list request before the interactor reference is dropped.
            iTodasActividadesInteractor.cancelTaskGetTodasActividades();
            iTodasActividadesInteractor = null;
        }
    }

    @Override
    public void onChangedDate(Date date, boolean availableStatus) {
        if (iTodasActividades != null) {
            // Unlike onCheckedChanged, nothing is fetched here once the view is gone.
            iTodasActividades.setDayInSelector(date);
            iTodasActividades.setDayInWeekCalendarWidget(date);
            iTodasActividades.showProgressBar();
            if (iTodasActividadesInteractor != null) {
                // The interactor still holds the previous URL at this point, so this removes the
                // earlier date's cache entry, and getTodasActividades then removes the entry for
                // the new date. For example, moving from one day to the next clears the entries
                // for both days.
                iTodasActividadesInteractor.deleteCacheGetTodasActividades();
                iTodasActividadesInteractor.getTodasActividades(this, date, availableStatus);
            }
        }
    }

    @Override
    public void onItemClickListener(Actividade actividade) {
        if (iTodasActividades != null) {
            iTodasActividades.navigateToActivitiesDetails(actividade);
        }
    }

    @Override
    public void onCheckedChanged(Date date, boolean availableStatus) {
        if (iTodasActividades != null) {
            iTodasActividades.showProgressBar();
        }
        if (iTodasActividadesInteractor != null) {
            // As in onChangedDate, this first removes the cache entry of the previous filter's
            // URL, and then the new request is sent.
            iTodasActividadesInteractor.deleteCacheGetTodasActividades();
            iTodasActividadesInteractor.getTodasActividades(this, date, availableStatus);
        }
    }

    @Override
    public void onButtonClickListener(int position, Actividade actividade) {
        if (iTodasActividadesInteractor != null) {
            iTodasActividadesInteractor.onButtonClickListener(this, position, actividade);
        }
    }

    @Override
    public void onSuccessGetTodasActividades(ArrayList<Actividade> itemsActividades) {
        if (iTodasActividades != null) {
            iTodasActividades.hideProgressBar();
            iTodasActividades.setDataListViewTodasActividades(itemsActividades);
        }
    }

    @Override
    public void onError(String message) {
        if (iTodasActividades != null) {
            // Both indicators are hidden because the error can come from a list fetch, which shows
            // the progress bar, or from an entrar-fila or sair request, which shows the progress
            // dialog.
            iTodasActividades.hideProgressDialog();
            iTodasActividades.hideProgressBar();
            iTodasActividades.onError(message);
        }
    }

    @Override
    public void createDialogEntrarFila(Actividade actividade) {
        if (iTodasActividades != null) {
            iTodasActividades.createDialogEntrarFila(actividade);
        }
    }

    @Override
    public void createDialogSair(Actividade actividade) {
        if (iTodasActividades != null) {
            iTodasActividades.createDialogSair(actividade);
        }
    }

    @Override
    public void navigateToReservationsView(Actividade actividade) {
        if (iTodasActividades != null) {
            iTodasActividades.navigateToReservations(actividade);
        }
    }

    @Override
    public void onSuccessSair(Date dateSelect, boolean availableStatus) {
        if (iTodasActividades != null) {
            iTodasActividades.hideProgressDialog();
        }
        if (iTodasActividadesInteractor != null) {
            // Fetches the list again for the date and filter the interactor saved on its last list
            // request.
            iTodasActividadesInteractor.deleteCacheGetTodasActividades();
            iTodasActividadesInteractor.getTodasActividades(this, dateSelect, availableStatus);
        }
    }

    @Override
    public void onSuccessEntrarFila(Date dateSelect, boolean availableStatus) {
        if (iTodasActividades != null) {
            iTodasActividades.hideProgressDialog();
        }
        if (iTodasActividadesInteractor != null) {
            iTodasActividadesInteractor.deleteCacheGetTodasActividades();
            // Same reload as in onSuccessSair.
            iTodasActividadesInteractor.getTodasActividades(this, dateSelect, availableStatus);
        }
    }

    @Override
    public void onOkButtonClickDialog(int idAtividadeSessao, int status, Actividade actividade) {
        if (iTodasActividades != null) {
            // The progress dialog shown here is hidden again by onSuccessSair, onSuccessEntrarFila
            // or onError.
            iTodasActividades.showProgressDialog();
        }
        if (iTodasActividadesInteractor != null) {
            iTodasActividadesInteractor.onOkButtonClickDialog(this, idAtividadeSessao, status, actividade);
        }
    }

}
