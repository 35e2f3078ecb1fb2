/*
 * Maps each session to a row and lets the host react to the row's button through a listener set
 * after construction. The status number picks the button text. Statuses without a text, and every
 * row in my-activities mode, hide the button. A tap passes the row's position and session to the
 * listener, or does nothing if no listener is set.
 */
package com.Zaltalin.TgApp.Evo.V2.Agenda.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.BaseListAdapter;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Data.Actividade;
import com.Zaltalin.TgApp.R;

import java.util.ArrayList;

/**
 * Rows of EVO sessions: time, name, places and one action button whose text follows the status
 * (book, join the queue, leave the queue). In "my activities" mode the button is hidden.
 */
public class ActividadesAdapter extends BaseListAdapter<Actividade> {

    public interface customActionListener {
        void onButtonClickListener(int position, Actividade actividade);
    }

    /**
     * When true, every row's button is hidden, whatever the status.
     */
    private final boolean myActivities;
    private customActionListener customListener;

    public ActividadesAdapter(Context context, ArrayList<Actividade> items, boolean myActivities) {
        super(context, items);
        this.myActivities = myActivities;
    }

    public void setCustomActionListener(customActionListener listener) {
        this.customListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the sessions' own ids.
        return items.get(position).getIdAtividadeSessao();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = inflate(R.layout.item_actividade_evo_v2, convertView, parent);
        final Actividade actividade = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_hour)).setText(actividade.getHoraInicio() + " - " + actividade.getHoraFim());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(actividade.getNome());
        ((TextView) convertView.findViewById(R.id.tv_places)).setText(actividade.getOcupacao() + "/" + actividade.getCapacidade());
        Button action = (Button) convertView.findViewById(R.id.btn_action);
        // 0 means no text: any status not in the switch, such as 4 or 0, leaves it at 0.
        int text = 0;
        switch (actividade.getStatus()) {
            case 1:
                text = R.string.txt_evo_reservar;
                break;
            case 2:
                text = R.string.txt_evo_entrar_fila;
                break;
            case 3:
                text = R.string.txt_evo_reservado;
                break;
            case 5:
                text = R.string.txt_evo_sair_fila;
                break;
            default:
                break;
        }
        // Hidden when in my-activities mode or when the status has no text.
        action.setVisibility(myActivities || text == 0 ? View.GONE : View.VISIBLE);
        // 0 is not a resource id, so it is skipped; the hidden button keeps whatever text it had
        // before.
        if (text != 0) action.setText(text);
        // A focusable button inside a list row keeps the row from receiving item clicks, so focus
        // is turned off to let both respond.
        action.setFocusable(false);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setCustomActionListener is called is ignored.
                if (customListener != null) customListener.onButtonClickListener(position, actividade);
            }
        });
        return convertView;
    }
}
