package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.content.Context;

import com.Zaltalin.TgApp.BuildConfig;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.Locale;

/**
 * EVO (el programa de gestion de algunos clubes): isEvo dice si la build es una app EVO (su
 * flavor lleva "Evo"), existInEvo si el usuario de la sesion existe en EVO (lo guarda el login en
 * "MenuApp", clave "ExisteEvo").
 */
public class IsEvoApp {

    /**
     * Case-insensitive substring match: flavors such as "evo", "EvoClub" or "clubEvo" all count.
     */
    public static boolean isEvo() {
        return BuildConfig.FLAVOR.toLowerCase(Locale.ROOT).contains("evo");
    }

    /**
     * False until the login stores the flag, and again after removeAllPreferences clears
     * "MenuApp".
     */
    public static boolean existInEvo() {
        return ClassApplication.getContext().getSharedPreferences("MenuApp", Context.MODE_PRIVATE)
                .getBoolean("ExisteEvo", false);
    }
}
