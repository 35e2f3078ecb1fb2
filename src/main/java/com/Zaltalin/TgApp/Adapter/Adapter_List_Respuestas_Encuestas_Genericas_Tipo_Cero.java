/*
 * State lives only in the list items: getView reads the checked state and text from them, the
 * click listener and text watcher write into them, and notifyDataSetChanged redraws every row from
 * the new values.
 */
package com.Zaltalin.TgApp.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;

import com.Zaltalin.TgApp.Encuestas.Model_ArrayRespuestas_WS;
import com.Zaltalin.TgApp.R;

import java.util.ArrayList;

/**
 * The answers of one generic survey question. A tap on a row marks that answer selected
 * (respuestaSelect "true") and clears the others; a free-text answer (tipoRespuesta "1") shows a
 * text box whose text goes into the answer's campoTexto. The items are the activity's own objects.
 */
public class Adapter_List_Respuestas_Encuestas_Genericas_Tipo_Cero extends ArrayAdapter<Model_ArrayRespuestas_WS> {
    public static final String TIPO_RESPUESTA_TEXTO = "1";

    private final ArrayList<Model_ArrayRespuestas_WS> items;

    public Adapter_List_Respuestas_Encuestas_Genericas_Tipo_Cero(Context context, ArrayList<Model_ArrayRespuestas_WS> items) {
        super(context, 0, items);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, ignoring convertView, so the text watcher added
        // below is never stacked on a reused EditText.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_respuesta_encuesta_generica, parent, false);
        final Model_ArrayRespuestas_WS row = items.get(position);
        RadioButton rb = (RadioButton) v.findViewById(R.id.rb_respuesta);
        rb.setText(row.getRespuesta());
        rb.setChecked("true".equals(row.getRespuestaSelect()));
        EditText et = (EditText) v.findViewById(R.id.et_campo_texto);
        // The box appears only for a selected free-text answer; picking another answer hides it on
        // the redraw, while the typed text stays in campoTexto.
        if (TIPO_RESPUESTA_TEXTO.equals(row.getTipoRespuesta()) && "true".equals(row.getRespuestaSelect())) {
            et.setVisibility(View.VISIBLE);
            et.setText(row.getCampoTexto());
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    row.setCampoTexto(s.toString());
                }
            });
        } else {
            et.setVisibility(View.GONE);
        }
        View.OnClickListener select = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the already selected answer changes nothing and skips the redraw.
                if ("true".equals(row.getRespuestaSelect())) return;
                for (Model_ArrayRespuestas_WS item : items) {
                    // Compares by identity, so only the tapped object becomes "true" and every
                    // other answer gets "", even one with equal contents.
                    item.setRespuestaSelect(item == row ? "true" : "");
                }
                notifyDataSetChanged();
            }
        };
        v.setOnClickListener(select);
        // Also set on the radio button, which handles its own clicks and would otherwise not reach
        // the row's listener.
        rb.setOnClickListener(select);
        return v;
    }
}
