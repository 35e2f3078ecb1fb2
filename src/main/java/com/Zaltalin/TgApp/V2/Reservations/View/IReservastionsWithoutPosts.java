/*
 * The class-booking screen the presenters drive: setup hooks, showing the class, and, after a
 * booking, logging the class id and adding a calendar reminder.
 */
package com.Zaltalin.TgApp.V2.Reservations.View;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.Reservas.SendCalendarData;

public interface IReservastionsWithoutPosts extends IBookingView {
    void setToolbar();

    void setFont();

    void listener();

    void loadData(Model_Bloque_Reservas_Diarias item);

    void logAnalyticsEvent(String idClase);

    void addReminderCalendar(SendCalendarData sendCalendarData);
}
