/*
 * Builds the measurement rows from the static list held by SaludFragment, one "date: text" line
 * per record. A null list gives an empty screen.
 */
package com.Zaltalin.TgApp.Salud.TestMedicion;

import com.Zaltalin.TgApp.Salud.ListadoSaludActivity;
import com.Zaltalin.TgApp.Salud.Model_Mediciones;
import com.Zaltalin.TgApp.SaludFragment;

import java.util.ArrayList;
import java.util.List;

/** The member's measurements by date, as the health menu loaded them. */
public class FichaTestMedicion extends ListadoSaludActivity {

    @Override
    protected List<String> filas() {
        List<String> filas = new ArrayList<>();
        if (SaludFragment.listTestMedicion != null) {
            for (Object item : SaludFragment.listTestMedicion) {
                // The list is untyped, so any element that is not Model_Mediciones throws
                // ClassCastException here.
                Model_Mediciones medicion = (Model_Mediciones) item;
                filas.add(medicion.getFecha() + ": " + medicion.getTest());
            }
        }
        return filas;
    }
}
