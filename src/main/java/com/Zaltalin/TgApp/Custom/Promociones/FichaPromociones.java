package com.Zaltalin.TgApp.Custom.Promociones;

import com.Zaltalin.TgApp.Custom.ListadoGenerico.FichaGenerica;

/**
 * Detail of one promotion, as FichaNovedades shows a news item: reads the extra
 * "ListaItemsPromociones" (the last item wins) under the title "TituloPromociones2".
 */
public class FichaPromociones extends FichaGenerica {
    @Override
    protected void fill() {
        InfoPromociones item = null;
        for (Object o : getIntent().getParcelableArrayListExtra("ListaItemsPromociones")) item = (InfoPromociones) o;
        // The title key is fixed here. No "TituloKey" extra is read.
        show("TituloPromociones2", item.getTitulo1(), item.getTitulo2(), item.getDescripcion1(), item.getUrlFicha(),
                item.getUriVideo(), item.getTypeMedia());
    }
}
