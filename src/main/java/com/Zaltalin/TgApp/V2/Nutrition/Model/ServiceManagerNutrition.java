package com.Zaltalin.TgApp.V2.Nutrition.Model;

import com.Zaltalin.TgApp.V2.Nutrition.Data.Ingestion;
import com.Zaltalin.TgApp.V2.Nutrition.Data.IngestionProgressDiet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Turns the diet service's answers into intake lists: the complete sport and normal diets
 * ({"ingestas": [{"nombre", "hora", "kcal", "alimentos": [{"nombre", "cantidad"}]}]}) and the
 * day's progress ({"nombre", "kcalObjetivo", "kcalConsumidas"} per intake).
 */
public class ServiceManagerNutrition {
    /**
     * Static: one progress list shared by all instances and kept after they are gone;
     * processIntakes replaces it whole.
     */
    private static ArrayList<IngestionProgressDiet> ingestionsProgressDiet = new ArrayList<>();

    private final IServiceManagerNutrition.onFinishedListenerManagerNutrition listener;
    private ArrayList<Ingestion> itemsSportsDietIntake;
    private ArrayList<Ingestion> itemsNormalDietIntake;

    public ServiceManagerNutrition(IServiceManagerNutrition.onFinishedListenerManagerNutrition listener, boolean isSport) {
        this.listener = listener;
    }

    public ArrayList<Ingestion> getItemsSportsDietIntake() {
        return itemsSportsDietIntake;
    }

    public ArrayList<Ingestion> getItemsNormalDietIntake() {
        return itemsNormalDietIntake;
    }

    /**
     * Stores the diet's intakes; once the other diet is loaded too, the load is complete,
     * otherwise the listener is asked to load the other one.
     */
    public void processDietComplete(JSONObject response, boolean isSport) {
        ArrayList<Ingestion> items = new ArrayList<>();
        // A missing "ingestas" array gives an empty list, which still counts as that diet loaded.
        JSONArray ingestas = response.optJSONArray("ingestas");
        for (int i = 0; ingestas != null && i < ingestas.length(); i++) {
            JSONObject ingesta = ingestas.optJSONObject(i);
            StringBuilder alimentos = new StringBuilder();
            JSONArray foods = ingesta.optJSONArray("alimentos");
            for (int j = 0; foods != null && j < foods.length(); j++) {
                // Foods are joined as e.g. "Rice 100g, Chicken 150g": name and amount with a
                // space, and a comma between foods.
                if (j > 0) alimentos.append(", ");
                alimentos.append(foods.optJSONObject(j).optString("nombre")).append(' ')
                        .append(foods.optJSONObject(j).optString("cantidad"));
            }
            items.add(new Ingestion(ingesta.optString("nombre"), ingesta.optString("hora"), ingesta.optInt("kcal"),
                    alimentos.toString()));
        }
        if (isSport) {
            itemsSportsDietIntake = items;
        } else {
            itemsNormalDietIntake = items;
        }
        // Completion needs both lists non-null: the first diet processed asks for the other, and
        // the second completes. The lists are never reset, so any later call completes at once.
        if (itemsSportsDietIntake != null && itemsNormalDietIntake != null) {
            listener.onSuccessGetDietComplete();
        } else {
            listener.onProcessTypeIntakesSelect(isSport);
        }
    }

    /** The kcal consumed over all intakes; keeps each intake's progress for getIngestiosProgressDiet. */
    public static int processIntakes(JSONArray ingestas) {
        ArrayList<IngestionProgressDiet> progress = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < ingestas.length(); i++) {
            JSONObject ingesta = ingestas.optJSONObject(i);
            // optInt gives 0 when a value is missing; e.g. entries with kcalConsumidas 200 and 350
            // return 550.
            int consumidas = ingesta.optInt("kcalConsumidas");
            total += consumidas;
            progress.add(new IngestionProgressDiet(ingesta.optString("nombre"), consumidas, ingesta.optInt("kcalObjetivo")));
        }
        // Replaced rather than appended, so the list holds only this response's intakes.
        ingestionsProgressDiet = progress;
        return total;
    }

    /**
     * Empty until processIntakes first runs; returns the stored list itself, not a copy.
     */
    public static ArrayList<IngestionProgressDiet> getIngestiosProgressDiet() {
        return ingestionsProgressDiet;
    }
}
