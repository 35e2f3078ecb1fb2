package com.Zaltalin.TgApp.Model;

/** A row of the weekly timetable: a section header or an activity. */
public interface Item_Horario {
}
