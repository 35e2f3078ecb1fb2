/*
 * Loads one day's activities from a web service and sends the entrar-fila and sair requests for a
 * single activity. getTodasActividades stores the caller's listener, date and filter, builds the
 * request URL, clears its cache entry and sends a tagged request. The JSON array comes back
 * through onResponseJSONArray into processTodasActividades. Taps are routed by activity status in
 * checkStatus, and confirmed dialogs go to ApiAgenda with this object as callback. Those ApiAgenda
 * callbacks reuse the listener, date and filter saved by the last getTodasActividades call, so
 * that call has to come first.
 */
package com.Zaltalin.TgApp.Evo.V2.Agenda.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.Evo.Funciones.Funciones;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Data.Actividade;
import com.Zaltalin.TgApp.Evo.V2.Common.ApiAgenda.Model.ApiAgenda;
import com.Zaltalin.TgApp.Evo.V2.Common.ApiAgenda.View.IApiAgenda;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class TodasActividadesInteractorImpl implements ITodasActividadesInteractor,
        ListenerRequest, IApiAgenda.onFinishedListener {

    /**
     * Set on each getTodasActividades call and read later by the ApiAgenda callbacks, so they
     * always reflect the most recent list request.
     */
    private onFinishedListener listener;
    private Date dateSelect;
    private boolean availableStatus;

    /**
     * URL of the latest list request; deleteCacheGetTodasActividades removes the cache entry
     * stored under this value.
     */
    private String urlTodasActividades = "";
    /**
     * Tag sent with the list request; onResponseJSONArray compares against it to recognise the
     * reply, and cancelTaskGetTodasActividades cancels by it.
     */
    private String taskGetTodasActividades = "taskGetTodasActividades";

    private Gson gson = new Gson();
    private SharedPreferences prefsDatosLoginEvo = ClassApplication.getContext().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE);
    /**
     * Read once when the instance is created, so every URL built by this instance carries the
     * token stored at that moment.
     */
    private String tokenEvo = prefsDatosLoginEvo.getString("Token", "");

    /**
     * A single list object reused across responses: it is cleared and refilled on each reply, and
     * the same instance is handed to the listener every time.
     */
    private ArrayList<Actividade> itemsActividades = new ArrayList<>();

    @Override
    public void getTodasActividades(onFinishedListener listener, Date date, boolean availableStatus) {
        try {
            this.listener = listener;
            this.dateSelect = date;
            this.availableStatus = availableStatus;

            // Example with availableStatus true: the query ends in
            // "&flApenasDisponiveis=true&mobile=true&wod=false", and the data parameter comes from
            // Funciones.getDateStringFromDateEvoV2.
            urlTodasActividades = ClassApplication.getContext().getResources().getString(R.string.url_base_evo_v2) +
                    ClassApplication.getContext().getResources().getString(R.string.url_get_todas_actividades) +
                    "?token=" + tokenEvo +
                    "&data=" + Funciones.getDateStringFromDateEvoV2(date) +
                    "&flApenasDisponiveis=" + availableStatus +
                    "&mobile=true" +
                    "&wod=" + false;
            // Removes any cached reply for this URL before sending, so the request queue does not
            // answer it from cache.
            deleteCacheGetTodasActividades();
            WSRequest wsGetTodasActividades = new WSRequest(this);
            wsGetTodasActividades.RequestGetJsonArrayEvoV2(urlTodasActividades, taskGetTodasActividades);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or sending the request reports onError with an empty
            // message and clears the cache entry again.
            listener.onError("");
            deleteCacheGetTodasActividades();
        }
    }

    @Override
    public void processTodasActividades(JSONArray response) {
        try {
            // Clearing first keeps activities from an earlier response out of the new list.
            itemsActividades.clear();
            for (int i = 0; i < response.length(); i++) {
                JSONObject jsonObject = response.getJSONObject(i);
                itemsActividades.add(new Actividade(jsonObject));
            }
            // Not reached if any element fails to parse; the listener then gets onError.
            listener.onSuccessGetTodasActividades(itemsActividades);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError("");
        }
    }

    @Override
    public void deleteCacheGetTodasActividades() {
        try {
            // Failures here are only printed, so callers can invoke this at any point without
            // handling errors.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlTodasActividades);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskGetTodasActividades() {
        try {
            // Asks the shared request queue to cancel the pending list requests that carry this
            // tag.
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetTodasActividades);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClickListener(onFinishedListener listener, int position, Actividade actividade) {
        checkStatus(listener, actividade);
    }

    @Override
    public void checkStatus(onFinishedListener listener, Actividade actividade) {
        // Only statuses 1, 2 and 5 trigger a callback. For example, status 2 opens the entrar-fila
        // dialog, while an unlisted status such as 3 does nothing.
        int status = actividade.getStatus();
        switch (status) {
            case 1:
                listener.navigateToReservationsView(actividade);
                break;
            case 2:
                listener.createDialogEntrarFila(actividade);
                break;
            case 5:
                listener.createDialogSair(actividade);
                break;
            default:
                break;
        }
    }

    @Override
    public void onOkButtonClickDialog(onFinishedListener listener, int idAtividadeSessao, int status, Actividade actividade) {
        // The status picks the request: 2 sends entrar-fila, 5 sends sair, and any other value
        // sends nothing and calls no listener method.
        if (status == 2) {
            try {
                // Reformats the activity date into the request format; on a parse failure no
                // request is sent and the listener gets onError.
                postEntrarFila(listener, idAtividadeSessao, Funciones.getDateStringFromDateEvoV2(Funciones.formatDateEvo(actividade.getData())));
            } catch (Exception e) {
                e.printStackTrace();
                listener.onError("");
            }
        } else if (status == 5) {
            try {
                // Same date conversion as the entrar-fila branch.
                postSair(listener, idAtividadeSessao, Funciones.getDateStringFromDateEvoV2(Funciones.formatDateEvo(actividade.getData())));
            } catch (Exception e) {
                e.printStackTrace();
                listener.onError("");
            }
        }
    }

    @Override
    public void postEntrarFila(onFinishedListener listener, int idAtividadeSessao, String date) {
        try {
            ApiAgenda apiAgenda = new ApiAgenda();
            // Passes this object as the callback, so the outcome arrives in onSuccessEntrarFila or
            // onError here and is forwarded to the listener saved by getTodasActividades. An
            // exception here is only printed.
            apiAgenda.postEntrarFila(this, idAtividadeSessao, date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postSair(onFinishedListener listener, int idAtividadeSessao, String date) {
        try {
            ApiAgenda apiAgenda = new ApiAgenda();
            // As in postEntrarFila, the outcome comes back through onSuccessSair or onError on
            // this object.
            apiAgenda.postSair(this, idAtividadeSessao, date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {

    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {
        // Only replies tagged for the list request are processed; replies with any other tag are
        // ignored.
        if (TAG.equals(taskGetTodasActividades)) {
            processTodasActividades(response);
        }
    }

    @Override
    public void onSuccessParticipar() {

    }

    @Override
    public void onSuccessSair() {
        // Hands back the date and filter of the last list request, so the presenter can reload
        // that same list.
        listener.onSuccessSair(dateSelect, availableStatus);
    }

    @Override
    public void onSuccessEntrarFila() {
        listener.onSuccessEntrarFila(dateSelect, availableStatus);
    }

    @Override
    public void onError(String response, String code) {
        // Forwards the response text to the stored listener; the code argument is not passed on.
        listener.onError(response);
    }

}
