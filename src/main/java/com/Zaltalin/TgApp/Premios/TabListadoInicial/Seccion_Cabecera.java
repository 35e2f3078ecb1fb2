package com.Zaltalin.TgApp.Premios.TabListadoInicial;

import com.Zaltalin.TgApp.V2.Common.Data.Item;

/**
 * A section header row of the "my awards" grid.
 */
public class Seccion_Cabecera implements Item {
    private final String title;

    public Seccion_Cabecera(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isSecction() {
        // true marks this as a header row, not a reward.
        return true;
    }
}
