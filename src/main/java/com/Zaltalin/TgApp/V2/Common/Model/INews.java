/*
 * Declares the steps for loading a centre's content: a fetch by centre id that ends in
 * onFinishedListener, parsers for the whole response and for three kinds of array, one save method
 * per section for seven item lists plus contact data and texts, and cache deletion and
 * cancellation. The implementation decides how these steps are chained.
 */
package com.Zaltalin.TgApp.V2.Common.Model;

import com.Zaltalin.TgApp.Custom.InicioSesion.Textos;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.Contacta_WebService;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.ItemsNoticias_WebService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fetches the centre's content (url_get_items_noticias) and stores it per section.
 */
public interface INews {
    interface onFinishedListener {
        void onSuccessProcessDataFromTheNewsSections();

        void onError(String response, String code);
    }

    /**
     * Returns nothing, so results and errors come back only through the listener.
     */
    void getNews(onFinishedListener listener, int idCenter);

    void processNews(JSONObject response);

    void processNewsArray(JSONArray response);

    void processContactArray(JSONArray response);

    void processArrayTexts(JSONArray response);

    ArrayList<ItemsNoticias_WebService> getItemsNewsArray();

    void processDataFromTheNewsSections(ArrayList<ItemsNoticias_WebService> itemsNews);

    void saveListItemsNews_Services(ArrayList<Object> items);

    void saveListItemsNews_Advantage(ArrayList<Object> items);

    void saveListItemsNews_Club(ArrayList<Object> items);

    void saveListItemsNews_Installations(ArrayList<Object> items);

    void saveListItemsNews_Team(ArrayList<Object> items);

    void saveListItemsNews_Promotions(ArrayList<Object> items);

    void saveListItemsNews_LastNews(ArrayList<Object> items);

    void saveDataContact(ArrayList<Contacta_WebService> items);

    void saveListDataTexts(Textos texts);

    void deleteCacheGetNews();

    void cancelGetNews();
}
