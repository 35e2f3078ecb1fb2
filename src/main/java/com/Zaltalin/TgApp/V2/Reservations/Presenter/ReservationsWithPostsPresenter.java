/*
 * Drives the seat-map screen step by step. The processed item is shown and its places are
 * requested for the stored day. The places text goes back to the interactor, and its result
 * reaches setDataView and the grid. A tapped cell becomes the selected number, which btn_accept
 * books. The presenter is the listener and the callback for every step.
 */
package com.Zaltalin.TgApp.V2.Reservations.Presenter;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.Reservas.Model_GridView_Puestos;
import com.Zaltalin.TgApp.V2.Reservations.Model.IReservationsWithPostsInteractor;
import com.Zaltalin.TgApp.V2.Reservations.Model.ReservationsWithPostsInteractorImpl;
import com.Zaltalin.TgApp.V2.Reservations.Repository.IGetPlacesCallback;
import com.Zaltalin.TgApp.V2.Reservations.View.IReservationsWithPosts;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** Seat map: loads the class's places, books the tapped free place or cancels the member's booking. */
public class ReservationsWithPostsPresenter
        extends ReservationsPresenter<IReservationsWithPosts, IReservationsWithPostsInteractor>
        implements IReservationsWithPostsInteractor.onFinishedListener, IGetPlacesCallback {

    public ReservationsWithPostsPresenter(IReservationsWithPosts view) {
        super(view);
        this.interactor = new ReservationsWithPostsInteractorImpl(this);
    }

    @Override
    public void onSuccessProcessItemAADD(Model_Bloque_Reservas_Diarias item) {
        if (view == null) return;
        view.loadData(item);
        interactor.getPlaces(this, item.getHorario(), interactor.getDateActivity(), item.getIdHorarioActividad());
    }

    @Override
    public void onGetPlacesSuccess(String placesText) {
        interactor.processPlaces(interactor.getItemAADD(), placesText);
    }

    @Override
    public void onGetPlacesError() {
        // A places failure reuses the booking-failure path, so it hides the progress dialog and
        // shows the generic message.
        onBookActivityError();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setDataView(ArrayList listPosts, int[] occupiedPosts, int reservedPartnerPost, JSONArray busyMatrix,
                            Model_Bloque_Reservas_Diarias item) {
        // The raw list is cast to the grid cell type the view expects; only the list and the
        // member's place are handed on.
        if (view != null) view.showPlaces((List<Model_GridView_Puestos>) listPosts, reservedPartnerPost);
    }

    /** A tap on the grid's cell at position (0-based). */
    public void onPlaceClick(int position) {
        // The stored number is the one onAcceptClick checks and sends as the place to book.
        interactor.setNumberSelected(position);
    }

    @Override
    protected void onAcceptClick(Model_Bloque_Reservas_Diarias item) {
        // 0 means no place has been picked, so the screen asks for one and no request is sent.
        if (interactor.getNumberSelected() == 0) {
            view.showProgressDialogErrorCodeBook("txt_select_place");
            return;
        }
        view.showProgressDialog();
        interactor.bookActivity(this, item.getIdHorarioActividad(), item.getHorario(), interactor.getDateActivity(),
                interactor.getNumberSelected());
    }

    @Override
    public void onDestroy() {
        // Cancels the places request first, then the booking and cancel tasks through the
        // superclasses.
        interactor.cancelTaskGetPlaces();
        super.onDestroy();
    }
}
