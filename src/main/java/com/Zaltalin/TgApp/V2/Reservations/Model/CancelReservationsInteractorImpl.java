/*
 * Sends a reservation cancellation to the bookings server and keeps the history entry it applies
 * to. The constructor reads the session token, centre id and member id from the PreferenciaLogin
 * preferences. setDataAADD takes the first entry of a list and reports it to the listener.
 * cancelBook first drops any pending request with its tag, then posts the reservation id through
 * VolleyRequest with the caller's callback wrapped in CancelReservationsCallback. deleteCacheBook
 * clears the stored availability and history caches.
 */
package com.Zaltalin.TgApp.V2.Reservations.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Reservas.ConfiguracionReservas;
import com.Zaltalin.TgApp.Reservas.Model_Bloque_List_Historial_Reservas;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.IHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.V2.Reservations.Repository.CancelReservationsCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.ICancelReservationsCallback;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;

import org.json.JSONObject;

public class CancelReservationsInteractorImpl implements ICancelReservationsInteractor {

    private final int idCenter;
    private final String token;
    private final String idMember;
    private ICancelReservationsInteractor.onFinishedListener listener;

    //AADD
    private ArrayList itemAADD;
    private Model_Bloque_List_Historial_Reservas dataAADD;

    //CANCEL BOOK
    private String urlCancelBook = "";
    /**
     * Tag given to each cancel request by cancelBook and used by cancelTaskCancelBook to drop
     * pending ones, so both must use this same value.
     */
    private String TASK_CANCEL_BOOK = "TASL_CANCEL_BOOK";


    public CancelReservationsInteractorImpl(ICancelReservationsInteractor.onFinishedListener listener) {

        this.listener = listener;

        //user data
        SharedPreferences session = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        // Missing keys fall back to an empty token and member id and a centre id of -1, so the
        // object is still built when no session is stored.
        this.token = session.getString("accessToken", "");
        this.idCenter = session.getInt("idCentro", -1);
        this.idMember = session.getString("idSocio", "");

    }

    @Override
    public void setDataAADD(ArrayList itemAADD) {
        this.itemAADD = itemAADD;
        processAADD(this.itemAADD);
    }

    private void processAADD(ArrayList itemAADD) {
        if(itemAADD != null && itemAADD.size() >= 1){
            // Only the first element is used; an empty list is ignored, as in the other interactors.
            this.dataAADD = (Model_Bloque_List_Historial_Reservas) itemAADD.get(0);
            listener.onSuccessProcessItemAADD(dataAADD);
        }
    }

    @Override
    public Model_Bloque_List_Historial_Reservas getItemAADD() {
        // Never returns null: until a non-empty list has been set, callers get a freshly built
        // empty entry.
        return (this.dataAADD != null ? this.dataAADD : new Model_Bloque_List_Historial_Reservas());
    }

    @Override
    public void cancelBook(ICancelReservationsCallback callback, String idBook) {

        urlCancelBook = (ClassApplication.getContext().getResources().getString(R.string.url_base_reservas_tg) + ClassApplication.getContext().getResources().getString(R.string.url_cancelar_reserva));

        // Dropping pending requests with this tag first means a repeated tap leaves only the
        // newest cancel request queued.
        cancelTaskCancelBook();

        try {

            JSONObject params = new JSONObject();
            params.put("idReserva", idBook);

            IHeaders headers = new DefaultHeaders(this.token, this.idCenter);
            VolleyRequest vr = new VolleyRequest(new CancelReservationsCallback(callback));
            vr.postAsync(urlCancelBook, params, headers, false, TASK_CANCEL_BOOK);

        } catch (Exception e) {

            e.printStackTrace();
            // Reached when building the JSON body or starting the request throws, so the caller
            // gets onCancelBookError instead of waiting for a response.
            callback.onCancelBookError();

        }

    }

    @Override
    public void cancelTaskCancelBook() {

        //cancelar tasks anteriores
        try {
            // Any exception here is only logged, so cancelBook always goes on to send its new
            // request.
            ClassApplication.getInstance().getRequestQueue().cancelAll(TASK_CANCEL_BOOK);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Delete cacheBook
    @Override
    public void deleteCacheBook(){

        ConfiguracionReservas.borrarCacheDisponibilidadReservas();
        ConfiguracionReservas.borrarCacheHistorialReservas();

    }

}
