package com.Zaltalin.TgApp.Evo.AppNativa.Agenda;

import java.util.Calendar;

/** The weekly agenda's tab for this weekday. */
public class FragmentAgenda_Martes extends FragmentAgendaDia {

    public FragmentAgenda_Martes() {
    }

    @Override
    protected int dayOfWeek() {
        // Offset from Monday is (3 - 2 + 7) % 7 = 1 day.
        return Calendar.TUESDAY;
    }
}
