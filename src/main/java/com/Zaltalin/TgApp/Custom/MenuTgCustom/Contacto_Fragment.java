/*
 * Inflates the contact layout and sets its title, then parses the stored contact JSON array and
 * adds one inflated text row per object to the contacts container, each row showing the five
 * fields on separate lines.
 */
package com.Zaltalin.TgApp.Custom.MenuTgCustom;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Login.Model.PreferencesNewsCustom;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The club menu's contact section: the centre's stored contact data (name, address, phone, e-mail
 * and opening hours), one block per contact, under the title "TituloContacto". Phone numbers
 * and e-mails are linked. Nothing stored: only the title.
 */
public class Contacto_Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_contacto, container, false);
        ((TextView) root.findViewById(R.id.txt_contacto_titulo)).setText(getActivity()
                .getSharedPreferences("TextosCentro", Context.MODE_PRIVATE).getString("TituloContacto", ""));
        LinearLayout list = (LinearLayout) root.findViewById(R.id.layout_contactos);
        try {
            // With nothing stored the default "" is not valid JSON, so the constructor throws and
            // the catch leaves only the title.
            JSONArray contacts = new JSONArray(getActivity().getSharedPreferences(PreferencesNewsCustom.CONTACT_FILE, Context.MODE_PRIVATE)
                    .getString(PreferencesNewsCustom.CONTACT_KEY, ""));
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);
                // Inflated with attachToRoot false so the row gets the container's layout params;
                // addView then attaches it.
                TextView block = (TextView) inflater.inflate(R.layout.row_contacto, list, false);
                // optString returns "" for a missing key, so an absent field leaves a blank line
                // instead of failing the block.
                block.setText(c.optString("nombre") + "\n" + c.optString("direccion") + "\n" + c.optString("telefono") + "\n"
                        + c.optString("email") + "\n" + c.optString("horario"));
                list.addView(block);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }
}
