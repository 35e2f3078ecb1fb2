/*
 * Events the check-in screen sends to its presenter, from setup and back navigation to taps on
 * bookings or members and search input.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.presenter;

import com.Zaltalin.TgApp.V2.Staff.attendance.model.Lesson;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Booking;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Member;

public interface IBookingSelectionPresenter {
    /**
     * The month is one-based, as the presenter compares it with Calendar.MONTH plus one.
     */
    void initialize(Lesson lesson, String date, int year, int month, int day);

    void onHomeBackButtonPressed();

    void destroy();

    void onSearchActionButtonClicked();

    void onSelectedMemberClicked(Member member);

    void onSelectedBookingClicked(Booking booking);

    void onMenuItemActionCollapse();

    void onSearchMember(String query);
}
