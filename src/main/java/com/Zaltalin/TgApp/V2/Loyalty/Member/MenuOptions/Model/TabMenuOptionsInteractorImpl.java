/*
 * Loads the loyalty menu options for the logged-in member, but only while the loyalty terms
 * preference reads 1. The token, centre id and member id are read from preferences once, in the
 * constructor. getMenuOptions either sends the request, whose reply reaches
 * processDataPointsRewards through onResponseJSONObject, or registers this object on the
 * permission preferences. onSharedPreferenceChanged then calls getMenuOptions again with the same
 * listener as soon as the value becomes 1. The parsed menuList is delivered through
 * onSuccessGetMenuOptions.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Data.MenuOptions;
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

public class TabMenuOptionsInteractorImpl implements ITabMenuOptionsInteractor, ListenerRequest,
        SharedPreferences.OnSharedPreferenceChangeListener
{
    private ITabMenuOptionsInteractor.onFinishedListener listener;

    /**
     * Final and set only in the constructor, so a login change after creation is not seen by this
     * instance; absent values become empty strings and centre id -1.
     */
    private final String token;
    private final int idCenter;
    private final String idMember;

    private String getPointsRewards = "getPointsRewards";
    private List<MenuOptions> itemsMenuOptions = new ArrayList<>();

    private Gson gson;
    private Type listType;


    public TabMenuOptionsInteractorImpl()
    {
        SharedPreferences shareprefs = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin"
                                    , Context.MODE_PRIVATE);
        token          = shareprefs.getString("accessToken", "");
        idCenter       = shareprefs.getInt("idCentro",-1);
        idMember       = shareprefs.getString("idSocio","");
    }

    @Override
    public void getMenuOptions(onFinishedListener listener)
    {
        try
        {
            this.listener = listener;
            // 1 = el usuario ha aceptado los terminos de uso
            if(checkTermOfUseLoyaltyPermission() == 1)
            {
                // The member id fills the format argument of url_get_points_rewards, and the
                // result is appended to the loyalty base URL.
                String nameWebService = ClassApplication.getContext().getString(R.string.url_base_loyalty)+
                                        ClassApplication.getContext().getString(R.string.url_get_points_rewards,idMember);

                JSONObject params = new JSONObject();
                params.put("accessToken"       , token);
                params.put("idCentro"       , idCenter);
                WSRequest obWsGetPointRewards = new WSRequest(this);
                // getPointsRewards is the same string that cancelGetPointsRewards passes to
                // cancelAll.
                obWsGetPointRewards.RequestGet(nameWebService, params, getPointsRewards, 0,
                        ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
            }
            else
            {
                // Without accepted terms nothing is requested until the summary tab stores them.
                setMemberTabPoints();
            }
        }
        catch (JSONException e)
        {
            // Failures here are only printed; the listener gets no callback in that case.
            e.printStackTrace();
        }
        catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void processDataPointsRewards(JSONObject response)
    {
        try
        {

            // A reply without menuList throws JSONException, which is printed, and the listener is
            // not called.
            JSONArray jsArrayMenuOptions = response.getJSONArray("menuList");

            gson = new Gson();
            listType = new TypeToken<List<MenuOptions>>()
            {}.getType();
            itemsMenuOptions = gson.fromJson(jsArrayMenuOptions.toString(), listType);

            listener.onSuccessGetMenuOptions(itemsMenuOptions);
        }
        catch (JSONException e) {e.printStackTrace();}
    }

    @Override
    public void cancelGetPointsRewards()
    {
        try
        {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getPointsRewards);
        }
        catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public int checkTermOfUseLoyaltyPermission()
    {
        SharedPreferences sharedPref = ClassApplication.getContext().getSharedPreferences(
                "PREFS_USER_PERMISSION_LOYALTY",Context.MODE_PRIVATE);
        // An absent key reads as 1, so a device that never stored the flag is treated as having
        // accepted the terms.
        return sharedPref.getInt("agreedGamificationTerms", 1);
    }

    @Override
    public void setMemberTabPoints()
    {
        // The preferences keep only a weak reference to this listener, so callbacks arrive only
        // while the interactor stays reachable, here through the presenter.
        ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        // A change to any key in this preferences file triggers the check. The listener stays
        // registered until the value reads 1, and it is removed before reloading so the reload
        // happens once.
        if (checkTermOfUseLoyaltyPermission() == 1)
        {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
            getMenuOptions(listener);
        }
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG)
    {
        processDataPointsRewards(response);
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {}

    @Override
    public void onError(final String response, final String code)
    {
    }
}
