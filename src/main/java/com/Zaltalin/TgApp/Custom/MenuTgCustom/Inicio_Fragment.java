/*
 * Fills the home screen from the centre's stored texts: the welcome line joins three titles, and
 * the private helper gives each of the three buttons its label and a click that starts its list
 * activity with a slide-in animation.
 */
package com.Zaltalin.TgApp.Custom.MenuTgCustom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.Zaltalin.TgApp.Custom.Instalaciones.ListadoInstalaciones;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Inicio.BtnInicioNovedades_ListadoNovedades;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Inicio.BtnInicioPromociones_ListadoPromociones;
import com.Zaltalin.TgApp.R;

/**
 * The club menu's home: the centre's welcome texts and three buttons that open the news,
 * promotions and facilities lists. Every text comes from the "TextosCentro" preferences.
 */
public class Inicio_Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_inicio, container, false);
        // Missing keys read as "", but the joining spaces stay: with only Bienv_Titulo1 set to
        // "Hola", the welcome text is "Hola" followed by two spaces.
        SharedPreferences texts = getActivity().getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
        ((TextView) root.findViewById(R.id.txt_bienvenida)).setText(texts.getString("Bienv_Titulo1", "") + " "
                + texts.getString("Bienv_Titulo2", "") + " " + texts.getString("Bienv_Titulo3", ""));
        opens(root, R.id.btn_inicio_novedades, texts.getString("TituloNovedades2", ""), BtnInicioNovedades_ListadoNovedades.class);
        opens(root, R.id.btn_inicio_promociones, texts.getString("TituloPromociones2", ""), BtnInicioPromociones_ListadoPromociones.class);
        opens(root, R.id.btn_inicio_instalaciones, texts.getString("TituloInstalaciones", ""), ListadoInstalaciones.class);
        return root;
    }

    /**
     * screen is final so the anonymous listener can use it; the hosting activity is looked up when
     * the click happens, not when the button is set up.
     */
    private void opens(View root, int id, String label, final Class<?> screen) {
        Button button = (Button) root.findViewById(id);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), screen));
                // Applies the slide animation to the activity just started.
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
    }
}
