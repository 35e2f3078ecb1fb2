/*
 * Sends the three agenda actions as POST requests and turns each reply into the matching callback.
 * Each public method hands its URL resource and a task tag to post(), which builds the
 * query-string URL from the stored token, keeps the listener in a field and fires the request. The
 * reply comes back through onResponseJSONObject or onError, where the tag picks the callback.
 * Because the listener is a single field, the one given to the latest call receives every reply
 * that arrives after it.
 */
package com.Zaltalin.TgApp.Evo.V2.Common.ApiAgenda.Model;

import android.content.Context;

import com.Zaltalin.TgApp.Evo.V2.Common.ApiAgenda.View.IApiAgenda;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The EVO V2 agenda actions on one session (id and day "yyyy-MM-dd"), sent with the member's EVO
 * token: book a place (participar), join the waiting queue, leave it.
 */
public class ApiAgenda implements ListenerRequest {
    /**
     * Each tag travels with the request and returns as the response's TAG, which is how
     * onResponseJSONObject tells the three actions apart.
     */
    private static final String TASK_PARTICIPAR = "taskPostParticipar";
    private static final String TASK_ENTRAR_FILA = "taskPostEntrarFila";
    private static final String TASK_SAIR = "taskPostSair";

    private IApiAgenda.onFinishedListener listener;

    public ApiAgenda() {
    }

    public void postParticipar(IApiAgenda.onFinishedListener listener, int idAtividadeSessao, String date) {
        post(listener, R.string.url_evo_participar, idAtividadeSessao, date, TASK_PARTICIPAR);
    }

    public void postEntrarFila(IApiAgenda.onFinishedListener listener, int idAtividadeSessao, String date) {
        post(listener, R.string.url_evo_entrar_fila, idAtividadeSessao, date, TASK_ENTRAR_FILA);
    }

    public void postSair(IApiAgenda.onFinishedListener listener, int idAtividadeSessao, String date) {
        post(listener, R.string.url_evo_sair_fila, idAtividadeSessao, date, TASK_SAIR);
    }

    private void post(IApiAgenda.onFinishedListener listener, int path, int idAtividadeSessao, String date, String task) {
        this.listener = listener;
        Context context = ClassApplication.getContext();
        // With no stored token the empty string is used, and the request is still sent.
        String token = context.getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE).getString("Token", "");
        String url = context.getString(R.string.url_base_evo_v2) + context.getString(path)
                + "?token=" + token + "&idAtividadeSessao=" + idAtividadeSessao + "&data=" + date;
        // The body is an empty JSON object; every parameter rides in the URL.
        new WSRequest(this).RequestPOSTJsonObject(url, new JSONObject(), task);
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // A tag matching none of the three produces no callback.
        if (TAG.equals(TASK_PARTICIPAR)) {
            listener.onSuccessParticipar();
        } else if (TAG.equals(TASK_ENTRAR_FILA)) {
            listener.onSuccessEntrarFila();
        } else if (TAG.equals(TASK_SAIR)) {
            listener.onSuccessSair();
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {
    }

    /** The service's refusal carries its reason in "message"; that text is passed on. */
    @Override
    public void onError(String response, String code) {
        String message = response;
        try {
            // Example: a body {"message":"Full"} passes "Full" on, while plain text or JSON
            // without "message" passes the whole response unchanged.
            message = new JSONObject(response).getString("message");
        } catch (Exception ignore) {
            // not a JSON answer: the text goes as it is
        }
        listener.onError(message, code);
    }
}
