package com.Zaltalin.TgApp.V2.FreeTrainingSection.Data;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;

/**
 * One class of the centre's timetable (url_horario's "itemsHorarioAADD", filled by Gson): its day
 * of the week (dia, compared with Funciones.getDayWeek), start and end ("HH:mm"), start hour,
 * activity and room.
 */
public class AADD implements ISecctionListView {
    private int dia;
    /**
     * Gson fills these fields by name from the JSON, so renaming one stops it from being read.
     */
    private String hInicio;
    private String hFin;
    private int hInicioInt;
    private String actividad;
    /**
     * May be null; FreeTrainingActivity then leaves the room out of the label.
     */
    private String sala;

    public int getDia() {
        return dia;
    }

    public String gethInicio() {
        return hInicio;
    }

    public String gethFin() {
        return hFin;
    }

    public int gethInicioInt() {
        return hInicioInt;
    }

    public String getActividad() {
        return actividad;
    }

    public String getSala() {
        return sala;
    }
}
