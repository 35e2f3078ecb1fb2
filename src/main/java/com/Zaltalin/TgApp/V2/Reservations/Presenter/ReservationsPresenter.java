/*
 * Shared presenter of both class-booking screens. A tap on btn_accept goes to the subclass, and a
 * tap on btn_cancelReservations cancels through BookingPresenter. The presenter is its own
 * IReserveActivityCallback: success clears the cache, logs the class and adds the reminder, and
 * any failure shows a message.
 */
package com.Zaltalin.TgApp.V2.Reservations.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.V2.Reservations.Model.IReservationsInteractor;
import com.Zaltalin.TgApp.V2.Reservations.Repository.IReserveActivityCallback;
import com.Zaltalin.TgApp.V2.Reservations.View.IReservastionsWithoutPosts;

import java.util.ArrayList;

/**
 * Books the shown class (btn_accept, as the subclass does it) or cancels the member's booking of
 * it (btn_cancelReservations); a booking made opens the calendar reminder.
 */
public abstract class ReservationsPresenter<V extends IReservastionsWithoutPosts, I extends IReservationsInteractor>
        extends BookingPresenter<V, I> implements IReservationsWithoutPostsPresenter, IReserveActivityCallback {

    protected ReservationsPresenter(V view) {
        super(view);
    }

    @Override
    public void onCreate(ArrayList items, String day, String month, String year) {
        // The day is set first because the seat-map subclass reads getDateActivity as soon as the
        // processed item reaches it.
        interactor.setDateActivity(day, month, year);
        interactor.setDataAADD(items);
    }

    /** btn_accept was tapped on item; view is not null. */
    protected abstract void onAcceptClick(Model_Bloque_Reservas_Diarias item);

    @Override
    public void onClickListener(int viewId) {
        // Taps after onDestroy are ignored, which lets onAcceptClick assume the view is present.
        if (view == null) return;
        Model_Bloque_Reservas_Diarias item = interactor.getItemAADD();
        if (viewId == R.id.btn_accept) {
            onAcceptClick(item);
        } else if (viewId == R.id.btn_cancelReservations) {
            cancelBook(item.getIdReserva());
        }
    }

    @Override
    public void onBookActivitySuccess() {
        // The cache is cleared before the view check, so this still happens when the answer
        // arrives after the view is gone.
        interactor.deleteCacheBook();
        if (view == null) return;
        view.hideProgressDialog();
        Model_Bloque_Reservas_Diarias item = interactor.getItemAADD();
        view.logAnalyticsEvent(item.getIdHorarioActividad());
        view.addReminderCalendar(interactor.createCalendarDataObject(item));
    }

    @Override
    public void onBookActivityErrorCode(String messagesId) {
        showErrorCode(messagesId);
    }

    @Override
    public void onBookActivityError() {
        onBookActivityErrorCode("msg_exception1_login");
    }

    @Override
    public void onDestroy() {
        // The booking task is cancelled here; super then cancels the cancel task and drops the
        // view.
        interactor.cancelTaskBookActivity();
        super.onDestroy();
    }
}
