/*
 * Fetches the current centre's activity timetable from a web service and turns it into today's
 * list, split into morning, afternoon and night sections. getSheduleAADD must run first: it stores
 * the listener and posts a tagged request with the saved login token and centre id. The reply
 * reaches processDataAADD through onResponseJSONObject, which unwraps it and passes the parsed
 * classes and section limits to setItemsAADD. That method fills the shared itemsAADD list, saves
 * it as JSON and hands it to the listener; parse or transport failures go to listener.onError
 * instead.
 */
package com.Zaltalin.TgApp.V2.FreeTrainingSection.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.AADD;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.SecctionAADD;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IAADDInteractorImpl implements IAADDInteractor, ListenerRequest {

    /**
     * Set by getSheduleAADD and used by every later callback, so that call must come before any
     * response or error arrives.
     */
    private IAADDInteractor.OnGetSheduleAADD listener;

    // Variables SharedPreferences Login
    private SharedPreferences prefsDataLogin;
    private String accessToken;
    private int idCentro;

    // Variables Url's
    private String url = "";

    // Variables Volley
    private String getSheduleAADD = "getSheduleAADD";
    private JSONObject params;

    // Variables Json
    private JSONObject jsonObjAADD;
    private AADD objAADD;
    private String d, valD;
    private JSONObject jsonObjectD;
    private JSONObject jsonObject;
    private JSONArray jsonArrayItemsSheduleAADD;
    private JSONObject jsonObjDate;
    private JSONObject jsonObjectSheduleAADDCenter;
    private Gson gson;
    private Type listType;
    private List<AADD> itemsResponseWSAADD = new ArrayList<>();

    // Variable DateTime
    private Date currentDate;
    private int posDayWeek;

    /**
     * Holds section headers and classes together; the same instance is cleared, refilled and
     * handed to the listener on every load.
     */
    private ArrayList<ISecctionListView> itemsAADD = new ArrayList<>();

    @Override
    public void getSheduleAADD(OnGetSheduleAADD listener) {
        try {
            this.listener = listener;

            // Obtenemos la URL de horario
            url = ClassApplication.getContext().getResources().getString(R.string.url_horario);

            // Obtenemos datos para enviar
            prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            accessToken = prefsDataLogin.getString("accessToken", "");
            idCentro = prefsDataLogin.getInt("idCentro", 0);

            // Creamos parametros
            params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);

            // Realizamos petición WS para recoger horario de clases AADD
            WSRequest wsGetSheduleAADD = new WSRequest(this);
            wsGetSheduleAADD.RequestPOSTJsonObject(url, params, getSheduleAADD);
        } catch (JSONException e) {
            // Failures while building or posting the request are only printed; the listener is not
            // notified from here.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processDataAADD(JSONObject response) {
        try {
            // The payload is wrapped twice. The response's "d" member is a JSON string whose own
            // "d" member is another JSON string, so each level is parsed from text before HM, HT,
            // HN and itemsHorarioAADD can be read.
            d = response.getString("d");
            jsonObjectD = new JSONObject(d);
            valD = jsonObjectD.getString("d");
            jsonObject = new JSONObject(valD);
            // Only the three section limits are copied into a small object. getInt throws if any
            // of them is absent or not numeric, and that ends in onError.
            jsonObjectSheduleAADDCenter = new JSONObject();
            jsonObjectSheduleAADDCenter.put("HM", jsonObject.getInt("HM"));
            jsonObjectSheduleAADDCenter.put("HT", jsonObject.getInt("HT"));
            jsonObjectSheduleAADDCenter.put("HN", jsonObject.getInt("HN"));
            jsonArrayItemsSheduleAADD = jsonObject.getJSONArray("itemsHorarioAADD");
            itemsResponseWSAADD.clear();
            gson = new Gson();
            listType = new TypeToken<List<AADD>>() {
            }.getType();
            // Gson maps each array element to an AADD using the TypeToken's generic List type,
            // which a plain class literal could not express.
            itemsResponseWSAADD = gson.fromJson(jsonArrayItemsSheduleAADD.toString(), listType);

            setItemsAADD(itemsResponseWSAADD, jsonObjectSheduleAADDCenter);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void setItemsAADD(List<AADD> itemsResponseWSAADD, JSONObject jsonObjectSheduleAADDCenter) {

        // Clearing first keeps earlier loads out of the list, which is also the instance the
        // listener may still hold.
        itemsAADD.clear();
        currentDate = Funciones.getCurrentDate();
        posDayWeek = Funciones.getDayWeek(currentDate);
        // The classes' "dia" runs 1 = Monday to 7 = Sunday, while getDayWeek gives 0 for Sunday.
        if (posDayWeek == 0) {
            posDayWeek = 7;
        }

        // Order matters: each call appends its header and then its classes, giving morning,
        // afternoon and night in that sequence. With HT 15 and HN 20, today's classes whose
        // gethInicioInt is 9, 15 and 20 land in morning, afternoon and night respectively.
        processDataSectionMorning(itemsResponseWSAADD, itemsAADD, posDayWeek, jsonObjectSheduleAADDCenter);
        processDataSectionAfternoom(itemsResponseWSAADD, itemsAADD, posDayWeek, jsonObjectSheduleAADDCenter);
        processDataSectionNight(itemsResponseWSAADD, itemsAADD, posDayWeek, jsonObjectSheduleAADDCenter);

        // Saving happens before onSuccess, so the stored copy already matches the list the
        // listener receives.
        savedListAADD(itemsAADD);
        listener.onSuccess(itemsAADD);
    }

    @Override
    public void processDataSectionMorning(List<AADD> itemsResponseWSAADD, ArrayList<ISecctionListView> itemsAADD, int posDayWeek, JSONObject jsonObjectSheduleAADDCenter) {

        // The header is added even when no class matches, so a section can appear empty.
        itemsAADD.add(new SecctionAADD(ClassApplication.getContext().getResources().getString(R.string.txt_list_cabecera_horario_manana)));

        for (AADD objAADD : itemsResponseWSAADD){
            try {
                // Morning keeps today's classes with start values strictly below HT; a class equal
                // to HT belongs to the afternoon.
                if (objAADD.getDia() == posDayWeek && objAADD.gethInicioInt() < jsonObjectSheduleAADDCenter.getInt("HT")){
                    itemsAADD.add(objAADD);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void processDataSectionAfternoom(List<AADD> itemsResponseWSAADD, ArrayList<ISecctionListView> itemsAADD, int posDayWeek, JSONObject jsonObjectSheduleAADDCenter) {

        itemsAADD.add(new SecctionAADD(ClassApplication.getContext().getResources().getString(R.string.txt_list_cabecera_horario_tarde)));

        for (AADD objAADD : itemsResponseWSAADD) {
            try {
                // Afternoon is the half-open range HT <= start < HN, so no class falls into two
                // sections.
                if (objAADD.getDia() == posDayWeek
                        && objAADD.gethInicioInt() >= jsonObjectSheduleAADDCenter.getInt("HT")
                        && objAADD.gethInicioInt() < jsonObjectSheduleAADDCenter.getInt("HN")) {
                    itemsAADD.add(objAADD);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void processDataSectionNight(List<AADD> itemsResponseWSAADD, ArrayList<ISecctionListView> itemsAADD, int posDayWeek, JSONObject jsonObjectSheduleAADDCenter) {

        itemsAADD.add(new SecctionAADD(ClassApplication.getContext().getResources().getString(R.string.txt_list_cabecera_horario_noche)));

        for (AADD objAADD : itemsResponseWSAADD) {
            try {
                // Night takes every class of today from HN onward, with no upper limit.
                if (objAADD.getDia() == posDayWeek && objAADD.gethInicioInt() >= jsonObjectSheduleAADDCenter.getInt("HN")){
                    itemsAADD.add(objAADD);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void savedListAADD(ArrayList<ISecctionListView> itemsAADD) {
        try {
            // Serializes the whole mixed list, headers included, as pretty-printed JSON under
            // ITEMS_AADD in LIST_ITEMS_AADD. commit writes synchronously.
            Gson listJson = new GsonBuilder().setPrettyPrinting().create();
            String listAADD = listJson.toJson(itemsAADD);
            SharedPreferences prefsListAADD = ClassApplication.getContext().getSharedPreferences("LIST_ITEMS_AADD", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorItemsAADD = prefsListAADD.edit();
            editorItemsAADD.putString("ITEMS_AADD", listAADD);
            editorItemsAADD.commit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskGetSheduleAADD() {
        try {
            // Cancels every queued request tagged getSheduleAADD in the application's shared
            // Volley queue.
            ClassApplication.getInstance().getRequestQueue().cancelAll(getSheduleAADD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // The tag is not checked, since this class sends only one kind of request.
        processDataAADD(response);
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {
        listener.onError();
    }
}
