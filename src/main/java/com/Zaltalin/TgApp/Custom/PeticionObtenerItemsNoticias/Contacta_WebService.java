package com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias;

import org.json.JSONObject;

/**
 * The centre's contact data (url_get_items_noticias' "contacta"), stored with Gson under the same
 * key names by PreferencesNewsCustom.saveDataContact.
 */
public class Contacta_WebService {
    /**
     * Field names double as the stored keys that Contacto_Fragment reads, so renaming one changes
     * the stored JSON.
     */
    private String nombre;
    private String direccion;
    private String telefono;
    private String email;
    private String horario;

    public Contacta_WebService(JSONObject json) {
        // Each missing key becomes "", so none is null when stored.
        nombre = json.optString("nombre", "");
        direccion = json.optString("direccion", "");
        telefono = json.optString("telefono", "");
        email = json.optString("email", "");
        horario = json.optString("horario", "");
    }
}
