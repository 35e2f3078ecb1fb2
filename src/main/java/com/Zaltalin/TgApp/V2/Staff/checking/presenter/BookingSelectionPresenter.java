/*
 * Drives the check-in screen for one lesson session: it loads the session's bookings, validates a
 * tapped booking, and creates an already validated booking for a searched member. The view
 * switches between the booking list and a member search list, and the back and search-collapse
 * handlers restore the booking list from either state. The presenter listens to both interactors,
 * so every answer arrives in its callbacks, which stop early once destroy has cleared the view.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.presenter;

import com.Zaltalin.TgApp.V2.Staff.attendance.model.Lesson;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Booking;
import com.Zaltalin.TgApp.V2.Staff.checking.model.BookingRequestListener;
import com.Zaltalin.TgApp.V2.Staff.checking.model.IBookingInteractor;
import com.Zaltalin.TgApp.V2.Staff.checking.model.IMemberInteractor;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Member;
import com.Zaltalin.TgApp.V2.Staff.checking.model.MemberRequestListener;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Schedule;
import com.Zaltalin.TgApp.V2.Staff.checking.view.IBookingSelectionView;

import java.util.Calendar;
import java.util.List;

/**
 * Check-in of one lesson session: lists its bookings, validates a tapped booking, and books a
 * searched member in as already checked in (a walk-in).
 */
public class BookingSelectionPresenter implements IBookingSelectionPresenter, BookingRequestListener, MemberRequestListener {

    private IBookingSelectionView view;
    private final IMemberInteractor memberInteractor;
    private final IBookingInteractor bookingInteractor;
    private Lesson lesson;
    private String date;
    /**
     * True when the year, month and day given to initialize match the device's current date;
     * canValidate reads it.
     */
    private boolean isToday;

    public BookingSelectionPresenter(IBookingSelectionView view, IMemberInteractor memberInteractor, IBookingInteractor bookingInteractor) {
        this.view = view;
        this.memberInteractor = memberInteractor;
        this.bookingInteractor = bookingInteractor;
    }

    @Override
    public void initialize(Lesson lesson, String date, int year, int month, int day) {
        // The activity closes itself when its extras are missing; nothing is loaded then.
        if (lesson == null || date == null) return;
        this.lesson = lesson;
        this.date = date;
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based and the month argument one-based, so for 5 March the caller
        // passes 3 and the check computes 2 + 1.
        isToday = now.get(Calendar.YEAR) == year && now.get(Calendar.MONTH) + 1 == month && now.get(Calendar.DAY_OF_MONTH) == day;
        view.loadLessonData(lesson);
        view.hideMemberList();
        // Needs lesson and date set above, since the request uses the lesson's schedule id and the
        // date.
        loadBookings();
    }

    private void loadBookings() {
        view.hideError();
        view.showLoading();
        bookingInteractor.getBookingList(this, lesson.getIdSchedule(), date);
    }

    /**
     * Validation is allowed on the session's own day, or on any day when the interactor reports no
     * current-day restriction; with isToday false and the restriction on, it gives false, which
     * hides the add button and ignores taps on bookings.
     */
    private boolean canValidate() {
        return isToday || !bookingInteractor.hasValidationOnlyCurrentDay();
    }

    private void showBookings() {
        view.hideMemberList();
        view.clearMemberList();
        view.showBookingList();
        view.showLessonInfoContainer();
        if (canValidate()) view.showAddMemberButton();
        else view.hideAddMemberButton();
    }

    @Override
    public void onHomeBackButtonPressed() {
        // Three back states: with the member search shown it returns to the bookings; with a
        // search over the bookings it collapses the search and reloads through filterBooking with
        // an empty query; otherwise the screen closes.
        if (view.isShownMemberList()) {
            if (view.isShownSearchView()) view.collapseSearchView();
            showBookings();
        } else if (view.isShownSearchView()) {
            view.collapseSearchView();
            view.loadBookingList(bookingInteractor.filterBooking(""));
        } else {
            view.close();
        }
    }

    @Override
    public void destroy() {
        // Answers that arrive later see the null view and return without touching the screen.
        view = null;
    }

    @Override
    public void onSearchActionButtonClicked() {
        view.hideBookingList();
        view.hideAddMemberButton();
        view.hideLesssonInfoContainer();
        view.clearMemberList();
        view.showMemberList();
        view.expandSearchView();
    }

    @Override
    public void onSelectedMemberClicked(Member member) {
        view.showLoading();
        // Creates a booking for the member in the lesson's schedule and room on this date, already
        // validated; the answer comes back to onSuccessNewValidatedBooking.
        bookingInteractor.newValidatedBooking(this, lesson.getIdSchedule(), member.getIdMember(), lesson.getIdRoom(), date);
    }

    @Override
    public void onSelectedBookingClicked(Booking booking) {
        // Taps on a booking already validated, or while canValidate is false, are ignored without
        // any request.
        if (booking.isValidated() || !canValidate()) return;
        view.showLoading();
        bookingInteractor.validateBooking(this, lesson.getIdSchedule(), booking.getIdBooking());
    }

    @Override
    public void onMenuItemActionCollapse() {
        if (view == null) return;
        if (view.isShownMemberList()) showBookings();
        else view.loadBookingList(bookingInteractor.filterBooking(""));
    }

    @Override
    public void onSearchMember(String query) {
        // The view decides whether the query filters the loaded bookings locally or searches
        // members on the server for this session and date.
        if (view.shouldFilterInBookingList()) {
            view.loadBookingList(bookingInteractor.filterBooking(query));
        } else {
            memberInteractor.getMemberList(this, lesson.getIdSchedule(), date, query);
        }
    }

    @Override
    public void onSuccessGetBookingList(List<Booking> bookingList, Schedule schedule) {
        if (view == null) return;
        view.hideLoading();
        view.updateCapacityInfo(schedule);
        view.loadBookingList(bookingList);
        showBookings();
    }

    @Override
    public void onSuccessNewValidatedBooking(List<Booking> bookingList, Schedule schedule) {
        if (view == null) return;
        if (view.isShownSearchView()) view.collapseSearchView();
        // After collapsing the search it shares the booking-list path, which also hides and clears
        // the member list.
        onSuccessGetBookingList(bookingList, schedule);
    }

    @Override
    public void onSuccessValidatedBooking() {
        if (view == null) return;
        // A single validation returns no list, so the whole booking list is fetched again to show
        // the new state.
        loadBookings();
    }

    @Override
    public void onError() {
        if (view == null) return;
        view.hideLoading();
        view.showError();
    }

    @Override
    public void onSuccessGetMembersList(List<Member> memberList) {
        if (view == null) return;
        view.loadMemberList(memberList);
    }

    @Override
    public void onGetMemberError() {
        onError();
    }
}
