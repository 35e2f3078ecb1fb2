/*
 * Holds only a header's title; implementing Item_Horario lets it sit in the same list as activity
 * rows.
 */
package com.Zaltalin.TgApp.Model;

/** Timetable section header (morning, afternoon, night). */
public class Cabecera_ActividadesHorario implements Item_Horario {
    private final String titulo;

    public Cabecera_ActividadesHorario(String titulo) {
        this.titulo = titulo;
    }

    public String getTitulo() {
        return titulo;
    }
}
