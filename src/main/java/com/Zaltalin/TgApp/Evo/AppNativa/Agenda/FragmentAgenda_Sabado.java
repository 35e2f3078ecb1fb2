package com.Zaltalin.TgApp.Evo.AppNativa.Agenda;

import java.util.Calendar;

/** The weekly agenda's tab for this weekday. */
public class FragmentAgenda_Sabado extends FragmentAgendaDia {

    public FragmentAgenda_Sabado() {
    }

    @Override
    protected int dayOfWeek() {
        // Offset from Monday is (7 - 2 + 7) % 7 = 5 days.
        return Calendar.SATURDAY;
    }
}
