package com.Zaltalin.TgApp.Salud.TestAnalisis;

import com.Zaltalin.TgApp.Salud.Model_ArrayAnalisis_WS;

import java.util.List;

/** The analysis tab with the history: every stored analysis date, one line each, oldest first. */
public class Fragment_Salud_Analisis_Tab_Grafica extends Fragment_Salud_Analisis_Tab_Datos {

    @Override
    protected String texto(List<Model_ArrayAnalisis_WS> lista) {
        // Starts with the test title if FichaTestAnalisis has set it, else with nothing; then one
        // date per line in stored order.
        StringBuilder texto = new StringBuilder(FichaTestAnalisis.tituloTest == null ? "" : FichaTestAnalisis.tituloTest);
        for (Model_ArrayAnalisis_WS analisis : lista) texto.append("\n").append(analisis.getFecha());
        return texto.toString();
    }
}
