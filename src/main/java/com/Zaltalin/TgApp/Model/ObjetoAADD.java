/*
 * Reads one timetable entry from a JSONObject in its constructor and keeps every value unchanged
 * for the getters. All nineteen keys are required: a missing key makes the constructor throw
 * before the object exists, so any built instance has read every key. dia, idGrupoActividad and
 * hInicioInt are read as integers, and the rest stay as the text received.
 */
package com.Zaltalin.TgApp.Model;

import org.json.JSONObject;

/** One entry of the weekly timetable (url_horario's itemsHorarioAADD). */
public class ObjetoAADD {
    private final int dia, idGrupoActividad, hInicioInt;
    private final String hInicio, hFin, actividad, urlAADD, color, sala, idEscalaDificultad, idEscalaBorg, urlDificultad, monitor, apellidos, duracion, intensidad, descripcion, urlMonitor, nombreGrupoActividad;

    /** dia: 1 = Monday .. 7 = Sunday. */
    public ObjetoAADD(JSONObject json) throws Exception {
        dia = json.getInt("dia");
        idGrupoActividad = json.getInt("idGrupoActividad");
        // The start hour as an integer, kept beside the hInicio text, so starts can be compared as
        // numbers rather than as strings.
        hInicioInt = json.getInt("hInicioInt");
        hInicio = json.getString("hInicio");
        hFin = json.getString("hFin");
        actividad = json.getString("actividad");
        urlAADD = json.getString("urlAADD");
        // The colour stays as text here, whereas BloqueActividades holds its colour as an int.
        color = json.getString("color");
        sala = json.getString("sala");
        idEscalaDificultad = json.getString("idEscalaDificultad");
        idEscalaBorg = json.getString("idEscalaBorg");
        urlDificultad = json.getString("urlDificultad");
        monitor = json.getString("monitor");
        apellidos = json.getString("apellidos");
        duracion = json.getString("duracion");
        intensidad = json.getString("intensidad");
        descripcion = json.getString("descripcion");
        urlMonitor = json.getString("urlMonitor");
        nombreGrupoActividad = json.getString("nombreGrupoActividad");
    }

    public int getDia() {
        return dia;
    }

    public int getIdGrupoActividad() {
        return idGrupoActividad;
    }

    public int gethInicioInt() {
        return hInicioInt;
    }

    public String gethInicio() {
        return hInicio;
    }

    public String gethFin() {
        return hFin;
    }

    public String getActividad() {
        return actividad;
    }

    public String getUrlAADD() {
        return urlAADD;
    }

    public String getColor() {
        return color;
    }

    public String getSala() {
        return sala;
    }

    public String getIdEscalaDificultad() {
        return idEscalaDificultad;
    }

    public String getIdEscalaBorg() {
        return idEscalaBorg;
    }

    public String getUrlDificultad() {
        return urlDificultad;
    }

    public String getMonitor() {
        return monitor;
    }

    public String getApellidos() {
        return apellidos;
    }

    public String getDuracion() {
        return duracion;
    }

    public String getIntensidad() {
        return intensidad;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getUrlMonitor() {
        return urlMonitor;
    }

    public String getNombreGrupoActividad() {
        return nombreGrupoActividad;
    }
}
