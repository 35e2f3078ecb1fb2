/*
 * Wipes the app's stored data by clearing, one after another, every SharedPreferences file named
 * in a fixed list. removeAllPreferences takes the application context from ClassApplication, so it
 * needs no activity. Each clear is committed synchronously, so the data is gone when the call
 * returns.
 */
package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.content.Context;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * Borra los datos guardados de la app (todos sus ficheros de SharedPreferences), al cerrar la
 * sesion o cuando el acceso no esta permitido.
 */
public class GeneralPreferences {

    /** Los ficheros de preferencias que usa la app. */
    private static final String[] PREFERENCES = {
            "ArrayList_ItemsNoticias_Club",
            "ArrayList_ItemsNoticias_Instalaciones",
            "ArrayList_ItemsNoticias_Novedades",
            "ArrayList_ItemsNoticias_Promociones",
            "ArrayList_ItemsNoticias_Ventajas",
            "DatosCentro",
            "DatosLoginEvo",
            "DatosUsuario",
            "DatosUsuarioAsistenteConfTgBand",
            "DeviceToken",
            "Encuesta",
            "FIRTS_ACCESS",
            "INFO_NUTRITION_DIET",
            "IdiomaInicial",
            "IdiomaUsuario",
            "InfoAccesoTgBand",
            "InfoBTDispositivo",
            "InfoChatPermission",
            "InfoClienteAcademia",
            "InfoDietas",
            "InfoEntreno",
            "InfoListadoCentros",
            "InfoLopd",
            "InfoMenu",
            "InfoNumPreguntas",
            "InfoRespuestasEncuestasMultiples",
            "InfoUnidadKg",
            "InfoUnidades",
            "InfoUsuario",
            "LIST_ITEMS_AADD",
            "LIST_ITEMS_WORKOUT_TEMPLATES",
            "LOGIN_STAFF",
            "ListaGruposMusculares",
            "ListaLeyendaCooper",
            "ListaLeyendaFlexibilidad",
            "ListaLeyendaRockport",
            "ListaLeyendaTensionArterial",
            "ListaTestAnalisis",
            "ListaTestCooper",
            "ListaTestFlexibilidad",
            "ListaTestFrencuencia",
            "ListaTestMicrofit",
            "ListaTestParq",
            "ListaTestRockport",
            "ListaTestSeguimiento",
            "ListaTestVO2",
            "ListaTextosTest",
            "ListaUnidades",
            "MEMBER_POINTS",
            "MenuApp",
            "PREFS_STAFF_PERMISSION_LOYALTY",
            "PREFS_USER_PERMISSION_LOYALTY",
            "PREF_TRAINING_INFORMATION_USER_TAB",
            "PreferenciaLogin",
            "STAFFDATA",
            "StaffMenu",
            "TYPE_LOGIN_SELECT",
            "TactilEntrenoSocio",
            "TextosCentro",
            "Token_UsuarioTgCustom",
            "UnidadesMedida"
    };

    /**
     * Only the listed files are cleared; a preferences file the app uses but that is missing from
     * the list keeps its data after logout, so new files have to be added to the list.
     */
    public static void removeAllPreferences() {
        Context context = ClassApplication.getContext();
        for (String name : PREFERENCES) {
            // commit writes on the calling thread and returns only when finished, so a login or
            // read that follows sees the files already empty.
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }
    }
}
