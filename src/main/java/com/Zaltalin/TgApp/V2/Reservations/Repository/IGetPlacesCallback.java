package com.Zaltalin.TgApp.V2.Reservations.Repository;

public interface IGetPlacesCallback {
    /** placesText: the JSON text with the places of the class (see processPlaces). */
    void onGetPlacesSuccess(String placesText);

    /**
     * Called for a transport failure and for any answer without Result "0" plus a "d" key.
     */
    void onGetPlacesError();
}
