package com.Zaltalin.TgApp.V2.FreeTrainingSection.Data;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;

/**
 * One class of the centre's schedule ("itemsHorarioAADD", filled by Gson). dia is the day of the
 * week as Funciones.getDayWeek gives it (0 = Sunday); hInicio and hFin are "HH:mm".
 */
public class AADD implements ISecctionListView {
    private int id;
    private String nombre;
    private int dia;
    private String hInicio;
    private String hFin;
    private String sala;

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public int getDia() {
        return dia;
    }

    public String gethInicio() {
        return hInicio;
    }

    public String gethFin() {
        return hFin;
    }

    public String getSala() {
        return sala;
    }

    /** The start hour (the "HH" of hInicio). */
    public int gethInicioInt() {
        return Integer.parseInt(hInicio.split(":")[0].trim());
    }
}
