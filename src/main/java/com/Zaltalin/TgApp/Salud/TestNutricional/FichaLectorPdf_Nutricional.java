package com.Zaltalin.TgApp.Salud.TestNutricional;

import com.Zaltalin.TgApp.Salud.Seguimiento.FichaLectorPdf;

/** The Nutricional documents by date; a tap opens the document. */
public class FichaLectorPdf_Nutricional extends FichaLectorPdf {
    /**
     * These two overrides pick the Nutricional list key and the detail screen a tap opens.
     */
    @Override
    protected String claveLista() {
        return "listTestNutricional";
    }

    @Override
    protected Class<?> fichaDetalle() {
        return FichaDetalleLectorPdf_Nutricional.class;
    }
}
