package com.Zaltalin.TgApp.Evo.AppNativa.Agenda;

import java.util.Calendar;

/** The weekly agenda's tab for this weekday. */
public class FragmentAgenda_Viernes extends FragmentAgendaDia {

    public FragmentAgenda_Viernes() {
    }

    @Override
    protected int dayOfWeek() {
        // Offset from Monday is (6 - 2 + 7) % 7 = 4 days.
        return Calendar.FRIDAY;
    }
}
