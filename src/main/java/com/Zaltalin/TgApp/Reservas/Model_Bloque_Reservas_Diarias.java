/*
 * Holds the data for one entry of a daily reservations list: name, seat counts, room, instructor,
 * difficulty scales, grid colour and date parts, most kept as text. Implementing Item lets it sit
 * in a shared item list, where it always reports itself as a regular entry rather than a section.
 * Implementing Parcelable lets Android pass it between components. writeToParcel writes every
 * field in one fixed sequence, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same sequence, so both must change together.
 */
package com.Zaltalin.TgApp.Reservas;

import android.os.Parcel;
import android.os.Parcelable;

import com.Zaltalin.TgApp.V2.Common.Data.Item;

/**
 * Every field has a public setter and nothing is validated, so an instance can be partly filled or
 * changed after being parcelled; a copy rebuilt from a Parcel does not follow later changes to the
 * original.
 */
public class Model_Bloque_Reservas_Diarias implements Parcelable, Item {
    private String idReserva;
    private String nombreCompletoMonitor;
    /**
     * Counts and flags such as reservas and tieneAsientos are kept as the raw strings given; any
     * parsing into numbers or booleans is left to the code that reads them.
     */
    private String reservas;
    private String tieneAsientos;
    private String descripcion;
    private String duracion;
    private String sala;

    private String nombre;
    /**
     * Seat figures are plain strings with no check that free seats stay within the total, so
     * callers that compare them must parse first and handle null or non-numeric text.
     */
    private String plazasLibres;
    private String plazasTotal;
    private String idHorarioActividad;
    private String horaFin;
    private String colorCuadrante;
    private String idEscalaBorg;
    private String idEscalaDificultad;
    private String urlDificultad;
    private String plazasOnline;

    private String objectActividad;

    private String horario;

    /**
     * These int flags default to 0 when the no-argument constructor is used, so 0 cannot be told
     * apart from "never set".
     */
    private int claseReservada;
    private int bookingStateOnline;
    private int fichaAsientos;

    /**
     * The date is held twice, as the fechaActual string and as separate year, month and day ints;
     * the class never derives one from the other, so whoever builds the object must keep them in
     * agreement.
     */
    private String fechaActual;
    private int year;
    private int month;
    private int day;
    private String hora;

    /**
     * Leaves every String null and every int 0; fields are expected to be filled through the
     * setters afterwards.
     */
    public Model_Bloque_Reservas_Diarias() {
    }

    /**
     * Parameters are positional and mostly Strings, in an order unlike the field declarations:
     * plazasLibres comes second and plazasTotal third. Swapping two String arguments still
     * compiles and silently stores each value in the wrong field.
     */
    public Model_Bloque_Reservas_Diarias(String nombre, String plazasLibres, String plazasTotal, int claseReservada,
                                         int fichaAsientos, String objectActividad, String horario,
                                         String sala, String idHorarioActividad, String tieneAsientos,
                                         String descripcion, String duracion, String reservas,
                                         String nombreCompletoMonitor, String idReserva, String plazasOnline,
                                         String idEscalaBorg, String idEscalaDificultad, String urlDificultad,
                                         String colorCuadrante, String horaFin, int bookingStateOnline,
                                         String fechaActual, int year, int month, int day, String hora) {
        // Each argument is stored by reference with no copying, trimming or null check.
        this.nombre = nombre;
        this.plazasTotal = plazasTotal;
        this.plazasLibres = plazasLibres;
        this.claseReservada = claseReservada;
        this.fichaAsientos = fichaAsientos;
        this.objectActividad = objectActividad;
        this.horario = horario;
        this.sala = sala;
        this.idHorarioActividad = idHorarioActividad;
        this.tieneAsientos = tieneAsientos;
        this.descripcion = descripcion;
        this.duracion = duracion;
        this.reservas = reservas;
        this.nombreCompletoMonitor = nombreCompletoMonitor;
        this.idReserva = idReserva;
        this.plazasOnline = plazasOnline;
        this.idEscalaBorg = idEscalaBorg;
        this.idEscalaDificultad = idEscalaDificultad;
        this.urlDificultad = urlDificultad;
        this.colorCuadrante = colorCuadrante;
        this.horaFin = horaFin;
        this.bookingStateOnline = bookingStateOnline;
        this.fechaActual = fechaActual;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hora = hora;
    }


    public String getIdReserva() {
        return idReserva;
    }

    public void setIdReserva(String idReserva) {
        this.idReserva = idReserva;
    }



    public String getNombreCompletoMonitor() {
        return nombreCompletoMonitor;
    }

    public void setNombreCompletoMonitor(String nombreCompletoMonitor) {
        this.nombreCompletoMonitor = nombreCompletoMonitor;
    }

    public String getReservas() {
        return reservas;
    }

    public void setReservas(String reservas) {
        this.reservas = reservas;
    }

    public String getTieneAsientos() {
        return tieneAsientos;
    }

    public void setTieneAsientos(String tieneAsientos) {
        this.tieneAsientos = tieneAsientos;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDuracion() {
        return duracion;
    }

    public void setDuracion(String duracion) {
        this.duracion = duracion;
    }

    public String getIdHorarioActividad() {
        return idHorarioActividad;
    }

    public void setIdHorarioActividad(String idHorarioActividad) {
        this.idHorarioActividad = idHorarioActividad;
    }

    public String getSala() {
        return sala;
    }

    public void setSala(String sala) {
        this.sala = sala;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public String getObjectActividad() {
        return objectActividad;
    }

    public void setObjectActividad(String objectActividad) {
        this.objectActividad = objectActividad;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPlazasTotal() {
        return plazasTotal;
    }

    public void setPlazasTotal(String plazasTotal) {
        this.plazasTotal = plazasTotal;
    }

    public String getPlazasLibres() {
        return plazasLibres;
    }

    public void setPlazasLibres(String plazasLibres) {
        this.plazasLibres = plazasLibres;
    }

    public int getClaseReservada() {
        return claseReservada;
    }

    public void setClaseReservada(int claseReservada) {
        this.claseReservada = claseReservada;
    }

    public String getPlazasOnline() {
        return plazasOnline;
    }

    public void setPlazasOnline(String plazasOnline) {
        this.plazasOnline = plazasOnline;
    }

    public String getIdEscalaBorg() {
        return idEscalaBorg;
    }

    public void setIdEscalaBorg(String idEscalaBorg) {
        this.idEscalaBorg = idEscalaBorg;
    }

    public String getIdEscalaDificultad() {
        return idEscalaDificultad;
    }

    public void setIdEscalaDificultad(String idEscalaDificultad) {
        this.idEscalaDificultad = idEscalaDificultad;
    }

    public String getUrlDificultad() {
        return urlDificultad;
    }

    public void setUrlDificultad(String urlDificultad) {
        this.urlDificultad = urlDificultad;
    }

    public String getColorCuadrante() {
        return colorCuadrante;
    }

    public void setColorCuadrante(String colorCuadrante) {
        this.colorCuadrante = colorCuadrante;
    }

    public String getHoraFin() {
        return horaFin;
    }

    public void setHoraFin(String horaFin) {
        this.horaFin = horaFin;
    }

    /**
     * Always false, so any list logic that branches on isSecction treats this object as a normal
     * content row, never as a header.
     */
    @Override
    public boolean isSecction() {
        return false;
    }

    public int getFichaAsientos() {
        return fichaAsientos;
    }

    public void setFichaAsientos(int fichaAsientos) {
        this.fichaAsientos = fichaAsientos;
    }

    public int getBookingStateOnline() {
        return bookingStateOnline;
    }

    public void setBookingStateOnline(int bookingStateOnline) {
        this.bookingStateOnline = bookingStateOnline;
    }

    public String getFechaActual() {
        return fechaActual;
    }

    public void setFechaActual(String fechaActual) {
        this.fechaActual = fechaActual;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object that needs
     * marking.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nombre);
        dest.writeString(this.plazasTotal);
        dest.writeString(this.plazasLibres);
        // Ints are interleaved with strings here; the reader must call readInt at exactly these
        // positions or every following value shifts.
        dest.writeInt(this.claseReservada);
        dest.writeInt(this.fichaAsientos);
        dest.writeString(this.objectActividad);
        dest.writeString(this.horario);
        dest.writeString(this.sala);
        dest.writeString(this.idHorarioActividad);
        dest.writeString(this.tieneAsientos);
        dest.writeString(this.descripcion);
        dest.writeString(this.duracion);
        dest.writeString(this.reservas);
        dest.writeString(this.nombreCompletoMonitor);
        dest.writeString(this.idReserva);
        dest.writeString(this.plazasOnline);
        dest.writeString(this.idEscalaBorg);
        dest.writeString(this.idEscalaDificultad);
        dest.writeString(this.urlDificultad);
        dest.writeString(this.colorCuadrante);
        dest.writeString(this.horaFin);
        // bookingStateOnline sits between horaFin and fechaActual; inserting a new field means
        // adding it at the same position in both methods.
        dest.writeInt(this.bookingStateOnline);
        dest.writeString(this.fechaActual);
        // The date ints follow fechaActual and precede hora, mirroring the read side exactly.
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeInt(this.day);
        dest.writeString(this.hora);
    }

    /**
     * Rebuilds an instance by reading values in the same order writeToParcel wrote them. Example:
     * if plazasLibres were read before plazasTotal, a slot written with total "20" and free "5"
     * would come back with total "5" and free "20".
     */
    protected Model_Bloque_Reservas_Diarias(Parcel in) {
        this.nombre = in.readString();
        this.plazasTotal = in.readString();
        this.plazasLibres = in.readString();
        // readInt here pairs with the writeInt of claseReservada; reading a String at this point
        // would desynchronise every later field.
        this.claseReservada = in.readInt();
        this.fichaAsientos = in.readInt();
        this.objectActividad = in.readString();
        this.horario = in.readString();
        this.sala = in.readString();
        this.idHorarioActividad = in.readString();
        this.tieneAsientos = in.readString();
        this.descripcion = in.readString();
        this.duracion = in.readString();
        this.reservas = in.readString();
        this.nombreCompletoMonitor = in.readString();
        this.idReserva = in.readString();
        this.plazasOnline = in.readString();
        this.idEscalaBorg = in.readString();
        this.idEscalaDificultad = in.readString();
        this.urlDificultad = in.readString();
        this.colorCuadrante = in.readString();
        this.horaFin = in.readString();
        this.bookingStateOnline = in.readInt();
        this.fechaActual = in.readString();
        this.year = in.readInt();
        this.month = in.readInt();
        this.day = in.readInt();
        this.hora = in.readString();
    }

    /**
     * Android locates this public static field by the name CREATOR when unparcelling, so the name
     * and its static, public nature cannot change.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Model_Bloque_Reservas_Diarias createFromParcel(Parcel source) {
            // Hands the source Parcel to the protected constructor, which consumes the values in
            // the order they were written.
            return new Model_Bloque_Reservas_Diarias(source);
        }

        @Override
        public Model_Bloque_Reservas_Diarias[] newArray(int size) {
            return new Model_Bloque_Reservas_Diarias[size];
        }
    };
}
