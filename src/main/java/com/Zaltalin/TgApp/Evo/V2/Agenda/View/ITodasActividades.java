/*
 * Declares what the all-activities screen must offer the code that drives it: setting up its
 * widgets, fonts and listeners, moving the day and week selectors to a date, and showing progress
 * or errors. It also fills the list with Actividade items and opens details, reservations or the
 * queue dialogs for one item.
 */
package com.Zaltalin.TgApp.Evo.V2.Agenda.View;

import android.os.Bundle;
import android.view.View;

import com.Zaltalin.TgApp.Evo.V2.Agenda.Data.Actividade;

import java.util.ArrayList;
import java.util.Date;

/**
 * The all-activities list as its presenter drives it.
 */
public interface ITodasActividades {

    void initilizeComponents(View view);

    void setFont();

    void listener();

    void setupWeekDaysSelector(Bundle savedInstanceState);

    void setDayInSelector(Date date);

    void setDayInWeekCalendarWidget(Date date);

    void showProgressBar();

    void hideProgressBar();

    void onError(String error);

    void setDataListViewTodasActividades(ArrayList<Actividade> itemsActividades);

    void navigateToActivitiesDetails(Actividade actividade);

    void createDialogEntrarFila(Actividade actividade);

    void createDialogSair(Actividade actividade);

    void navigateToReservations(Actividade actividade);

    void showProgressDialog();

    void hideProgressDialog();
}
