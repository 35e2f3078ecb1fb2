/*
 * Signs the user out when its view is created, choosing a path from the login tokens held in
 * shared preferences. With an app access token, the fragment posts a logout request; if that
 * succeeds and an Evo token also exists, it then posts the Evo logout. With only an Evo token, it
 * goes straight to the Evo logout. With neither, but with a staff token, only local staff data is
 * wiped. Every successful path ends in borrarPreferencias, which wipes local data and opens either
 * the center list or the login screen, dropping the task's back stack. Requests are queued on the
 * shared Volley queue under tags, so the lifecycle hooks can cancel them.
 */
package com.Zaltalin.TgApp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.Zaltalin.Common.Devices.Data.DataSourcePreferences;
import com.Zaltalin.Common.Devices.GoogleFit.Data.GoogleFitPreferences;
import com.Zaltalin.Common.Devices.GoogleFit.Service.SyncGoogleFitService;
import com.Zaltalin.TgApp.Funciones.ModalCargandoGenerico;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.SmackXmpp;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.XmppChat;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.GeneralPreferences;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.IsPremiunApp;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScorePreferences;
import com.Zaltalin.TgApp.V2.HealthScore.Service.SyncHealthScoreService;
import com.Zaltalin.TgApp.V2.Login.Activity.LoginTg;
import com.Zaltalin.TgApp.V2.Login.Activity.ViewCenterActivity;
import com.Zaltalin.TgApp.V2.Staff.common.data.StaffMenuPreferences;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class SalirFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the sign-out analytics event each time the fragment is created.
        ClassApplication.getInstance().logAnalyticsEvent("cerrar_sesion", null);
    }

    private SharedPreferences prefes;
    private String accessToken;
    private int idCentro;
    private String token;
    private String url = "";
    /**
     * Queue tags. onStop and onDestroy cancel only requests tagged tareaSalir, so a pending Evo
     * logout request is not cancelled there.
     */
    private String tareaSalir = "tareaSalir";
    private String urlLogoutEvo = "";
    private String tareaLogoutEvo = "tareaLogoutEvo";

    public SalirFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_salir, container, false);

        ButterKnife.bind(this, rootView);

        try {
            // The four branches cover app and Evo token together, Evo token only, and app token
            // only. The staff branch runs only when neither token is set. For example, an app
            // token with an empty Evo token takes the third branch. If no token of any kind is
            // set, the empty layout is simply shown.
            if (getUserAccess() && getLoginEvo()) {
                url = getResources().getString(R.string.url_logut);
                llamadaCargarDatos();
            } else if (getLoginEvo() && !getUserAccess()) {
                urlLogoutEvo = getResources().getString(R.string.txt_url_logout) + getTokenEvo();
                llamadaLogoutEvo(urlLogoutEvo);
            }else if (!getLoginEvo() && getUserAccess()) {
                url = getResources().getString(R.string.url_logut);
                llamadaCargarDatos();
            }else if (getStaffAccess()){
                deletePrefsStaff();
                borrarPreferencias();
            }



        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    /**
     * Checks only the first two entries from getAllNetworkInfo and returns true if either is
     * CONNECTED. Any exception, such as a list with fewer than two entries, is printed and leaves
     * the result false.
     */
    public static boolean verificaConexion(Context ctx) {
        boolean bConectado = false;
        try {
            ConnectivityManager connec = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo[] redes = connec.getAllNetworkInfo();

            for (int i = 0; i < 2; i++) {

                if (redes[i].getState() == NetworkInfo.State.CONNECTED) {

                    bConectado = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bConectado;
    }


    /**
     * An Evo session counts as present when the stored Token is non-empty. This reads through
     * getActivity(), so it needs the fragment to be attached.
     */
    private boolean getLoginEvo() {
        boolean bLoginEvo;
        SharedPreferences prefs = getActivity().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE);
        String restoredText = prefs.getString("Token", "");
        if (!restoredText.equals("")) bLoginEvo = true;
        else bLoginEvo = false;

        return bLoginEvo;
    }

    private String getTokenEvo() {
        String token = "";
        SharedPreferences prefs = getActivity().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE);
        token = prefs.getString("Token", "");

        return token;
    }

    /**
     * Reads through the application context, so unlike getLoginEvo it does not depend on the
     * fragment being attached.
     */
    private boolean getUserAccess() {
        boolean hasUserAccess;
        SharedPreferences prefs = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        String restoredText = prefs.getString("accessToken", "");
        if (!restoredText.equals("")) hasUserAccess = true;
        else hasUserAccess = false;
        return hasUserAccess;
    }

    private boolean getStaffAccess() {
        String token = ClassApplication.getContext()
                .getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE)
                .getString("TOKEN", "");

        return !token.equals("");
    }

    /**
     * Each store is cleared in its own try block, so a failure in one still lets the later ones
     * run. commit() writes synchronously. Failures in StaffMenuPreferences.clear are ignored
     * without printing.
     */
    private void deletePrefsStaff(){
        try {
            SharedPreferences prefsLoginStaff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE);
            prefsLoginStaff.edit().clear().commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SharedPreferences prefsUserPermissionLoyalty = ClassApplication.getContext().getSharedPreferences("PREFS_STAFF_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
            prefsUserPermissionLoyalty.edit().clear().commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            StaffMenuPreferences.clear();
        } catch (Exception e) {
        }
    }

    void navigateToLoginTG() {
        try {
            Intent intent = new Intent(getActivity(), LoginTg.class);
            // CLEAR_TASK, which works only with NEW_TASK, drops the back stack, so Back cannot
            // return to the signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Finishing the hosting activity ends the signed-in screen. navigateToListCenter does
            // not call finish.
            getActivity().finish();

        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    void navigateToListCenter() {

        try {
            String TAG_PREMIUN= "premiun";
            Intent intent= new Intent(getActivity(), ViewCenterActivity.class);
            // The center list receives the "premiun" value under the key TAG.
            intent.putExtra("TAG", TAG_PREMIUN);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void llamadaCargarDatos() {

        try {

            prefes = getActivity().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            // Missing values fall back to "valor_por_defecto", centre 0 and an empty device token,
            // and are still sent.
            accessToken = prefes.getString("accessToken", "valor_por_defecto");
            idCentro = prefes.getInt("idCentro", 0);
            SharedPreferences prefs = getActivity().getSharedPreferences("DeviceToken", Context.MODE_PRIVATE);
            token = prefs.getString("ValorDeviceToken", "");

            JSONObject params = new JSONObject();
            try {
                params.put("accessToken", accessToken);
                params.put("idCentro", idCentro);
                params.put("token", token);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Shows the shared loading modal. Both listeners close it through the static pd field.
            ModalCargandoGenerico.modalCargandoActivityStop(getActivity());
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    url, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        ModalCargandoGenerico.pd.dismiss();

                        //desconecta usuario del XmppChat Server antes de cerrar sesión.
                        XmppChat xmppChat = SmackXmpp.getInstance();
                        // Disconnects the chat session before procesarDatosPeticion can wipe data
                        // and navigate away.
                        if (xmppChat.isConnectedInChatServer()) {
                            xmppChat.disconnect();
                        }

                        procesarDatosPeticion(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        ModalCargandoGenerico.pd.dismiss();
                        // On a network or server error no local data is cleared; only a toast is
                        // shown.
                        Toast.makeText(getActivity(), (getResources().getString(R.string.msg_exception1_login)), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            int socketTimeout = 60000;//60 segundos
            // This gives one retry with a 60 s timeout. Volley grows the timeout by timeout times
            // multiplier, so the retry waits up to 120 s, and the whole request can take about
            // three minutes before onErrorResponse.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);

            jsonObjReq.setRetryPolicy(policy);

            // Adding request to request queue
            ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaSalir);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unwraps a doubly string-encoded reply: outer "d" holds JSON text whose own "d" holds more
     * JSON text containing "resultado". Only the exact string "true" continues the logout. Any
     * other value shows a toast, and parse errors are only printed, so local data is kept in both
     * cases.
     */
    private void procesarDatosPeticion(JSONObject valJson) {
        try {
            String d = valJson.getString("d");
            JSONObject VOBJJSON = new JSONObject(d);
            String valD = VOBJJSON.getString("d");

            JSONObject VOBJJSON2 = new JSONObject(valD);
            String resultado = VOBJJSON2.getString("resultado");
            if (resultado.equals("true")) {
                if (getLoginEvo()) {
                    urlLogoutEvo = getResources().getString(R.string.txt_url_logout) + getTokenEvo();
                    llamadaLogoutEvo(urlLogoutEvo);
                } else
                    borrarPreferencias();
            } else {
                Toast.makeText(getActivity(), (getResources().getString(R.string.msn_exception_logout)), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Permite limpiar los datos del almacenamiento local
     */
    private void borrarPreferencias() {
        try {
            // Wipes general, data-source and Google Fit settings, purges Fit data, clears the
            // Volley cache and resets health-score sync, all before navigation. An exception at
            // any step skips the navigation too.
            GeneralPreferences.removeAllPreferences();
            DataSourcePreferences.clear();
            GoogleFitPreferences.clear();
            SyncGoogleFitService.purgeDataAsync(getActivity());
            deleteAllCache();

            clearHealthScoreData();

            if(IsPremiunApp.isPremiun()){
                navigateToListCenter();
            }else {
                navigateToLoginTG();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void clearHealthScoreData() {
        // Resetting the last sync time to 0 before the clear service starts means the next sync
        // begins from scratch.
        HealthScorePreferences.setLastSyncTime(0L);
        SyncHealthScoreService.startClear(getActivity());
    }

    private void deleteAllCache() {
        ClassApplication.getInstance().getRequestQueue().getCache().clear();
    }

    private void llamadaLogoutEvo(String valUrl) {

        try {
            JSONObject params = new JSONObject();

            ModalCargandoGenerico.modalCargandoActivityStop(getActivity());
            // Posts an empty JSON body. The Evo token travels only in the URL, added by the
            // caller.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    valUrl, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        ModalCargandoGenerico.pd.dismiss();
                        procesarDatosTareaLogoutEvo(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        ModalCargandoGenerico.pd.dismiss();
                        Toast.makeText(getActivity(), (getResources().getString(R.string.msn_exception_logout)), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            int socketTimeout = 60000;//60 segundos
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);

            jsonObjReq.setRetryPolicy(policy);
            // Adding request to request queue
            ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaLogoutEvo);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The reply body is ignored, so any successful response clears local data and navigates.
     */
    private void procesarDatosTareaLogoutEvo(JSONObject valJson) {
        try {
            borrarPreferencias();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaSalir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaSalir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Same reflective reset of the child fragment manager as in PremiosFragment. A missing
            // or inaccessible field crashes with an unchecked exception.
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
