/*
 * Produces the rows for one test screen, chosen by the "NumTestSeleccionado" intent extra. The
 * strength test reads records that are already parsed, from a static list on SaludFragment. Every
 * other test parses a JSON array saved in shared preferences and makes one "date: value" row per
 * element, in stored order.
 */
package com.Zaltalin.TgApp.Salud;

import android.content.Context;

import com.Zaltalin.TgApp.SaludFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of one test (Cooper 2, flexibility 3, Rockport 4, strength 6, blood pressure 7,
 * VO2 12) by date, from what the health menu stored.
 */
public class FichaTest extends ListadoSaludActivity {

    @Override
    protected List<String> filas() {
        List<String> filas = new ArrayList<>();
        int numTest = getIntent().getIntExtra("NumTestSeleccionado", 0);
        if (numTest == 6) {
            if (SaludFragment.listTestFuerza != null) {
                // The list is untyped, so each element is cast; anything other than Model_Fuerza
                // throws ClassCastException.
                for (Object item : SaludFragment.listTestFuerza) {
                    Model_Fuerza fuerza = (Model_Fuerza) item;
                    filas.add(fuerza.getFecha() + ": " + fuerza.getTest());
                }
            }
            return filas;
        }
        // Any number other than 2, 3, 4 or 7 falls to the VO2 pair, including the default 0 when
        // the extra is absent; for example 12 or 0 both read "ListaTestVO2"/"TestVO2".
        String[] guardado = numTest == 2 ? new String[]{"ListaTestCooper", "TestCooper"}
                : numTest == 3 ? new String[]{"ListaTestFlexibilidad", "TestFlexibilidad"}
                : numTest == 4 ? new String[]{"ListaTestRockport", "TestRockport"}
                : numTest == 7 ? new String[]{"ListaTestFrencuencia", "TestFrecuencia"}
                : new String[]{"ListaTestVO2", "TestVO2"};
        // When nothing has been saved under the key, the default "[]" yields no rows instead of a
        // parse error.
        String json = getSharedPreferences(guardado[0], Context.MODE_PRIVATE).getString(guardado[1], "[]");
        JsonArray tests = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement test : tests) {
            JsonObject item = test.getAsJsonObject();
            // Each element must be an object holding "fecha" and "valor"; if a key is absent, get
            // returns null and the call on it throws.
            filas.add(item.get("fecha").getAsString() + ": " + item.get("valor").getAsString());
        }
        return filas;
    }
}
