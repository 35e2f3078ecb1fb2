/*
 * Holds the text fields of one timetable activity behind plain getters and setters. It is
 * Serializable, so ActivityDetailsActivity.start can put it in an intent extra and the screen can
 * read it back. That screen reads actividad, duracion, intensidad, horaIni, horaFin, sala,
 * descripcion, monitor and apellidos; the two URL fields are only carried along.
 */
package com.Zaltalin.TgApp.V2.Activities.Data;

import java.io.Serializable;

/** The details of one timetable activity, as ActivityDetailsActivity shows them. */
public class AADDProperty implements Serializable {
    /**
     * Every field starts as "", so an object that is only partly filled still yields text for the
     * views. A getter returns null only after its setter was given null. For example, with only
     * monitor set to "Coach", the instructor line is "Coach " trimmed to "Coach".
     */
    private String actividad = "", urlAADD = "", duracion = "", intensidad = "", horaIni = "", horaFin = "", sala = "", descripcion = "", urlMonitor = "", monitor = "", apellidos = "";

    public void setActividad(String actividad) {
        this.actividad = actividad;
    }

    public String getActividad() {
        return actividad;
    }

    public void setUrlAADD(String urlAADD) {
        this.urlAADD = urlAADD;
    }

    public String getUrlAADD() {
        return urlAADD;
    }

    public void setDuracion(String duracion) {
        this.duracion = duracion;
    }

    public String getDuracion() {
        return duracion;
    }

    public void setIntensidad(String intensidad) {
        this.intensidad = intensidad;
    }

    public String getIntensidad() {
        return intensidad;
    }

    public void setHoraIni(String horaIni) {
        this.horaIni = horaIni;
    }

    public String getHoraIni() {
        return horaIni;
    }

    public void setHoraFin(String horaFin) {
        this.horaFin = horaFin;
    }

    public String getHoraFin() {
        return horaFin;
    }

    public void setSala(String sala) {
        this.sala = sala;
    }

    public String getSala() {
        return sala;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setUrlMonitor(String urlMonitor) {
        this.urlMonitor = urlMonitor;
    }

    public String getUrlMonitor() {
        return urlMonitor;
    }

    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }

    public String getMonitor() {
        return monitor;
    }

    public void setApellidos(String apellidos) {
        this.apellidos = apellidos;
    }

    public String getApellidos() {
        return apellidos;
    }
}
