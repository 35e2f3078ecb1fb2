/*
 * Seat-map interactor. getPlaces requests the places of a class for a schedule and day,
 * processPlaces takes the returned text with the item, and bookActivity books a place number. The
 * presenter stores a tapped place with setNumberSelected and reads it back before booking; it
 * treats 0 as no place picked.
 */
package com.Zaltalin.TgApp.V2.Reservations.Model;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.V2.Reservations.Data.DateActivity;
import com.Zaltalin.TgApp.V2.Reservations.Repository.IGetPlacesCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.IReserveActivityCallback;

import org.json.JSONArray;

import java.util.ArrayList;

public interface IReservationsWithPostsInteractor extends IReservationsInteractor {
    interface onFinishedListener {
        void onSuccessProcessItemAADD(Model_Bloque_Reservas_Diarias item);

        /**
         * Receives the view data: the grid list, the occupied places, the member's own place, the
         * busy matrix and the item they belong to.
         */
        void setDataView(ArrayList listPosts, int[] occupiedPosts, int reservedPartnerPost, JSONArray busyMatrix,
                         Model_Bloque_Reservas_Diarias item);
    }

    void setNumberSelected(int number);

    int getNumberSelected();

    void getPlaces(IGetPlacesCallback callback, String shedule, DateActivity dateActivity, String idShedule);

    void processPlaces(Model_Bloque_Reservas_Diarias dataAADD, String responseString);

    void cancelTaskGetPlaces();

    void bookActivity(IReserveActivityCallback callback, String idShedule, String shedule, DateActivity dateActivity, int numberSelected);
}
