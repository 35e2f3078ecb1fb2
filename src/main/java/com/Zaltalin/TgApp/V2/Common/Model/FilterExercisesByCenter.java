/*
 * Unwraps the response through two layers of JSON text, then builds one row for each exercise from
 * the exercise object and its masInfo string, parsed as a second object. Any parsing failure
 * abandons the whole list: the listener gets onError and no rows, never a partial result.
 */
package com.Zaltalin.TgApp.V2.Common.Model;

import com.Zaltalin.TgApp.V2.Training.Data.Exercise;
import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Parses the exercise-filter answer (d, then d again, then "ejercicios", each with its "masInfo"
 * JSON text) into list rows.
 */
public class FilterExercisesByCenter implements IFilterExercisesByCenter {

    public void processExercisesFilter(IFilterExercisesByCenter.onFinishedListener listener, JSONObject response) {
        ArrayList<ModelAdapterFilterExercises> rows = new ArrayList<>();
        try {
            // The outer d holds a JSON string whose own d field is another JSON string, so each
            // layer has to be parsed again with new JSONObject.
            JSONObject datos = new JSONObject(new JSONObject(response.getString("d")).getString("d"));
            JSONArray ejercicios = datos.getJSONArray("ejercicios");
            for (int i = 0; i < ejercicios.length(); i++) {
                JSONObject jsonExercise = ejercicios.getJSONObject(i);
                Exercise exercise = new Exercise(jsonExercise, new JSONObject(jsonExercise.getString("masInfo")));
                // Each row gets the exercise's name, an empty subtitle, its image URL and the
                // Exercise itself.
                rows.add(new ModelAdapterFilterExercises(exercise.getNombre(), "", exercise.getEjerIMGURL(), exercise));
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
            return;
        }
        listener.onSuccessProcessDataListViewExercisesFilter(rows);
    }
}
