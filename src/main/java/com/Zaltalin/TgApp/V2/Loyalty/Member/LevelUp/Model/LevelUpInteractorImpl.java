/*
 * Fetches the member's level-up data from a web service and hands it to a listener. getLevel
 * stores the listener, reads the saved access token and centre id, and sends them through
 * WSRequest with this object as the callback. The JSON reply comes back through
 * onResponseJSONObject into processLevel. processLevel fills the shared Details object and
 * replaces the static level list, then calls onSuccessGetLevel. getDetailsLevel only returns that
 * Details object, so it holds parsed values only after processLevel has succeeded, and failures
 * along the way end in the stored listener's onError.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Data.Details;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Data.Level;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LevelUpInteractorImpl implements ILevelUpInteractor, ListenerRequest
{
    private onFinishedListener listener;

    /**
     * getLevel is the request tag: the same string goes to RequestGetJsonObject and to cancelAll
     * in cancelGetLevel. details keeps the raw text of the reply's details field between the two
     * parsing steps.
     */
    private String getLevel = "getLevel", details;
    private JSONObject jsonObjDetails;
    private Gson gson;
    private Type listType;
    /**
     * Static and public, so all instances and any other class share one list; each successful
     * processLevel swaps in a new list built by Gson.
     */
    public static List<Level> itemsLevel;
    private Details itemDetails;

    public LevelUpInteractorImpl()
    {
        gson = new Gson();
        itemsLevel = new ArrayList<>();
        itemDetails = new Details();
    }

    /*Metodo que lee los DATOS del usuario guardados y hace la consulta al WS para
    obtener los datos Nivel Subida de Nivel más los detalles*/
    @Override
    public void getLevel(onFinishedListener listener)
    {
        try
        {
            // Stored before anything can throw, so the catch blocks below and the later onError
            // callback both reach this listener.
            this.listener = listener;

            String nameWebService = ClassApplication.getContext().getString(R.string.url_get_level);
            SharedPreferences shareprefs = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin"
                                         , Context.MODE_PRIVATE);
            // Missing preferences fall back to an empty token and centre id 0, and these are still
            // sent.
            String token      = shareprefs.getString("accessToken", "");
            int    idCenter   = shareprefs.getInt("idCentro", 0);

            JSONObject params = new JSONObject();
            params.put("accessToken"       , token);
            params.put("idCentro"       , idCenter);

            WSRequest objWsGetEvents = new WSRequest(this);
            // The reply arrives later through onResponseJSONObject or onError, both of which use
            // the listener stored above.
            objWsGetEvents.RequestGetJsonObject(nameWebService, params, getLevel,
                    ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            listener.onError();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            listener.onError();
        }
    }

    /*Metodo que procesa los datos de los Niveles y los Detalles*/
    @Override
    public void processLevel(JSONObject response)
    {
        try
        {
            // getString also returns the text of a nested object, which is reparsed here, so
            // details works whether it is sent as an object or as a JSON string. A missing key
            // throws JSONException, leaves itemDetails partly updated and calls onError instead of
            // onSuccessGetLevel.
            details                   = response.getString("details");
                jsonObjDetails        = new JSONObject(details);
                itemDetails.setIcon( jsonObjDetails.getString("icon"));
                itemDetails.setCurrentLevelName( jsonObjDetails.getString("currentLevelName"));
                itemDetails.setCurrentLevelColor( jsonObjDetails.getString("currentLevelColor"));
                itemDetails.setNextLevelName( jsonObjDetails.getString("nextLevelName"));
                itemDetails.setNextLevelColor( jsonObjDetails.getString("nextLevelColor"));
                itemDetails.setNextLevelDate( jsonObjDetails.getString("nextLevelDate"));

            JSONArray jsArrayLevel = response.getJSONArray("levelItems");

            // clear empties the list object that earlier readers of itemsLevel still hold, before
            // the reference is replaced; a levelItems of [] yields an empty list.
            itemsLevel.clear();
            listType = new TypeToken<List<Level>>(){}.getType();
            itemsLevel = gson.fromJson(jsArrayLevel.toString(), listType);

            listener.onSuccessGetLevel(itemsLevel);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            listener.onError();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void getDetailsLevel(onFinishedListener listener)
    {
        // Uses the argument rather than the stored listener and answers at once, without any
        // request.
        listener.onSuccessGetDetailsLevel(itemDetails);
    }

    @Override
    public void cancelGetLevel()
    {
        try
        {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getLevel);
        }
        catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG)
    {
        processLevel(response);
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {}

    @Override
    public void onError(final String response, final String code) {listener.onError();}
}
