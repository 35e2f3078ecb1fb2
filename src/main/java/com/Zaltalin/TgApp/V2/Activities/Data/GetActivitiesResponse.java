/*
 * Parses the week's timetable response. buildFromJson reads HT, HN and fechaString, turns each
 * entry of itemsHorarioAADD into an ObjetoAADD, and collects the group ids with their names.
 */
package com.Zaltalin.TgApp.V2.Activities.Data;

import android.util.SparseArray;

import com.Zaltalin.TgApp.Model.ObjetoAADD;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The week timetable of url_horario: {"HM","HT","HN","fechaString","itemsHorarioAADD":[...]}. */
public class GetActivitiesResponse {
    public int valorHT;
    public int valorHN;
    public String fechaString;
    /**
     * Maps group id to group name. Several items of one group leave a single entry, holding the
     * name from the last item read.
     */
    public SparseArray<String> activitiesGroups = new SparseArray<>();
    public List<ObjetoAADD> itemsActivities = new ArrayList<>();

    /**
     * A missing or mistyped required key makes getInt, getString or getJSONArray throw, so no
     * partial response is ever returned.
     */
    public static GetActivitiesResponse buildFromJson(JSONObject json) throws Exception {
        GetActivitiesResponse response = new GetActivitiesResponse();
        response.valorHT = json.getInt("HT");
        response.valorHN = json.getInt("HN");
        response.fechaString = json.getString("fechaString");
        JSONArray items = json.getJSONArray("itemsHorarioAADD");
        for (int i = 0; i < items.length(); i++) {
            ObjetoAADD item = new ObjetoAADD(items.getJSONObject(i));
            response.itemsActivities.add(item);
            response.activitiesGroups.put(item.getIdGrupoActividad(), item.getNombreGrupoActividad());
        }
        return response;
    }
}
