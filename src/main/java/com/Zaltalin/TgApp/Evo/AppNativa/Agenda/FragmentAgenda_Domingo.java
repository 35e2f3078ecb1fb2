package com.Zaltalin.TgApp.Evo.AppNativa.Agenda;

import java.util.Calendar;

/** The weekly agenda's tab for this weekday. */
public class FragmentAgenda_Domingo extends FragmentAgendaDia {

    public FragmentAgenda_Domingo() {
    }

    @Override
    protected int dayOfWeek() {
        // Offset from Monday is (1 - 2 + 7) % 7 = 6, the week's last day.
        return Calendar.SUNDAY;
    }
}
