/*
 * Presenter for classes without places. The processed item is only shown, and btn_accept books the
 * class at once with its schedule id, schedule and stored day. The answer comes back to the
 * ReservationsPresenter callbacks.
 */
package com.Zaltalin.TgApp.V2.Reservations.Presenter;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.V2.Reservations.Model.IReservationsWithoutPostsInteractor;
import com.Zaltalin.TgApp.V2.Reservations.Model.ReservationsWithoutPostsInteractorImpl;
import com.Zaltalin.TgApp.V2.Reservations.View.IReservastionsWithoutPosts;

/** Books the shown class (btn_accept) or cancels the member's booking of it (btn_cancelReservations). */
public class ReservationsWithoutPostsPresenter
        extends ReservationsPresenter<IReservastionsWithoutPosts, IReservationsWithoutPostsInteractor>
        implements IReservationsWithoutPostsInteractor.onFinishedListener {

    public ReservationsWithoutPostsPresenter(IReservastionsWithoutPosts view) {
        super(view);
        this.interactor = new ReservationsWithoutPostsInteractorImpl(this);
    }

    @Override
    public void onSuccessProcessItemAADD(Model_Bloque_Reservas_Diarias item) {
        if (view != null) view.loadData(item);
    }

    @Override
    protected void onAcceptClick(Model_Bloque_Reservas_Diarias item) {
        // The dialog is shown before the request; the callbacks hide it on success or on error.
        view.showProgressDialog();
        interactor.bookActivity(this, item.getIdHorarioActividad(), item.getHorario(), interactor.getDateActivity());
    }
}
