/*
 * Screen events a class-booking presenter handles: creation with the items and the day, taps, and
 * destruction.
 */
package com.Zaltalin.TgApp.V2.Reservations.Presenter;

import java.util.ArrayList;

public interface IReservationsWithoutPostsPresenter {
    void onClickListener(int viewId);

    void onCreate(ArrayList items, String day, String month, String year);

    void onDestroy();
}
