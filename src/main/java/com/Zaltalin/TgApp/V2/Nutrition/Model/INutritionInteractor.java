package com.Zaltalin.TgApp.V2.Nutrition.Model;

import com.Zaltalin.TgApp.V2.Nutrition.Data.InfoNutrition;
import com.Zaltalin.TgApp.V2.Nutrition.Data.Ingestion;
import com.Zaltalin.TgApp.V2.Nutrition.Data.IngestionProgressDiet;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Contract for loading a member's diet progress, last assigned intervention and full diet, and for
 * keeping the result in InfoNutrition. Outcomes arrive through onFinishedListener, not as return
 * values.
 */
public interface INutritionInteractor {

    /**
     * Se obtiene el progreso de su dieta
     */
    void getProgressNutrition(Date dateSelect);

    /**
     * Procesando la respuesta del progresso de dieta
     */
    void processProgressNutrition(JSONObject response);

    /**
     * Creando el objeto fecha
     */
    JSONObject creationOfTheObjectDateParameter(Date date);

    /**
     * Obteniendo la InfoNutrition
     */
    InfoNutrition getInfoNutrition();

    /**
     * Obtenemos la fecha seleccionada
     */
    Date getDateSelect();

    /**
     * Se calcula las kcals Ingeridas
     */
    int calculateKcalIngested(InfoNutrition infoNutrition);

    /**
     * Se calcula las kcals para Grafica
     */
    int calculateDataGraphKcal(InfoNutrition infoNutrition);

    /**
     * Obtenemos las items de Ingestas deportivas
     */
    ArrayList<Ingestion> getItemsSportsDietIntake();

    /**
     * Obtenemos las items de Ingestas normal
     */
    ArrayList<Ingestion> getItemsNormalDietIntake();

    /**
     * Obtenemos los items de progresso de la diets
     */
    ArrayList<IngestionProgressDiet> getItemsIngestionsProgressDiet();

    /**
     * Borrando cache
     */
    void deleteCacheGetProgressNutrition();

    /**
     * Cancelando el Task
     */
    void cancelTaskGetProgressNutrition();

    /**
     * Obteniendo la ultima dieta asignado al socio
     */
    void getLastIntervention();

    /**
     * Procesando la respuesta de la ultima dieta asignada
     */
    void processLastIntervention(JSONObject response);

    /**
     * Procesando la ultima intervencion
     */
    void processInterventionInputs(JSONArray jsInterventionInputs);

    /**
     * Borramos la cache  de ultima intervencion
     */
    void deleteCacheGetLastIntervention();

    /**
     * Cancelamos el Task ultima intervencion
     */
    void cancelTaskGetLastIntervention();

    /**
     * Almacenamos la informacion nutricional de la dieta deportiva
     */
    void savedInformationSportDiet(JSONArray jsInterventionInputs);

    /**
     * Almacenamos la informacion nutricional de dieta normal
     */
    void savedInformationNormalDieta(JSONArray jsInterventionInputs);

    /**
     * Obtenemos toda la informacion d la dieta
     */
    void getDietComplete(int idDiet, boolean isSport);

    /**
     * Procesamos la respuesta con toda la informacion d la dieta
     */
    void processDietComplete(JSONObject response);

    /**
     * Borrammos la cache toda la informacion d la dieta
     */
    void deleteCacheGetDietComplete();

    /**
     * Cancelamos el Task toda la informacion d la dieta
     */
    void cancelTaskGetDietComplete();

    /**
     * Almacenamos la informacion dela dieta(kcals ingeridas, kcal consumidas,deportiva)
     */
    void savePrefsDataDiets();

    /**
     * Se recupera el objecto InfoNutrition del SharedPreferences
     */
    void recoveredObjectInfoNutrition();

    /**
     * Actualizando YourNutrition
     */
    void updateInfoNutrition(JSONObject jsMenu, JSONArray jsonInfomenu);

    /**
     * Actualizando el contador de agua YourNutrition
     */
    void updateGlassWater(String glassWater);

    /**
     * Actualizando las kcal consumidas YourNutrition
     */
    void updateKcalConsumed(String kcalConsumed);

    /**
     * Actualizando tituper Select (deportiva o normal)
     */
    void updateDeportiva(boolean isSport);


    /**
     * Callbacks raised by the interactor once a request has been answered or has failed.
     */
    interface onFinishedListener {

        /**
         * isFreeDay is true when the sport intake list is null or empty after the progress
         * response is processed.
         */
        void onSuccessGetProgressNutrition(boolean isFreeDay);

        /**
         * The implementation passes two empty strings when a request cannot be built or a response
         * cannot be parsed.
         */
        void onError(String response, String codeError);

        /**
         * Receives the non-"0" Result value from the progress call, or "1" when the last
         * intervention has no inputs.
         */
        void onShowMsgWithoutDiet(String msg);

        /**
         * Raised after both diets of the last intervention have been stored and saved to
         * preferences.
         */
        void onSuccessGetLastIntervention(InfoNutrition infoNutrition);

        void onSuccessGetDietComplete();

        /**
         * Forwarded from the service manager with the sport or normal flag it reports.
         */
        void onProcessTypeIntakesSelect(boolean isSportDiet);
    }
}
