package com.Zaltalin.TgApp.Salud.TestMicrofit;

import com.Zaltalin.TgApp.Salud.Seguimiento.FichaLectorPdf;

/** The Microfit documents by date; a tap opens the document. */
public class FichaLectorPdf_Microfit extends FichaLectorPdf {
    /**
     * Same screen as the follow-up list, but it reads the Microfit key and opens the Microfit
     * detail.
     */
    @Override
    protected String claveLista() {
        return "listTestMicrofit";
    }

    @Override
    protected Class<?> fichaDetalle() {
        return FichaDetalleLectorPdf_Microfit.class;
    }
}
