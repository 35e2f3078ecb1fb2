/*
 * Lists dated documents taken from a parcelable list in the intent and opens a detail screen on
 * tap. Subclasses change only the intent key (claveLista) and the detail activity (fichaDetalle).
 * filas() keeps the list in documentos, one row per document in the same order, which the tap
 * handler relies on.
 */
package com.Zaltalin.TgApp.Salud.Seguimiento;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Salud.ListadoSaludActivity;
import com.Zaltalin.TgApp.Salud.Model_Documento_WS;

import java.util.ArrayList;
import java.util.List;

/** The follow-up documents by date; a tap opens the document (FichaDetalleLectorPdf). */
public class FichaLectorPdf extends ListadoSaludActivity {
    /**
     * Filled by filas() during super.onCreate, before the tap listener can read it.
     */
    protected ArrayList<Parcelable> documentos;

    protected String claveLista() {
        return "listTestSeguimiento";
    }

    protected Class<?> fichaDetalle() {
        return FichaDetalleLectorPdf.class;
    }

    /** A document's date: the list holds Model_Documento_WS (here Model_ArraySeguimiento_WS). */
    protected String fecha(Parcelable documento) {
        return ((Model_Documento_WS) documento).getFecha();
    }

    @Override
    protected List<String> filas() {
        documentos = getIntent().getParcelableArrayListExtra(claveLista());
        // A missing extra becomes an empty list, so neither the row loop nor the tap handler sees
        // null.
        if (documentos == null) documentos = new ArrayList<>();
        List<String> filas = new ArrayList<>();
        for (Parcelable documento : documentos) filas.add(fecha(documento));
        return filas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes documentos directly: row 2 was built from document 2.
                Parcelable documento = documentos.get(position);
                ArrayList<Model_ListadoFechaSeguimiento> seleccion = new ArrayList<>();
                // The detail screen always receives a one-element list under "ListaItemSelect"
                // that wraps the date and the original document.
                seleccion.add(new Model_ListadoFechaSeguimiento(fecha(documento), documento));
                Intent intent = new Intent(FichaLectorPdf.this, fichaDetalle());
                intent.putParcelableArrayListExtra("ListaItemSelect", seleccion);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
    }
}
