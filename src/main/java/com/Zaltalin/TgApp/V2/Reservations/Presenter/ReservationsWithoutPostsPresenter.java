package com.Zaltalin.TgApp.V2.Reservations.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.V2.Reservations.Model.IReservationsWithoutPostsInteractor;
import com.Zaltalin.TgApp.V2.Reservations.Model.ReservationsWithoutPostsInteractorImpl;
import com.Zaltalin.TgApp.V2.Reservations.Repository.ICancelReservationsCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.IReserveActivityCallback;
import com.Zaltalin.TgApp.V2.Reservations.View.IReservastionsWithoutPosts;

import java.util.ArrayList;

/** Books the shown class (btn_accept) or cancels the member's booking of it (btn_cancelReservations). */
public class ReservationsWithoutPostsPresenter implements IReservationsWithoutPostsPresenter,
        IReservationsWithoutPostsInteractor.onFinishedListener, IReserveActivityCallback, ICancelReservationsCallback {

    private IReservastionsWithoutPosts view;
    private final IReservationsWithoutPostsInteractor interactor;

    public ReservationsWithoutPostsPresenter(IReservastionsWithoutPosts view) {
        this.view = view;
        this.interactor = new ReservationsWithoutPostsInteractorImpl(this);
    }

    @Override
    public void onCreate(ArrayList items, String day, String month, String year) {
        interactor.setDateActivity(day, month, year);
        interactor.setDataAADD(items);
    }

    @Override
    public void onSuccessProcessItemAADD(Model_Bloque_Reservas_Diarias item) {
        if (view != null) view.loadData(item);
    }

    @Override
    public void onClickListener(int viewId) {
        if (view == null) return;
        Model_Bloque_Reservas_Diarias item = interactor.getItemAADD();
        if (viewId == R.id.btn_accept) {
            view.showProgressDialog();
            interactor.bookActivity(this, item.getIdHorarioActividad(), item.getHorario(), interactor.getDateActivity());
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
        onBookActivityErrorCode("msg_exception1_login");
    }

    @Override
    public void onDestroy() {
        interactor.cancelTaskBookActivity();
        interactor.cancelTaskCancelBook();
        view = null;
    }
}
