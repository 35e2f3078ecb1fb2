/*
 * Defines how the activity list's data layer is driven and how it reports back.
 * getTodasActividades starts a fetch for one date and filter, processTodasActividades turns the
 * JSON array into Actividade objects, and results reach the caller through onFinishedListener. A
 * button tap passes through onButtonClickListener to checkStatus, which picks a dialog or a
 * navigation callback. A confirmed dialog leads to postEntrarFila or postSair.
 */
package com.Zaltalin.TgApp.Evo.V2.Agenda.Model;

import com.Zaltalin.TgApp.Evo.V2.Agenda.Data.Actividade;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;

public interface ITodasActividadesInteractor {

    void getTodasActividades(onFinishedListener listener, Date date, boolean availableStatus);

    void processTodasActividades(JSONArray response);

    void deleteCacheGetTodasActividades();

    void cancelTaskGetTodasActividades();

    void onButtonClickListener(onFinishedListener listener, int position, Actividade actividade);

    void checkStatus(onFinishedListener listener, Actividade actividade);

    void onOkButtonClickDialog(onFinishedListener listener, int idAtividadeSessao, int status, Actividade actividade);

    void postEntrarFila(onFinishedListener listener, int idAtividadeSessao, String date);

    void postSair(onFinishedListener listener, int idAtividadeSessao, String date);

    /**
     * Callbacks to the caller; onSuccessSair and onSuccessEntrarFila carry the date and filter of
     * the latest list request, so the receiver can load that same list again.
     */
    interface onFinishedListener {
        void onSuccessGetTodasActividades(ArrayList<Actividade> itemsActividades);

        void onError(String message);

        void createDialogEntrarFila(Actividade actividade);

        void createDialogSair(Actividade actividade);

        void navigateToReservationsView(Actividade actividade);

        void onSuccessSair(Date dateSelect, boolean availableStatus);

        void onSuccessEntrarFila(Date dateSelect, boolean availableStatus);
    }
}
