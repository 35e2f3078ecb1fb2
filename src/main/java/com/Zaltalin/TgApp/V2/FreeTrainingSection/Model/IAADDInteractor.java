/*
 * Describes how today's class schedule is fetched and turned into list rows: getSheduleAADD
 * reports through OnGetSheduleAADD, whose success list holds section headers and classes together
 * as ISecctionListView rows. The three section methods share one parameter list: the classes from
 * the response, the row list being filled, the weekday position and the centre's schedule object.
 */
package com.Zaltalin.TgApp.V2.FreeTrainingSection.Model;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.AADD;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Today's class schedule, split into morning, afternoon and night sections.
 */
public interface IAADDInteractor {
    interface OnGetSheduleAADD {
        void onSuccess(ArrayList<ISecctionListView> itemsAADD);

        void onError();
    }

    void getSheduleAADD(OnGetSheduleAADD listener);

    void processDataAADD(JSONObject response);

    void setItemsAADD(List<AADD> itemsResponseWSAADD, JSONObject jsonObjectSheduleAADDCenter);

    void processDataSectionMorning(List<AADD> itemsResponseWSAADD, ArrayList<ISecctionListView> itemsAADD, int posDayWeek, JSONObject jsonObjectSheduleAADDCenter);

    void processDataSectionAfternoom(List<AADD> itemsResponseWSAADD, ArrayList<ISecctionListView> itemsAADD, int posDayWeek, JSONObject jsonObjectSheduleAADDCenter);

    void processDataSectionNight(List<AADD> itemsResponseWSAADD, ArrayList<ISecctionListView> itemsAADD, int posDayWeek, JSONObject jsonObjectSheduleAADDCenter);

    void savedListAADD(ArrayList<ISecctionListView> itemsAADD);

    void cancelTaskGetSheduleAADD();
}
