package com.Zaltalin.TgApp.Evo.AppNativa.Agenda;

import java.util.Calendar;

/** The weekly agenda's tab for this weekday. */
public class FragmentAgenda_Miercoles extends FragmentAgendaDia {

    public FragmentAgenda_Miercoles() {
    }

    @Override
    protected int dayOfWeek() {
        // Offset from Monday is (4 - 2 + 7) % 7 = 2 days.
        return Calendar.WEDNESDAY;
    }
}
