/*
 * Builds the PAR-Q rows from the parcelled list in the launching intent, one "question: answer"
 * line per entry in list order.
 */
package com.Zaltalin.TgApp.Salud;

import java.util.ArrayList;
import java.util.List;

/** The member's PAR-Q answers ("ListaParQ"). */
public class FichaParQ extends ListadoSaludActivity {

    @Override
    protected List<String> filas() {
        List<String> filas = new ArrayList<>();
        ArrayList<Model_ArrayParQ_WS> preguntas = getIntent().getParcelableArrayListExtra("ListaParQ");
        // A missing extra gives an empty screen.
        if (preguntas != null) {
            for (Model_ArrayParQ_WS pregunta : preguntas) {
                filas.add(pregunta.getPregunta() + ": " + pregunta.getRespuesta());
            }
        }
        return filas;
    }
}
