/*
 * Builds the home menu of the native app as a list of two-entry rows and attaches it to a ListView
 * through Adapter_AppNativa_MenuInicial. onCreateView first reads a JSON authorization string from
 * the "DatosLoginEvo" preferences into four string flags. Only after that does it bind the list
 * and call cargarDatosMenu, because that method reads the "Encomenda" flag. The rows after the
 * first three fixed ones depend on that flag, on a "MenuApp" boolean preference and on two loyalty
 * integers. onDetach clears the support Fragment's child fragment manager field by reflection.
 */
package com.Zaltalin.TgApp.Evo.AppNativa.MenuInicio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.Zaltalin.TgApp.Evo.AppNativa.Adapter.Adapter_AppNativa_MenuInicial;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONObject;

public class VistaMenuEvoInicioNativo extends Fragment {
    // USER PERMISSION
    private SharedPreferences prefsDatosLoginEvo;
    /**
     * Filled only by the JSON parse in onCreateView; any of them left unset there stays null.
     */
    private String authorizations, crossFit, encomenda, compra, treinoActivo;

    // COMPONENTES GRAFICOS VISTA MENU APLICACION
    private ListView list_menu_evo;

    // ADAPTADOR MENU APLICACION
    private Adapter_AppNativa_MenuInicial adapter;

    // ARRAYLIST DE MENU APLICACION
    private ArrayList items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_menu_evo_nativo, container, false);

        try {
            // If "Authorizations" is absent the string is "", new JSONObject("") throws, and every
            // flag stays null. A missing key throws at its getString, so flags read before it keep
            // their values and later ones stay null.
            prefsDatosLoginEvo = getActivity().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE);
            authorizations = prefsDatosLoginEvo.getString("Authorizations", "");

            JSONObject json = new JSONObject(authorizations);
            crossFit = json.getString("CrossFit");
            encomenda = json.getString("Encomenda");
            compra = json.getString("Compra");
            treinoActivo = json.getString("TreinoAtivo");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The list must exist before cargarDatosMenu, which clears and refills it on each
            // call.
            items = new ArrayList<>();
            // ENLAZAR COMPONENTES GRAFICOS
            initWidgetPrincipales(rootView);
            // CARGAR DATOS DE MENU DE VISTA PRINCIPAL
            cargarDatosMenu();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    // ENLAZAR WIDGEET DE MENU APLICACION
    private void initWidgetPrincipales(View rootView) {
        try {
            // ENLAZAR COMPONENTES GRAFICOS
            list_menu_evo = (ListView) rootView.findViewById(R.id.list_menu_evo);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    //CARGAR DATOS EN EL MENU DE APLICACIÓN
    private void cargarDatosMenu() {
        try {
            items.clear();
            // Each row takes two id, label and icon triples followed by two booleans; the first
            // three rows always appear, with ids 0 and 1, 4 and 5, 6 and 7.
            items.add(new Model_ListMenuEvoNativo(0,
                    getResources().getString(R.string.txt_btn_menu_evo_inicio),
                    getResources().getDrawable(R.drawable.ic_inicio),
                    1,
                    getResources().getString(R.string.txt_btn_menu_evo_mi_perfil),
                    getResources().getDrawable(R.drawable.mi_perfil),
                    true, true));

            items.add(new Model_ListMenuEvoNativo(4,
                    getResources().getString(R.string.txt_btn_menu_evo_entrenos),
                    getResources().getDrawable(R.drawable.ic_entrenos),
                    5,
                    getResources().getString(R.string.txt_btn_menu_evo_agenda),
                    getResources().getDrawable(R.drawable.ic_agenda),
                    true, true));

            items.add(new Model_ListMenuEvoNativo(6,
                    getResources().getString(R.string.txt_btn_menu_evo_financiero),
                    getResources().getDrawable(R.drawable.ic_financiero),
                    7,
                    getResources().getString(R.string.txt_btn_menu_evo_mi_gym),
                    getResources().getDrawable(R.drawable.ic_mi_gym),
                    true, true));

            // encomenda is null when the parse above failed; that counts as not "true".
            if ("true".equals(encomenda)) {
                items.add(new Model_ListMenuEvoNativo(8,
                        getResources().getString(R.string.txt_btn_menu_evo_encomendas),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_encomendas),
                        9,
                        getResources().getString(R.string.txt_title_minhas_actividades_tab),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_minhas_actividades_v2),
                        true, true));

                // When the Trainingym preference is true, no row follows the orders row. Otherwise
                // a loyalty-only row is added if loyalty permission is granted.
                if (activateMenuTrainingym() == true || activateMenuTrainingym() == true) {

                } else {
                    if (getPermissionPointsLoyaltiUser().equals("true")) {
                        // This row passes -1, "" and null for the first triple and false for the
                        // first boolean, so only entry 10 carries content.
                        items.add(new Model_ListMenuEvoNativo(-1,
                                "",
                                null,
                                10,
                                getResources().getString(R.string.txt_menu_loyalty_evo).toUpperCase(),
                                ContextCompat.getDrawable(getActivity(), R.drawable.ic_loyalty_evo_v2),
                                false, true));
                    }
                }

            } else if (activateMenuTrainingym() == false && getPermissionPointsLoyaltiUser().equals("true")) {
                items.add(new Model_ListMenuEvoNativo(10,
                        getResources().getString(R.string.txt_menu_loyalty_evo),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_loyalty_evo_v2),
                        9,
                        getResources().getString(R.string.txt_title_minhas_actividades_tab),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_minhas_actividades_v2),
                        true, true));
            } else {
                items.add(new Model_ListMenuEvoNativo(-1,
                        "",
                        null,
                        9,
                        getResources().getString(R.string.txt_title_minhas_actividades_tab),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_minhas_actividades_v2),
                        false, true));
            }
            //Parsear eseitems ao Adapter
            adapter = new Adapter_AppNativa_MenuInicial(getActivity(), items);
            list_menu_evo.setAdapter(adapter); // Asociar adaptador a la lista del menu
        } catch (
                Exception ignore)

        {
            ignore.printStackTrace();
        }

    }

    /**
     * Defaults to true both when the key is missing and when getActivity() fails, for example with
     * a null activity, since that exception is caught.
     */
    private boolean activateMenuTrainingym() {
        boolean activateMenuTrainingym = true;
        try {
            SharedPreferences prefs = getActivity().getSharedPreferences("MenuApp", Context.MODE_PRIVATE);
            activateMenuTrainingym = prefs.getBoolean("ActivateMenuTrainingym", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activateMenuTrainingym;
    }

    private String getPermissionPointsLoyaltiUser() {
        String permissionUserPointsLoyalti = "false";
        SharedPreferences prefs;
        // Uses the application context, so it does not depend on the fragment being attached.
        prefs = ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
        int loyaltyActive = prefs.getInt("loyaltyActive", 0);
        int gamificationActive = prefs.getInt("gamificationActive", 0);

        // Returns "true" only when both values equal 1. Missing keys default to 0, giving "false"
        // (loyaltyActive 1 with gamificationActive 0 also gives "false").
        if (loyaltyActive == 1)
            if (gamificationActive == 1) {
                permissionUserPointsLoyalti = "true";
            }
        return permissionUserPointsLoyalti;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Sets the support library Fragment's private mChildFragmentManager field to null
            // after detaching. Unlike the rest of the class, a reflection failure here is rethrown
            // and crashes instead of being printed.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
