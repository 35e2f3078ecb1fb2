/*
 * Holds one booking as fifteen strings, shown as a row under its date by
 * ReservationsHistoryAdapter and carried between screens as a Parcelable. The Parcel constructor
 * and writeToParcel must list the fields in the same order as the full constructor's parameters,
 * because the parcel stores them by position with no keys.
 */
package com.Zaltalin.TgApp.Reservas;

import android.os.Parcel;
import android.os.Parcelable;

import com.Zaltalin.TgApp.V2.Common.Data.Item;

/** One booking of the history list (a row under its date). */
public class Model_Bloque_List_Historial_Reservas implements Item, Parcelable {
    /**
     * Every field starts as an empty string, so an instance made with the no-argument constructor
     * returns "" rather than null from each getter.
     */
    private String hour = "", minute = "", actividad = "", sala = "", idReserva = "", descripcion = "", duracion = "",
            puestoReservado = "", nombreCompletoMonitor = "", colorCuadrante = "", idEscalaBorg = "",
            idEscalaDificultad = "", urlDificultad = "", hourEnd = "", minuteEnd = "";

    public Model_Bloque_List_Historial_Reservas() {
    }

    /**
     * Stores each argument as given, without checks or parsing; hour and minute stay text that the
     * history adapter joins with a colon.
     */
    public Model_Bloque_List_Historial_Reservas(String hour, String minute, String actividad, String sala, String idReserva,
                                                String descripcion, String duracion, String puestoReservado,
                                                String nombreCompletoMonitor, String colorCuadrante, String idEscalaBorg,
                                                String idEscalaDificultad, String urlDificultad, String hourEnd, String minuteEnd) {
        this.hour = hour;
        this.minute = minute;
        this.actividad = actividad;
        this.sala = sala;
        this.idReserva = idReserva;
        this.descripcion = descripcion;
        this.duracion = duracion;
        this.puestoReservado = puestoReservado;
        this.nombreCompletoMonitor = nombreCompletoMonitor;
        this.colorCuadrante = colorCuadrante;
        this.idEscalaBorg = idEscalaBorg;
        this.idEscalaDificultad = idEscalaDificultad;
        this.urlDificultad = urlDificultad;
        this.hourEnd = hourEnd;
        this.minuteEnd = minuteEnd;
    }

    protected Model_Bloque_List_Historial_Reservas(Parcel in) {
        // Each readString consumes the next value, so the fifteen reads fill the constructor's
        // parameters in the order writeToParcel wrote them; a reordered field would silently land
        // in another field.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in constructor-parameter order, the contract the Parcel constructor relies on.
        for (String value : new String[]{hour, minute, actividad, sala, idReserva, descripcion, duracion, puestoReservado,
                nombreCompletoMonitor, colorCuadrante, idEscalaBorg, idEscalaDificultad, urlDificultad, hourEnd, minuteEnd}) {
            dest.writeString(value);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Used by Android to rebuild instances, for example when a list of them is read with
     * getParcelableArrayListExtra.
     */
    public static final Creator<Model_Bloque_List_Historial_Reservas> CREATOR = new Creator<Model_Bloque_List_Historial_Reservas>() {
        @Override
        public Model_Bloque_List_Historial_Reservas createFromParcel(Parcel source) {
            return new Model_Bloque_List_Historial_Reservas(source);
        }

        @Override
        public Model_Bloque_List_Historial_Reservas[] newArray(int size) {
            return new Model_Bloque_List_Historial_Reservas[size];
        }
    };

    @Override
    public boolean isSecction() {
        return false;
    }

    public String getHour() {
        return hour;
    }

    public String getMinute() {
        return minute;
    }

    public String getActividad() {
        return actividad;
    }

    public String getSala() {
        return sala;
    }

    public String getIdReserva() {
        return idReserva;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getDuracion() {
        return duracion;
    }

    public String getPuestoReservado() {
        return puestoReservado;
    }

    public String getNombreCompletoMonitor() {
        return nombreCompletoMonitor;
    }

    public String getColorCuadrante() {
        return colorCuadrante;
    }

    public String getUrlDificultad() {
        return urlDificultad;
    }

    public String getHourEnd() {
        return hourEnd;
    }

    public String getMinuteEnd() {
        return minuteEnd;
    }
}
