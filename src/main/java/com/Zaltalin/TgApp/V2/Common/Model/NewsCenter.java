/*
 * Fetches a centre's news, contact data and section texts from a web service, stores them in
 * preferences and reports through an onFinishedListener. getNews saves the listener, builds the
 * language-specific URL, drops its cached response and posts the request with this object as the
 * Volley listener. The reply returns through onResponseJSONObject to processNews. processNews
 * unwraps the payload and runs the news, contact and text steps, then splits the news into seven
 * sections saved through PreferencesNewsCustom before signalling success. getNews must run first,
 * since it sets the listener and the URL that the callbacks and deleteCacheGetNews use.
 */
package com.Zaltalin.TgApp.V2.Common.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.Custom.InicioSesion.Textos;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.Contacta_WebService;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.ItemsNoticias_WebService;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.LanguajeFunctions;
import com.Zaltalin.TgApp.V2.Login.Model.PreferencesNewsCustom;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsCenter implements INews, ListenerRequest
{
    /**
     * Set by getNews and also the cache key that deleteCacheGetNews removes; it is empty until
     * getNews first runs.
     */
    private String urlGetNews = "";
    /**
     * Tag passed with the request and matched in onResponseJSONObject and cancelGetNews, so only
     * replies to this task reach processNews.
     */
    private String taskGetNews = "taskGetNews";

    /**
     * Assigned only in getNews; onError calls it directly, so an error callback arriving before
     * getNews would throw NullPointerException.
     */
    private onFinishedListener listener;

    //LISTA QUE ALMACENA TODOS LOS ITEMS - LISTA GLOBAL
    private ArrayList<ItemsNoticias_WebService> listItemsNews;

    //LISTA QUE ALMACENA TODOS LOS DATOS DE CONTACTO
    private ArrayList<Contacta_WebService> listItemsContact;

    //LISTA QUE ALMACENARA TODOS LOS TEXTOS
    private ArrayList<Object> listDataTexts;


    @Override
    public void getNews(onFinishedListener listener,
                        int idCenter)
    {
        try
        {
            this.listener = listener;

            // The language is read again on each call; for example, with resource URL U and
            // language 1 the request goes to U?idIdioma=1.
            urlGetNews = ClassApplication.getContext().getResources().getString(R.string.url_get_items_noticias) + "?idIdioma=" + LanguajeFunctions.getLanguaje() ;

            // Removes the cache entry stored under this URL before sending, so an earlier response
            // kept under that key is not reused.
            deleteCacheGetNews();

            JSONObject params = new JSONObject();
            // The body carries the centre id and an empty itemsNoticias array, giving {"idCentro":
            // id, "itemsNoticias": []}.
            params.put("idCentro", idCenter);

            JSONArray jsArrayItemsNoticias = new JSONArray();

            params.put("itemsNoticias", jsArrayItemsNoticias);

            // Passing this makes WSRequest report back through onResponseJSONObject or onError
            // below.
            WSRequest wsGetNews = new WSRequest(this);
            wsGetNews.RequestPOSTJsonObject(urlGetNews, params, taskGetNews);

        }
        catch (JSONException jsExc)
        {

            // A failure while building the body is only printed; no request is sent and the
            // listener hears nothing.
            jsExc.printStackTrace();
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

    }

    /**
     * The payload is encoded twice: "d" holds a JSON string, and that string's own "d" holds the
     * object with itemsNoticias, contacta and textos. A missing array throws and stops the steps
     * after it; the listener then hears onError.
     */
    @Override
    public void processNews(JSONObject response)
    {

        try
        {

            String d = response.getString("d");

            String valD = new JSONObject(d).getString("d");

            JSONObject jsonObject = new JSONObject(valD);

            //SE PROCESA LA LISTA DE TODOS LOS ITEMS DE LAS NOTICIAS
            processNewsArray(jsonObject.getJSONArray("itemsNoticias"));

            //SE PROCESAN LOS DATOS DE CONTACTO
            processContactArray(jsonObject.getJSONArray("contacta"));

            //SE PROCESAN TODOS LOS TEXTOS
            processArrayTexts(jsonObject.getJSONArray("textos"));

            //SE PROCESAN LOS DATOS PARA TENER FORMADAS LAS DIFERENTES LISTAS DE CADA ITEM
            processDataFromTheNewsSections(getItemsNewsArray());

        }
        catch (JSONException jsExc)
        {
            jsExc.printStackTrace();
            // Parse failures reach the listener with the exception message and an empty code.
            listener.onError(jsExc.getMessage(), "");
        }
        catch (Exception exc)
        {

            // Any other exception, such as a NullPointerException, is printed only and no callback
            // follows.
            exc.printStackTrace();
        }

    }

    /**
     * Replaces listItemsNews with a new list before parsing, so earlier items are discarded even
     * if this parse fails. A bad element stops the loop: with five elements and a failure on the
     * third, the list keeps the first two.
     */
    @Override
    public void processNewsArray(JSONArray response)
    {
        try
        {
            listItemsNews = new ArrayList<>();

            for (int i = 0; i < response.length(); i++)
            {

                JSONObject jsonObj = response.getJSONObject(i);

                ItemsNoticias_WebService itemsNotif = new ItemsNoticias_WebService(jsonObj);

                listItemsNews.add(itemsNotif);

            }

        }
        catch (JSONException jsExc)
        {

            jsExc.printStackTrace();
        }
        catch (Exception exc)
        {

            exc.printStackTrace();
        }

    }

    /**
     * Returns the field itself, not a copy, or a fresh empty list when no parse has run;
     * processNews feeds this to processDataFromTheNewsSections.
     */
    @Override
    public ArrayList<ItemsNoticias_WebService> getItemsNewsArray()
    {

        if (listItemsNews != null)
        {
            return listItemsNews;
        }
        else
        {
            return new ArrayList<>();
        }

    }

    /**
     * Only JSONException is caught here; other exceptions go up to processNews. If any element
     * fails to parse, saveDataContact is skipped, so the stored contact data stays as it was while
     * listItemsContact holds the items read before the failure.
     */
    @Override
    public void processContactArray(JSONArray response)
    {
        JSONObject jsonObj;
        Contacta_WebService datosContacta;

        try
        {

            listItemsContact = new ArrayList<>();

            for (int j = 0; j < response.length(); j++)
            {

                jsonObj = response.getJSONObject(j);

                datosContacta = new Contacta_WebService(jsonObj);

                listItemsContact.add(datosContacta);
            }

            saveDataContact(listItemsContact);

        }
        catch (JSONException jsExc)
        {
            jsExc.printStackTrace();
        }

    }

    /**
     * Sorts the items by getTipo into seven sections, 1 to 7. Other types are dropped. The stored
     * sections are removed first, so a section this centre lacks keeps nothing of a previous one.
     * The listener is notified in both cases.
     */
    @Override
    public void processDataFromTheNewsSections(ArrayList<ItemsNoticias_WebService> itemsNews)
    {

        try
        {
            PreferencesNewsCustom.removeAllPreferencesNews();

            if (itemsNews.size() != 0)
            {

                ItemsNoticias_WebService itemsNotificaciones;

                //SON LAS DIFERENTES LISTAS DE CADA UNO LOS ITEMS, dependiendo donde ira su informacion (tipo)
                ArrayList<Object> listaItemsNoticias_Servicios = new ArrayList<>();
                ArrayList<Object> listaItemsNoticias_Ventajas = new ArrayList<>();
                ArrayList<Object> listaItemsNoticias_Club = new ArrayList<>();
                ArrayList<Object> listaItemsNoticias_Instalaciones = new ArrayList<>();
                ArrayList<Object> listaItemsNoticias_Equipo = new ArrayList<>();
                ArrayList<Object> listaItemsNoticias_Promociones = new ArrayList<>();
                ArrayList<Object> listaItemsNoticias_Novedades = new ArrayList<>();

                for (int i = 0; i < itemsNews.size(); i++)
                {

                    itemsNotificaciones = itemsNews.get(i);

                    switch (itemsNotificaciones.getTipo())
                    {
                        case 1: //EN LISTA DE SERVICIOS [TIPO 1]
                            listaItemsNoticias_Servicios.add(itemsNotificaciones);
                            // Each added item re-saves the whole list so far: three type-1 items
                            // produce saves of one, two and three items, and the last save holds
                            // them all.
                            saveListItemsNews_Services(listaItemsNoticias_Servicios);

                            break;

                        case 2: //EN LISTA DE VENTAJAS [TIPO 2]
                            listaItemsNoticias_Ventajas.add(itemsNotificaciones);
                            saveListItemsNews_Advantage(listaItemsNoticias_Ventajas);

                            break;

                        case 3: //EN LISTA DE CLUB [TIPO 3]
                            listaItemsNoticias_Club.add(itemsNotificaciones);
                            saveListItemsNews_Club(listaItemsNoticias_Club);

                            break;

                        case 4: //EN LISTA DE INSTALACIONES [TIPO 4]
                            listaItemsNoticias_Instalaciones.add(itemsNotificaciones);
                            saveListItemsNews_Installations(listaItemsNoticias_Instalaciones);

                            break;

                        case 5: //EN LISTA DE EQUIPO [TIPO 5]
                            listaItemsNoticias_Equipo.add(itemsNotificaciones);
                            saveListItemsNews_Team(listaItemsNoticias_Equipo);

                            break;

                        case 6: //EN LISTA DE PROMOCIONES [TIPO 6]
                            listaItemsNoticias_Promociones.add(itemsNotificaciones);
                            saveListItemsNews_Promotions(listaItemsNoticias_Promociones);

                            break;

                        case 7: //EN LISTA DE ULTIMAS NOTICIAS [TIPO 7]
                            listaItemsNoticias_Novedades.add(itemsNotificaciones);
                            saveListItemsNews_LastNews(listaItemsNoticias_Novedades);

                            break;
                    }
                }

            }

            listener.onSuccessProcessDataFromTheNewsSections();


        }
        catch (Exception e)
        {
            // If removing or saving throws, the exception is printed and the listener is not
            // notified.
            e.printStackTrace();
        }

    }

    /**
     * Every element is saved to the same keys in the TextosCentro file, so later elements
     * overwrite earlier ones; with two text objects, the stored values come from the second.
     */
    @Override
    public void processArrayTexts(JSONArray response)
    {

        try
        {

            listDataTexts = new ArrayList<>();

            for (int j = 0; j < response.length(); j++)
            {

                JSONObject jsonObj = response.getJSONObject(j);

                Textos objTexto = new Textos(jsonObj);

                listDataTexts.add(objTexto);

                saveListDataTexts(objTexto);

            }

        }
        catch (JSONException jsExc)
        {
            jsExc.printStackTrace();
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * These seven section savers and saveDataContact only forward the list to
     * PreferencesNewsCustom, which decides how it is stored.
     */
    @Override
    public void saveListItemsNews_Services(ArrayList<Object> itemsServices)
    {
        PreferencesNewsCustom.saveListItemsNews_Services(itemsServices);
    }

    @Override
    public void saveListItemsNews_Advantage(ArrayList<Object> itemsAvantage)
    {
        PreferencesNewsCustom.saveListItemsNews_Advantage(itemsAvantage);
    }

    @Override
    public void saveListItemsNews_Club(ArrayList<Object> itemsClub)
    {
        PreferencesNewsCustom.saveListItemsNews_Club(itemsClub);
    }

    @Override
    public void saveListItemsNews_Installations(ArrayList<Object> itemsInstallations)
    {
        PreferencesNewsCustom.saveListItemsNews_Installations(itemsInstallations);
    }

    @Override
    public void saveListItemsNews_Team(ArrayList<Object> itemsTeam)
    {
        PreferencesNewsCustom.saveListItemsNews_Team(itemsTeam);
    }

    @Override
    public void saveListItemsNews_Promotions(ArrayList<Object> itemsPromotions)
    {
        PreferencesNewsCustom.saveListItemsNews_Promotions(itemsPromotions);
    }

    @Override
    public void saveListItemsNews_LastNews(ArrayList<Object> itemsLastNews)
    {
        PreferencesNewsCustom.saveListItemsNews_LastNews(itemsLastNews);
    }

    @Override
    public void saveDataContact(ArrayList<Contacta_WebService> itemsContact)
    {
        PreferencesNewsCustom.saveDataContact(itemsContact);
    }

    /**
     * Writes the titles and descriptions to the TextosCentro file with one commit per call; the
     * file is not cleared first, so keys not listed here keep any older value.
     */
    @Override
    public void saveListDataTexts(Textos objectTexts)
    {
        SharedPreferences prefsTextos = ClassApplication.getContext().getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor3 = prefsTextos.edit();

        editor3.putString("Titulo_Sec", objectTexts.getTitulo_Sec());
        editor3.putString("Promo_Desc", objectTexts.getPromo_Desc());

        editor3.putString("Bienv_Titulo1", objectTexts.getBienv_Titulo1());
        editor3.putString("Ultimo_Desc", objectTexts.getUltimo_Desc());
        editor3.putString("Bienv_Titulo3", objectTexts.getBienv_Titulo3());
        editor3.putString("Bienv_Titulo2", objectTexts.getBienv_Titulo2());
        editor3.putString("Entreno_Desc", objectTexts.getEntreno_Desc());
        editor3.putString("Horario_Desc", objectTexts.getHorario_Desc());

        editor3.putString("TituloClub", objectTexts.getTituloClub());
        editor3.putString("TituloConocenos", objectTexts.getTituloConocenos());
        editor3.putString("TituloEntrenamiento", objectTexts.getTituloEntrenamiento());
        editor3.putString("TituloEquipo", objectTexts.getTituloEquipo());
        editor3.putString("TituloServicios", objectTexts.getTituloServicios());
        editor3.putString("TituloVentajas", objectTexts.getTituloVentajas());
        editor3.putString("TituloInstalaciones", objectTexts.getTituloInstalaciones());
        editor3.putString("TituloPromociones2", objectTexts.getTituloPromociones2());
        editor3.putString("TituloEntreno2", objectTexts.getTituloEntreno2());
        editor3.putString("TituloHorario2", objectTexts.getTituloHorario2());
        editor3.putString("TituloNovedades2", objectTexts.getTituloNovedades2());
        editor3.putString("TituloCentros", objectTexts.getTituloCentros());
        editor3.putString("TituloPreinscripcion", objectTexts.getTituloPreinscripcion());
        editor3.putString("TituloContacto", objectTexts.getTituloContacto());
        editor3.putString("TituloInicio", objectTexts.getTituloInicio());
        editor3.putString("TituloNotificaciones", objectTexts.getTituloNotificaciones());

        editor3.commit();
    }

    @Override
    public void deleteCacheGetNews()
    {
        try
        {
            // Uses the URL from the latest getNews; before that the key is the empty string.
            // Errors are only printed.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetNews);
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }
    }

    @Override
    public void cancelGetNews()
    {
        try
        {
            // Cancels requests queued under the taskGetNews tag, the task name getNews passes to
            // WSRequest.
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetNews);
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }
    }

    //ESCUCHA CUANDO EL SERVIDOR RESPONDE Y EL METODO LANZADO FINALIZO SU PROCESO
    @Override
    public void onResponseJSONObject(JSONObject response, String TAG)
    {
        // Replies with any other tag are ignored; only the news task is processed.
        if (TAG.equals(taskGetNews))
        {
            processNews(response);
        }
    }

    /**
     * Array responses are ignored; the news request is handled as a JSON object.
     */
    @Override
    public void onResponseJSONArray(JSONArray response, String TAG)
    {

    }

    @Override
    public void onError(String response, String code)
    {
        // Forwards errors reported by WSRequest unchanged; the listener must already have been set
        // by getNews.
        listener.onError(response, code);
    }
}
