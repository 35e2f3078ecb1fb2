/*
 * Holds one activity of the timetable as fixed values set once in the constructor, and formats two
 * of them for display; as an Item_Horario it shares a list with the section headers.
 */
package com.Zaltalin.TgApp.Model;

/** One activity row of the timetable. */
public class BloqueActividades implements Item_Horario {
    private final int horaInicioInt;
    private final String hInicio, hFin, actividad, urlAADD, sala, monitor, apellidos;
    private final int color;
    private final ObjetoAADD objetoAADD;

    public BloqueActividades(int horaInicioInt, String hInicio, String hFin, String actividad, String urlAADD, int color,
                             ObjetoAADD objetoAADD, String sala, String idEscalaDificultad, String idEscalaBorg,
                             String urlDificultad, String monitor, String apellidos) {
        this.horaInicioInt = horaInicioInt;
        this.hInicio = hInicio;
        this.hFin = hFin;
        this.actividad = actividad;
        this.urlAADD = urlAADD;
        this.color = color;
        this.objetoAADD = objetoAADD;
        this.sala = sala;
        this.monitor = monitor;
        this.apellidos = apellidos;
    }

    public int getHoraInicioInt() {
        return horaInicioInt;
    }

    public ObjetoAADD getObjetoAADD() {
        return objetoAADD;
    }

    public String getHoras() {
        // Joins the start and end text as received, e.g. "09:00" and "10:00" give "09:00-10:00".
        return hInicio + "-" + hFin;
    }

    public String getActividad() {
        return actividad;
    }

    public String getSala() {
        return sala;
    }

    public String getMonitorCompleto() {
        // trim drops the joining space when a part is empty: monitor "Ana" with apellidos "" gives
        // "Ana", and both empty give "".
        return (monitor + " " + apellidos).trim();
    }

    public int getColor() {
        return color;
    }
}
