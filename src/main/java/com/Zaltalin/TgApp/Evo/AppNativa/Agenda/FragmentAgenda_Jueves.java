package com.Zaltalin.TgApp.Evo.AppNativa.Agenda;

import java.util.Calendar;

/** The weekly agenda's tab for this weekday. */
public class FragmentAgenda_Jueves extends FragmentAgendaDia {

    public FragmentAgenda_Jueves() {
    }

    @Override
    protected int dayOfWeek() {
        // Offset from Monday is (5 - 2 + 7) % 7 = 3 days.
        return Calendar.THURSDAY;
    }
}
