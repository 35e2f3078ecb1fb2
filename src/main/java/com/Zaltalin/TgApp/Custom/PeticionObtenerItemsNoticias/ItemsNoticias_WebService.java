package com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One content item of the centre (url_get_items_noticias' "itemsNoticias"). The fields are named
 * as the JSON keys, because the section lists are stored with Gson and read back by key (by the
 * list screens and again by this constructor); text fields default to "" so Gson never drops one.
 * tipo: 1 Servicios, 2 Ventajas, 3 Club, 4 Instalaciones, 5 Equipo, 6 Promociones, 7 Novedades.
 */
public class ItemsNoticias_WebService {
    /**
     * Renaming a field changes the stored key that InfoListadoGenerico.fromSection requires, and
     * those rows stop loading.
     */
    private int tipo;
    private int id;
    private String titulo1 = "";
    private String titulo2 = "";
    private String descripcion1 = "";
    private String urlList = "";
    private String urlFicha = "";
    private String tP = "";
    private String uriVideo = "";
    private int typeMedia;

    public ItemsNoticias_WebService(JSONObject json) throws JSONException {
        // Only tipo and id are required. Either missing throws JSONException, while every other
        // key defaults.
        tipo = json.getInt("tipo");
        id = json.getInt("id");
        titulo1 = json.optString("titulo1", "");
        titulo2 = json.optString("titulo2", "");
        descripcion1 = json.optString("descripcion1", "");
        urlList = json.optString("urlList", "");
        urlFicha = json.optString("urlFicha", "");
        tP = json.optString("tP", "");
        uriVideo = json.optString("uriVideo", "");
        // A missing typeMedia becomes 0, so the detail screen shows the photo rather than a video.
        typeMedia = json.optInt("typeMedia", 0);
    }

    public int getTipo() {
        return tipo;
    }

    public String getUrlFicha() {
        return urlFicha;
    }
}
