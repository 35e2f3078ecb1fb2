/*
 * Events the activity list screen sends to its presenter: lifecycle, changes of date or filter,
 * taps on an item or its button, and confirmation of an entrar-fila or sair dialog.
 */
package com.Zaltalin.TgApp.Evo.V2.Agenda.Presenter;

import com.Zaltalin.TgApp.Evo.V2.Agenda.Data.Actividade;

import java.util.Date;

public interface ITodasActividadesPresenter {

    void onResume(Date date, boolean availableStatus);

    void onDestroy();

    void onChangedDate(Date date, boolean availableStatus);

    void onItemClickListener(Actividade actividade);

    void onCheckedChanged(Date date, boolean availableStatus);

    void onButtonClickListener(int position, Actividade actividade);

    void navigateToReservationsView(Actividade actividade);

    void onOkButtonClickDialog(int idAtividadeSessao, int status, Actividade actividade);
}
