package com.Zaltalin.TgApp.Custom.Servicios;

import com.Zaltalin.TgApp.Custom.ListadoGenerico.ListadoSeccion;

/**
 * The club's services: the stored section "Servicios" (tipo 1) under the title "TituloServicios".
 */
public class ListadoServicios extends ListadoSeccion {
    public ListadoServicios() {
        // The public no-argument constructor Android needs, with the section and its title key
        // fixed.
        super("Servicios", "TituloServicios");
    }
}
