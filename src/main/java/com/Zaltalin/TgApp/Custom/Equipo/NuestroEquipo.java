package com.Zaltalin.TgApp.Custom.Equipo;

import com.Zaltalin.TgApp.Custom.ListadoGenerico.ListadoSeccion;

/**
 * The club's team: the stored section "Equipo" (tipo 5) under the title "TituloEquipo".
 */
public class NuestroEquipo extends ListadoSeccion {
    public NuestroEquipo() {
        // Both strings are keys; "TituloEquipo" is the Textos key of getTituloEquipo.
        super("Equipo", "TituloEquipo");
    }
}
