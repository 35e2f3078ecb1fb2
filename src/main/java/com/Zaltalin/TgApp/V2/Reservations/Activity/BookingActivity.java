/*
 * Shared base for the booking screens that fulfils the view's progress, error and close requests
 * with the app's generic modal and dialog helpers; subclasses add the screen itself.
 */
package com.Zaltalin.TgApp.V2.Reservations.Activity;

import com.Zaltalin.TgApp.Funciones.ModalCargandoGenerico;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DialogFunctions;
import com.Zaltalin.TgApp.V2.Reservations.View.IBookingView;

/** A booking screen's progress dialog, its error messages and its closing. */
public abstract class BookingActivity extends TgBaseActivity implements IBookingView {

    @Override
    public void showProgressDialog() {
        ModalCargandoGenerico.modalCargandoActivityStop(this);
    }

    @Override
    public void hideProgressDialog() {
        // The modal is held in a static field, so it is dismissed only if one has been shown.
        if (ModalCargandoGenerico.pd != null) ModalCargandoGenerico.pd.dismiss();
    }

    @Override
    public void showProgressDialogErrorCodeBook(String messagesId) {
        DialogFunctions.showReservationsProgressDialog(this, messagesId);
    }

    @Override
    public void finishView() {
        finish();
    }
}
