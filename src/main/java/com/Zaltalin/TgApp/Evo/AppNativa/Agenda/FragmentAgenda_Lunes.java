package com.Zaltalin.TgApp.Evo.AppNativa.Agenda;

import java.util.Calendar;

/** The weekly agenda's tab for this weekday. */
public class FragmentAgenda_Lunes extends FragmentAgendaDia {

    public FragmentAgenda_Lunes() {
    }

    @Override
    protected int dayOfWeek() {
        // Offset from Monday is (2 - 2 + 7) % 7 = 0 days.
        return Calendar.MONDAY;
    }
}
