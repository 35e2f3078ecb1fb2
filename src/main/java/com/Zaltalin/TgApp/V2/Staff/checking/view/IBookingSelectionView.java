/*
 * Operations the check-in presenter calls on its screen: filling the booking and member lists,
 * showing or hiding each part, the loading and error states, and the search view; the boolean
 * queries report the current state the presenter branches on.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.view;

import com.Zaltalin.TgApp.V2.Staff.attendance.model.Lesson;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Booking;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Member;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Schedule;

import java.util.List;

public interface IBookingSelectionView {
    void loadLessonData(Lesson lesson);

    void updateCapacityInfo(Schedule schedule);

    void loadBookingList(List<Booking> bookingList);

    void loadMemberList(List<Member> memberList);

    void clearMemberList();

    boolean isShownMemberList();

    boolean isShownSearchView();

    void showLessonInfoContainer();

    void hideLesssonInfoContainer();

    void showBookingList();

    void hideBookingList();

    void showMemberList();

    void hideMemberList();

    void showAddMemberButton();

    void hideAddMemberButton();

    void showLoading();

    void hideLoading();

    void showError();

    void hideError();

    void disableSearch();

    void enableSearch();

    void setFont();

    /**
     * Answers whether a search query should filter the booking list rather than search for
     * members.
     */
    boolean shouldFilterInBookingList();

    void close();

    void expandSearchView();

    void collapseSearchView();
}
