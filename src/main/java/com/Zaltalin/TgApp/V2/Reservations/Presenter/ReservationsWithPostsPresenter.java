package com.Zaltalin.TgApp.V2.Reservations.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.Reservas.Model_GridView_Puestos;
import com.Zaltalin.TgApp.V2.Reservations.Model.IReservationsWithPostsInteractor;
import com.Zaltalin.TgApp.V2.Reservations.Model.ReservationsWithPostsInteractorImpl;
import com.Zaltalin.TgApp.V2.Reservations.Repository.ICancelReservationsCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.IGetPlacesCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.IReserveActivityCallback;
import com.Zaltalin.TgApp.V2.Reservations.View.IReservationsWithPosts;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** Seat map: loads the class's places, books the tapped free place or cancels the member's booking. */
public class ReservationsWithPostsPresenter implements IReservationsWithoutPostsPresenter,
        IReservationsWithPostsInteractor.onFinishedListener, IGetPlacesCallback, IReserveActivityCallback,
        ICancelReservationsCallback {

    private IReservationsWithPosts view;
    private final IReservationsWithPostsInteractor interactor;

    public ReservationsWithPostsPresenter(IReservationsWithPosts view) {
        this.view = view;
        this.interactor = new ReservationsWithPostsInteractorImpl(this);
    }

    @Override
    public void onCreate(ArrayList items, String day, String month, String year) {
        interactor.setDateActivity(day, month, year);
        interactor.setDataAADD(items);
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
        onBookActivityError();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setDataView(ArrayList listPosts, int[] occupiedPosts, int reservedPartnerPost, JSONArray busyMatrix,
                            Model_Bloque_Reservas_Diarias item) {
        if (view != null) view.showPlaces((List<Model_GridView_Puestos>) listPosts, reservedPartnerPost);
    }

    /** A tap on the grid's cell at position (0-based). */
    public void onPlaceClick(int position) {
        interactor.setNumberSelected(position);
    }

    @Override
    public void onClickListener(int viewId) {
        if (view == null) return;
        Model_Bloque_Reservas_Diarias item = interactor.getItemAADD();
        if (viewId == R.id.btn_accept) {
            if (interactor.getNumberSelected() == 0) {
                view.showProgressDialogErrorCodeBook("txt_select_place");
                return;
            }
            view.showProgressDialog();
            interactor.bookActivity(this, item.getIdHorarioActividad(), item.getHorario(), interactor.getDateActivity(),
                    interactor.getNumberSelected());
        } else if (viewId == R.id.btn_cancelReservations) {
            view.showProgressDialog();
            interactor.cancelBook(this, item.getIdReserva());
        }
    }

    @Override
    public void onBookActivitySuccess() {
        interactor.deleteCacheBook();
        if (view == null) return;
        view.hideProgressDialog();
        Model_Bloque_Reservas_Diarias item = interactor.getItemAADD();
        view.logAnalyticsEvent(item.getIdHorarioActividad());
        view.addReminderCalendar(interactor.createCalendarDataObject(item));
    }

    @Override
    public void onBookActivityErrorCode(String messagesId) {
        if (view == null) return;
        view.hideProgressDialog();
        view.showProgressDialogErrorCodeBook(messagesId);
    }

    @Override
    public void onBookActivityError() {
        onBookActivityErrorCode("msg_exception1_login");
    }

    @Override
    public void onCancelBookSuccess() {
        interactor.deleteCacheBook();
        if (view == null) return;
        view.hideProgressDialog();
        view.finishView();
    }

    @Override
    public void onCancelBookErrorCode(String messagesId) {
        onBookActivityErrorCode(messagesId);
    }

    @Override
    public void onCancelBookError() {
        onBookActivityError();
    }

    @Override
    public void onDestroy() {
        interactor.cancelTaskGetPlaces();
        interactor.cancelTaskBookActivity();
        interactor.cancelTaskCancelBook();
        view = null;
    }
}
