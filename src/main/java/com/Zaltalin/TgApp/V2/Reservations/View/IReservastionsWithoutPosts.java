package com.Zaltalin.TgApp.V2.Reservations.View;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.Reservas.SendCalendarData;

public interface IReservastionsWithoutPosts {
    void setToolbar();

    void setFont();

    void listener();

    void loadData(Model_Bloque_Reservas_Diarias item);

    void showProgressDialog();

    void hideProgressDialog();

    void showProgressDialogErrorCodeBook(String messagesId);

    void logAnalyticsEvent(String idClase);

    void addReminderCalendar(SendCalendarData sendCalendarData);

    void finishView();
}
