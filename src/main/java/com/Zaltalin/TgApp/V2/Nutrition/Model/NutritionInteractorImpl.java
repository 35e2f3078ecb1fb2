/*
 * Fetches a member's nutrition data from two web services, keeps it in one shared InfoNutrition,
 * and reports results to a listener. Each request goes out through WSRequest with this object as
 * the Volley listener, and onResponseJSONObject routes each reply by its task tag to
 * processProgressNutrition, processLastIntervention or processDietComplete. The shared
 * InfoNutrition is persisted as Gson JSON in SharedPreferences and reloaded before each progress
 * update. Parsing of the full diet is delegated to ServiceManagerNutrition, whose callbacks are
 * relayed to the outer listener. Credentials are read from preferences once, in the constructor.
 */
package com.Zaltalin.TgApp.V2.Nutrition.Model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.MathFunctions;
import com.Zaltalin.TgApp.V2.Nutrition.Data.InfoNutrition;
import com.Zaltalin.TgApp.V2.Nutrition.Data.Ingestion;
import com.Zaltalin.TgApp.V2.Nutrition.Data.IngestionProgressDiet;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("FieldCanBeLocal")
public class NutritionInteractorImpl implements INutritionInteractor, ListenerRequest, IServiceManagerNutrition.onFinishedListenerManagerNutrition {

    /**
     * Receives every success, empty-diet and error notification. Parsing and request-building
     * failures reach it as onError with two empty strings, while Volley errors are forwarded with
     * their own values.
     */
    private INutritionInteractor.onFinishedListener listener;

    //Informacion socio
    private String accessToken = "";
    /**
     * Session values read in the constructor from the PreferenciaLogin file; accessToken and
     * idCentro go into the body of the progress request.
     */
    private int idCentro = 0;
    private String idSocio = "";

    // Informacion de la Diets
    String valAppKeyDieta = "";
    /**
     * Credentials and base URL for the external diet service, read from InfoDietas in the
     * constructor and appended to the last-intervention and diet-complete URLs.
     */
    String valLoginDieta = "";
    String valPaciente = "";
    String urlBaseDieta = "";

    //Informacion del progreso de dieta
    private Date dateSelect;
    /**
     * Rebuilt on each getProgressNutrition call and also used as the cache key that is removed
     * before the request.
     */
    private String urlGetProgressNutrition = "";
    /**
     * Request tag: it marks the request in the Volley queue for cancelAll and is compared in
     * onResponseJSONObject to route the reply.
     */
    private String taskGetProgressNutrition = "taskGetProgressNutrition";

    /**
     * Sent as the deportiva query parameter. Nothing in this class reassigns it, so the progress
     * URL always carries deportiva=1.
     */
    private String isDeportiva = "1";

    //Informacion InfoDeitas
    private InfoNutrition infoNutrition;

    //Ultima Dieta asignada al socio
    private String urlGetLastIntervention = "";
    private String taskGetLastIntervention = "taskGetLastIntervention";

    //Obtenemos toda la informacion de la dieta
    private String urlGetDietComplete = "";
    private String taskGetDietComplete = "taskGetDietComplete";
    /**
     * Diet type of the latest getDietComplete call. It is read only when the reply is processed,
     * so it holds whatever the last call set before that reply arrives.
     */
    private boolean isSport = true;

    //Generando ItemsIngestion
    private ServiceManagerNutrition serviceManagerNutrition;
    /**
     * Progress rows taken from ServiceManagerNutrition after each progress update. The getter
     * replaces a null list with an empty one.
     */
    private ArrayList<IngestionProgressDiet> itemsIngestionsProgressDiet;


    /***********************
     * CONSTRUCTOR
     ***********************/
    public NutritionInteractorImpl(INutritionInteractor.onFinishedListener listener) {
        // Preferences are read only here, so this instance does not see credentials changed later.
        // Missing keys fall back to empty strings or 0.
        SharedPreferences prefsData = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        this.accessToken = prefsData.getString("accessToken", "");
        this.idCentro = prefsData.getInt("idCentro", 0);
        this.idSocio = prefsData.getString("idSocio", "");

        SharedPreferences prefsDataDietas = ClassApplication.getContext().getSharedPreferences("InfoDietas", Context.MODE_PRIVATE);
        valAppKeyDieta = prefsDataDietas.getString("appKeyDieta", "");
        valLoginDieta = prefsDataDietas.getString("loginDieta", "");
        valPaciente = prefsDataDietas.getString("idSocioDieta", "");
        urlBaseDieta = prefsDataDietas.getString("urlBaseDieta", "");

        this.listener = listener;
        this.infoNutrition = new InfoNutrition();
        itemsIngestionsProgressDiet = new ArrayList<>();
        // Passing this as the manager's listener lets its callbacks reach onSuccessGetDietComplete
        // and onProcessTypeIntakesSelect below. The manager starts with the sport diet type.
        serviceManagerNutrition = new ServiceManagerNutrition(this, isSport);
    }



    /*****************************
     * Metodos de la interfaz
     *****************************/

    /**
     * Se obtiene el progreso de su dieta
     */
    @Override
    public void getProgressNutrition(Date dateSelect) {
        try {
            // Stored before the request is sent, so getDateSelect returns the date being loaded
            // even if the request fails.
            this.dateSelect = dateSelect;
            //Url específica
            urlGetProgressNutrition = ClassApplication.getContext().getResources().getString(R.string.url_base_servicios) + "/getProgresoDieta?deportiva=" + isDeportiva;
            //Borrando cache
            deleteCacheGetProgressNutrition();
            //Parametros
            JSONObject params = new JSONObject();
            // POST body: the session token, the centre id, and the date as a nested object built
            // by creationOfTheObjectDateParameter.
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);
            params.put("fecha", creationOfTheObjectDateParameter(dateSelect));
            //Ejecutado peticion
            WSRequest wsGetSession = new WSRequest(this);
            // The reply comes back through onResponseJSONObject with this tag, or through onError.
            wsGetSession.RequestPOSTJsonObject(urlGetProgressNutrition, params, taskGetProgressNutrition);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError("", "");

        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onError("", "");
        }
    }



    /**
     * Procesando la respuesta del progresso de dieta
     */
    @Override
    public void processProgressNutrition(JSONObject response) {
        try {
            // The reply is doubly wrapped. Field d holds a JSON string with a Result code, and
            // that object's own d string holds the menu, whose ingestas array is also sent as a
            // string.
            String valD = response.getString("d");
            JSONObject jsonObjD = new JSONObject(valD);
            String result = jsonObjD.getString("Result");
            // Only Result "0" counts as success; any other value is passed as the message to
            // onShowMsgWithoutDiet.
            if (result.equals("0")) {
                String d = jsonObjD.getString("d");
                JSONObject vald = new JSONObject(d);
                String ingestas = vald.getString("ingestas");
                JSONArray jsArrayIngestas = new JSONArray(ingestas);
                // Merges water, consumed kcal and diet type into the stored InfoNutrition and
                // refreshes the progress rows before the listener is told.
                updateInfoNutrition(vald, jsArrayIngestas);
                // The day is reported as free when ServiceManagerNutrition holds no sport intakes,
                // whichever diet type is selected.
                if (serviceManagerNutrition.getItemsSportsDietIntake() == null || serviceManagerNutrition.getItemsSportsDietIntake().size() == 0) {
                    listener.onSuccessGetProgressNutrition(true);
                } else {
                    listener.onSuccessGetProgressNutrition(false);
                }
            }
            else{
                listener.onShowMsgWithoutDiet(result);
            }
        }catch (Exception e) {
            e.printStackTrace();
            // A missing key or an unparsable string at any level of the reply ends up here.
            listener.onError("", "");
        }
    }


    /**
     * Creando el objeto fecha
     */
    @Override
    public JSONObject creationOfTheObjectDateParameter(Date date) {
        // Builds {year, month, day, hour, min}. If a Funciones call throws, the exception is only
        // printed and the partly filled object is still returned.
        JSONObject jsonDate = new JSONObject();
        try {
            jsonDate.put("year", Funciones.getYearFromDate(date));
            jsonDate.put("month", Funciones.getMonthFromDate(date) + 1);
            jsonDate.put("day", Funciones.getDayFromDate(date));
            // HOUR_OF_DAY runs from 0 to 23, so 3 PM is sent as hour 15.
            jsonDate.put("hour", Funciones.toCalendar(date).get(Calendar.HOUR_OF_DAY));
            jsonDate.put("min", Funciones.toCalendar(date).get(Calendar.MINUTE));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonDate;
    }


    /**
     * Obteniendo la InfoNutrition
     */
    @Override
    public InfoNutrition getInfoNutrition() {
        // Never returns null. When the field is null, a new empty InfoNutrition is returned
        // without being stored.
        return infoNutrition != null ? infoNutrition : new InfoNutrition();
    }


    /**
     * Obtenemos la fecha seleccionada
     */
    @Override
    public Date getDateSelect() {
        // Until a progress request is made this returns the current time. The fallback Date is
        // created on each call and not saved.
        return dateSelect != null ? dateSelect : new Date();
    }


    /**
     * Se calcula las kcals
     */
    @Override
    public int calculateKcalIngested(InfoNutrition infoNutrition) {
        int kcalIngested = 0;
        // Takes the kcal target of the active diet type and passes it, with consumed kcal, to
        // MathFunctions.subtract. The target must be a whole number such as "2000", while consumed
        // may have decimals; otherwise NumberFormatException reaches the caller.
        if (infoNutrition.isDeportiva()) {
            kcalIngested = MathFunctions.subtract(Integer.parseInt(infoNutrition.getKcalIngestedSport()), Float.parseFloat(infoNutrition.getKcalConsumed()));
        } else {
            kcalIngested = MathFunctions.subtract(Integer.parseInt(infoNutrition.getKcalIngestedNormal()), Float.parseFloat(infoNutrition.getKcalConsumed()));
        }
        return kcalIngested;
    }




    /**
     * Se calcula las kcals para Grafica
     */
    @Override
    public int calculateDataGraphKcal(InfoNutrition infoNutrition) {
        int kcalPercent = 0;
        if (infoNutrition.isDeportiva()) {
            // Share of the target already consumed, truncated by the int cast: consumed "1500" of
            // target "2000" gives 75, and "1333.3" gives 66. With a target of "0" the float
            // division gives infinity, which the cast turns into Integer.MAX_VALUE.
            kcalPercent = (int) ((Float.parseFloat(infoNutrition.getKcalConsumed()) * 100) / Integer.parseInt(infoNutrition.getKcalIngestedSport()));
        } else {
            kcalPercent = (int) ((Float.parseFloat(infoNutrition.getKcalConsumed()) * 100) / Integer.parseInt(infoNutrition.getKcalIngestedNormal()));
        }
        return kcalPercent;
    }

    /**
     * Obtenemos las items de Ingestas deportivas
     */
    @Override
    public ArrayList<Ingestion> getItemsSportsDietIntake() {
        // Delegates to ServiceManagerNutrition, which owns the intake lists. Callers should allow
        // for a null result, which processProgressNutrition also checks for.
        return serviceManagerNutrition.getItemsSportsDietIntake();
    }


    /**
     * Obtenemos las items de Ingestas normal
     */
    @Override
    public ArrayList<Ingestion> getItemsNormalDietIntake() {
        return serviceManagerNutrition.getItemsNormalDietIntake();
    }


    /**
     * Obtenemos los items de progresso de la dieta
     */
    @Override
    public ArrayList<IngestionProgressDiet> getItemsIngestionsProgressDiet() {
        if (itemsIngestionsProgressDiet == null) {
            itemsIngestionsProgressDiet = new ArrayList<>();
        }
        return itemsIngestionsProgressDiet;
    }


    /**
     * Borrando cache
     */
    @Override
    public void deleteCacheGetProgressNutrition() {
        try {
            // Removes the Volley cache entry keyed by the latest progress URL, so the next request
            // goes to the server instead of returning a cached reply. Failures are only printed.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetProgressNutrition);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }




    /**
     * Cancelando el Task
     */
    @Override
    public void cancelTaskGetProgressNutrition() {
        try {
            // Cancels queued requests carrying this task tag, so their replies are not delivered
            // to onResponseJSONObject.
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetProgressNutrition);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Obteniendo la ultima dieta asignado al socio
     */
    @Override
    public void getLastIntervention() {
        try {
            // GET URL for the external diet service: up to 100 results filtered by patient id,
            // with username and api_key passed as query parameters.
            urlGetLastIntervention = urlBaseDieta + ClassApplication.getContext().getResources().getString(R.string.last_intervention) + "?format=json&limit=100"
                    + "&paciente=" + valPaciente + "&username=" + valLoginDieta + "&api_key=" + valAppKeyDieta;

            // Stays empty, since every value is in the query string.
            JSONObject params = new JSONObject();
            WSRequest wsGetSession = new WSRequest(this);
            wsGetSession.RequestGetJsonObjectExternal(urlGetLastIntervention, params, taskGetLastIntervention);
        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onError("", "");
        }
    }



    /**
     * Borramos la cache  de ultima intervencion
     */
    @Override
    public void deleteCacheGetLastIntervention() {
        try {
            // The cache key is the URL built by the latest getLastIntervention call.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetLastIntervention);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Cancelamos el Task ultima intervencion
     */
    @Override
    public void cancelTaskGetLastIntervention() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetLastIntervention);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Procesando la respuesta de la ultima dieta asignada
     */
    @Override
    public void processLastIntervention(JSONObject response) {
        try {
            // The intervention's entradas_intervencion array holds the diet entries. An empty
            // array means no diet is assigned and is reported as message "1".
            String intervention = response.getString("intervencion");
            JSONArray jsInterventionInputs = new JSONObject(intervention).getJSONArray("entradas_intervencion");
            if (jsInterventionInputs.length() != 0) {
                // InfoNutrition is filled and saved before the listener receives it.
                processInterventionInputs(jsInterventionInputs);
                listener.onSuccessGetLastIntervention(infoNutrition);
            } else {
                listener.onShowMsgWithoutDiet("1");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onError("", "");
        }
    }


    /**
     * Procesando la ultima intervencion
     */
    @Override
    public void processInterventionInputs(JSONArray jsInterventionInputs) {
        // Order matters: both diet types are written into infoNutrition first, and only then is
        // the whole object persisted, so the saved JSON includes them.
        savedInformationSportDiet(jsInterventionInputs);
        savedInformationNormalDieta(jsInterventionInputs);
        savePrefsDataDiets();
    }

    /**
     * Almacenamos la informacion nutricional de la dieta deportiva
     */
    @Override
    public void savedInformationSportDiet(JSONArray jsInterventionInputs) {
        try {
            // Entry 0 is read as the sport diet and entry 1 as the normal one. kcal is the target
            // used by the calculate methods, and dieta is a JSON string holding the diet id and
            // the macronutrient percentages.
            JSONObject itemSport = jsInterventionInputs.getJSONObject(0);
            infoNutrition.setKcalIngestedSport(itemSport.getString("kcal"));
            String dietSport = itemSport.getString("dieta");

            JSONObject objDietSport = new JSONObject(dietSport);
            infoNutrition.setIdSportDieta(objDietSport.getInt("id"));
            infoNutrition.setProteinSportDiet(objDietSport.getString("proteinas_porciento"));
            infoNutrition.setCarbohydratesSportDiet(objDietSport.getString("hidratos_porciento"));
            infoNutrition.setFatSportDiet(objDietSport.getString("grasas_porciento"));

        } catch (JSONException e) {
            // A missing key stops parsing at that point, and the remaining fields keep their
            // previous values.
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Almacenamos la informacion nutricional de dieta normal
     */
    @Override
    public void savedInformationNormalDieta(JSONArray jsInterventionInputs) {
        try {
            // If the array has only one entry, getJSONObject(1) throws and the normal diet fields
            // keep their previous values, while the sport data is still saved.
            JSONObject itemNormal = jsInterventionInputs.getJSONObject(1);
            infoNutrition.setKcalIngestedNormal(itemNormal.getString("kcal"));
            String dietNormal = itemNormal.getString("dieta");

            JSONObject objDietNormal = new JSONObject(dietNormal);
            infoNutrition.setIdNormalDiet(objDietNormal.getInt("id"));
            infoNutrition.setProteinNormalDiet(objDietNormal.getString("proteinas_porciento"));
            infoNutrition.setCarbohydratesNormalDiet(objDietNormal.getString("hidratos_porciento"));
            infoNutrition.setFatNormalDiet(objDietNormal.getString("grasas_porciento"));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Obtenemos toda la informacion de la dieta
     */
    @Override
    public void getDietComplete(int idDiet, boolean isSport) {
        try {
            // Stored so that processDietComplete can use it when the reply arrives.
            this.isSport = isSport;
            urlGetDietComplete = urlBaseDieta + ClassApplication.getContext().getResources().getString(R.string.diet_complete) + "?format=json&dieta_id=" + idDiet
                    + "&username=" + valLoginDieta + "&api_key=" + valAppKeyDieta;

            JSONObject params = new JSONObject();
            WSRequest wsGetSession = new WSRequest(this);
            // The reply is routed by this tag to processDietComplete.
            wsGetSession.RequestGetJsonObjectExternal(urlGetDietComplete, params, taskGetDietComplete);
        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onError("", "");
        }
    }


    /**
     * Procesamos la respuesta con toda la informacion d la dieta
     */
    @Override
    public void processDietComplete(JSONObject response) {
        // Parsing is delegated, together with the diet type set by getDietComplete.
        serviceManagerNutrition.processDietComplete(response, isSport);
    }

    /**
     * Listener cuando el InteractorManagerNutrition pos respuesta exitosa
     */
    @Override
    public void onSuccessGetDietComplete() {
        // Relays ServiceManagerNutrition's callback unchanged to the outer listener.
        listener.onSuccessGetDietComplete();
    }

    /**
     * Listener cuando el InteractorManagerNutrition pos respuesta exitosa
     */
    @Override
    public void onProcessTypeIntakesSelect(boolean isSport) {
        listener.onProcessTypeIntakesSelect(isSport);
    }

    @Override
    public void onSuccessUpdateFood(JSONObject jsonObjectDietaComplete, ArrayList<Ingestion> itemsSportsDietIntake, ArrayList<Ingestion> itemsNormalDietIntake) {
    }

    /**
     * Borrammos la cache toda la informacion d la dieta
     */
    @Override
    public void deleteCacheGetDietComplete() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetDietComplete);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Cancelamos el Task toda la informacion d la dieta
     */
    @Override
    public void cancelTaskGetDietComplete() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetDietComplete);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Almacenamos la informacion dela dieta(kcals ingeridas, kcal consumidas,deportiva)
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    public void savePrefsDataDiets() {
        // Serialises the whole InfoNutrition with Gson under INFO_NUTRITION. commit writes
        // synchronously, so a following recoveredObjectInfoNutrition reads the new value.
        SharedPreferences prefInfoNutrition = ClassApplication.getContext().getSharedPreferences("INFO_NUTRITION_DIET", Context.MODE_PRIVATE);
        SharedPreferences.Editor editPrefInfoNutrition = prefInfoNutrition.edit();
        String jsonInfoNutrition = new Gson().toJson(infoNutrition);
        editPrefInfoNutrition.putString("INFO_NUTRITION", jsonInfoNutrition);
        editPrefInfoNutrition.commit();
    }


    /**
     * Se recupera el objecto InfoNutrition del SharedPreferences
     */
    @Override
    public void recoveredObjectInfoNutrition() {
        try {
            SharedPreferences sharedPreferences = ClassApplication.getContext().getSharedPreferences("INFO_NUTRITION_DIET", Context.MODE_PRIVATE);
            // If the key is absent, a fresh empty object is used. On a parse error the exception
            // is printed and the current infoNutrition is kept.
            String jsonInfoNutrition = sharedPreferences.getString("INFO_NUTRITION", null);
            if (jsonInfoNutrition == null) {
                infoNutrition = new InfoNutrition();
            } else {
                // This replaces the field, so any unsaved changes to the previous object are lost.
                infoNutrition = new Gson().fromJson(jsonInfoNutrition, InfoNutrition.class);
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }


    /**
     * Actualizando YourNutrition
     */
    @Override
    public void updateInfoNutrition(JSONObject jsMenu, JSONArray jsonArrayIntake) {
        try {
            // Reloading first makes the stored object the base, so the values set below are merged
            // into it rather than into unsaved state, and savePrefsDataDiets at the end persists
            // the result.
            recoveredObjectInfoNutrition();
            updateGlassWater(jsMenu.getString("vasosAgua"));
            // Consumed kcal comes from processIntakes on the day's intakes and is stored as text,
            // so 1450 becomes "1450".
            int kcalConsumid = ServiceManagerNutrition.processIntakes(jsonArrayIntake);
            updateKcalConsumed(String.valueOf(kcalConsumid));
            updateDeportiva(jsMenu.getBoolean("isDeportiva"));
            // The progress rows are read from ServiceManagerNutrition after processIntakes has run
            // on the new intakes.
            itemsIngestionsProgressDiet = ServiceManagerNutrition.getIngestiosProgressDiet();
            savePrefsDataDiets();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }




    /**
     * Actualizando YourNutrition
     */
    @Override
    public void updateGlassWater(String glassWater) {
        this.infoNutrition.setWater(glassWater);
    }

    /**
     * Actualizando YourNutrition
     */
    @Override
    public void updateKcalConsumed(String kcalConsumed) {
        this.infoNutrition.setKcalConsumed(kcalConsumed);
    }

    /**
     * Actualizando tituper Select (deportiva o normal)
     */
    @Override
    public void updateDeportiva(boolean isDeportiva) {
        // Switches which target calculateKcalIngested and calculateDataGraphKcal use.
        this.infoNutrition.setDeportiva(isDeportiva);
    }


    /*************************************************
     * Metodos de Respuesta WS(listener de volley)
     **************************************************/
    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // Routes by the tag given to WSRequest; a reply with any other tag is ignored.
        if (TAG.equals(taskGetProgressNutrition)) {
            processProgressNutrition(response);
        } else if (TAG.equals(taskGetLastIntervention)) {
            processLastIntervention(response);
        } else if (TAG.equals(taskGetDietComplete)) {
            processDietComplete(response);
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {
    }

    @Override
    public void onError(String message, String error) {
        // Volley errors keep their message and code, unlike the empty strings sent on parsing
        // errors.
        listener.onError(message, error);
    }
}
