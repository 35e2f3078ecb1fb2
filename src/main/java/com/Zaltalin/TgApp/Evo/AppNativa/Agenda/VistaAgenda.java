/*
 * Shows a weekly agenda screen: seven tabs, one per weekday, each hosting its own day fragment,
 * under a label with the maximum number of bookings fetched from a server. onCreate sets up the
 * toolbar and builds the tabs. Each onResume reads the stored login token and queues a Volley GET
 * request. The response fills the label and selects the tab for the current day. The tab host and
 * the day code are shared between these steps, and onDestroy cancels any pending request by its
 * tag.
 */
package com.Zaltalin.TgApp.Evo.AppNativa.Agenda;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class VistaAgenda extends TgBaseActivity {

    private Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Date date;

    private TextView txt_num_max_agendamientos;

    // Declaración Fragment
    public static FragmentTabHost tabHost;
    private static final String[] CONTENT = new String[]{"LUN", "MAR", "MIE", "JUE", "VIE", "SAB", "DOM"};
    private FragmentManager mFragmentManager;
    /**
     * Day-of-week code passed to cargarTabDia, recomputed on every response from the current date,
     * or set to 2 (Monday) if that fails.
     */
    private int positionDia;

    private SharedPreferences prefsDatosLoginEvo;
    private String tokenEvo;
    private String urlAgendamentosMax="";
    /**
     * Tag used both to queue the request and to cancel it in onDestroy, so the two uses must stay
     * identical.
     */
    private String tareaNumMaxAgendamentos="tareaNumMaxAgendamentos";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_app_nativa_vista_agenda);
        try {

            context=getApplicationContext();

            // Binding must run before cabecera, because toolbar is injected here; without it the
            // toolbar lookup throws and the header is left unstyled.
            ButterKnife.bind(this, this);
            cabecera();
            initWidgetPrincipales();




        } catch (Exception ex) {

            ex.printStackTrace();

        }

    }

    private void cabecera(){
        try{

            TextView titleToolbar=(TextView) toolbar.findViewById(R.id.toolbar_title);
            Funciones.setFont(this,titleToolbar);
            titleToolbar.setText(VistaAgenda.this.getResources().getString(R.string.txt_cabecera_agenda).toUpperCase());
            titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
            // Blanks the default title so only the custom centred TextView shows.
            // setSupportActionBar must come before getSupportActionBar, or ab is null and no back
            // arrow appears.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setHomeAsUpIndicator(R.drawable.ic_back); // loading a drawable
                ab.setDisplayHomeAsUpEnabled(true);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void initWidgetPrincipales() {

        try {

            txt_num_max_agendamientos=(TextView) findViewById(R.id.txt_num_max_agendamientos);
            Funciones.setFont(context,txt_num_max_agendamientos);

            tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
            getResources();

            mFragmentManager = getSupportFragmentManager();
            // setup must come before any addTab; fragments for the selected tab are placed into
            // android.R.id.tabcontent.
            tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);

            String lunes = getResources().getString(R.string.txt_siglas_lunes);
            String martes = getResources().getString(R.string.txt_siglas_martes);
            String miercoles = getResources().getString(R.string.txt_siglas_miercoles);
            String jueves = getResources().getString(R.string.txt_siglas_jueves);
            String viernes = getResources().getString(R.string.txt_siglas_viernes);
            String sabado = getResources().getString(R.string.txt_siglas_sabado);
            String domingo = getResources().getString(R.string.txt_siglas_domingo);

            // Tab order fixes the indices used by cargarTabDia: Monday is 0 through Sunday at 6.
            // Reordering these calls changes which day each index opens.
            tabHost.addTab(tabHost.newTabSpec("lunes").setIndicator(lunes),
                    FragmentAgenda_Lunes.class, null);
            tabHost.addTab(tabHost.newTabSpec("martes").setIndicator(martes),
                    FragmentAgenda_Martes.class, null);
            tabHost.addTab(tabHost.newTabSpec("miercoles").setIndicator(miercoles),
                    FragmentAgenda_Miercoles.class, null);
            tabHost.addTab(tabHost.newTabSpec("jueves").setIndicator(jueves),
                    FragmentAgenda_Jueves.class, null);
            tabHost.addTab(tabHost.newTabSpec("viernes").setIndicator(viernes),
                    FragmentAgenda_Viernes.class, null);
            tabHost.addTab(tabHost.newTabSpec("sabado").setIndicator(sabado),
                    FragmentAgenda_Sabado.class, null);
            tabHost.addTab(tabHost.newTabSpec("domingo").setIndicator(domingo),
                    FragmentAgenda_Domingo.class, null);

            //background tab y color de texto
            tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.tab_selector);
            // Indices 0 to 6 assume exactly the seven tabs added above.
            tabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.tab_selector);
            tabHost.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.tab_selector);
            tabHost.getTabWidget().getChildAt(3).setBackgroundResource(R.drawable.tab_selector);
            tabHost.getTabWidget().getChildAt(4).setBackgroundResource(R.drawable.tab_selector);
            tabHost.getTabWidget().getChildAt(5).setBackgroundResource(R.drawable.tab_selector);
            tabHost.getTabWidget().getChildAt(6).setBackgroundResource(R.drawable.tab_selector);

            //separado del Tab entre si y color y losgo del texto.
            tabHost.getTabWidget().setDividerDrawable(R.drawable.divider_tabwidget_entreno_diario);

            for(int i=0;i<tabHost.getTabWidget().getChildCount();i++) {
                TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
                // The single-argument setTextSize uses sp units.
                tv.setTextSize(11);
                Funciones.setFont(VistaAgenda.this,tv);
                tv.setTextColor(getResources().getColorStateList(R.color.text_tab_indicator));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void llamadaCargarDatos(String valUrl,final String valToken){

        try {

            // The token is appended as is after the resource URL, so that URL must already end in
            // "?" or "&"; for example "base?" with token "abc" gives "base?id=abc".
            String url =valUrl+"id="+valToken;

            StringRequest jsonObjReq = new StringRequest(Request.Method.GET, url,

                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {

                            // Volley delivers callbacks on the main thread, which is why the
                            // response can update views directly.
                            procesarDatosRespuesta(response);

                        }

                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    // On failure only a toast is shown, so the label keeps its previous text and
                    // no tab is reselected.
                    Toast.makeText(VistaAgenda.this, VistaAgenda.this.getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();

                }

            });

            int socketTimeout = 60000;

            // Each attempt waits up to 60 s, with Volley's default retry count and backoff
            // multiplier. With a multiplier of 1, the retry timeout grows to 60000 + 60000 × 1 =
            // 120000 ms.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonObjReq.setRetryPolicy(policy);

            // The tag lets onDestroy cancel this request if the screen closes first.
            ClassApplication.getInstance().addToRequestQueue(jsonObjReq,tareaNumMaxAgendamentos);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    private void procesarDatosRespuesta(String valDatos){

        try {
            try {

                Calendar cal = new GregorianCalendar();
                // Uses the device clock at the time the response arrives, not when the request was
                // sent.
                date = cal.getTime();

                positionDia = Funciones.diaSemana(date);

            }catch (Exception ex1){
                ex1.printStackTrace();

                // A code of 2 makes cargarTabDia open the first (Monday) tab.
                positionDia =  2;

            }


            try {

                // A body that is the literal text "null" is treated like an empty body. Each
                // branch, including the catch, still calls cargarTabDia, so the day tab is
                // selected whatever the body holds.
                if(valDatos==null || valDatos.equals("null") || valDatos.equals("")){

                    txt_num_max_agendamientos.setText(getResources().getString(R.string.txt_num_max_agendamentos));
                    cargarTabDia(positionDia);

                }else{

                    // For example, a body of "5" shows the label text followed by " 5".
                    txt_num_max_agendamientos.setText(getResources().getString(R.string.txt_num_max_agendamentos)+" "+valDatos);
                    cargarTabDia(positionDia);
                }

            }catch (Exception ex){
                ex.printStackTrace();

                txt_num_max_agendamientos.setText(getResources().getString(R.string.txt_num_max_agendamentos));
                cargarTabDia(positionDia);
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        final int id = item.getItemId();

        // The toolbar back arrow closes the screen, the same as the back key.
        if (id == android.R.id.home){
            finish();
        }else{
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onBackPressed() {
        try{
            // Calls finish directly instead of the superclass handler.
            finish();
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try{

            prefsDatosLoginEvo = getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE);
            // The token is read on every resume, so a new login is picked up. A missing token
            // becomes "", which sends an empty id.
            tokenEvo = prefsDatosLoginEvo.getString("Token","");

            urlAgendamentosMax = getResources().getString(R.string.url_agendamentos_max);

            // Runs on every resume, so returning to the screen fetches the limit again and
            // reselects today's tab.
            llamadaCargarDatos(urlAgendamentosMax,tokenEvo);

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    // positionDia: 1 = domingo (último tab), 2 = lunes (primer tab) ... 7 = sábado
    private void cargarTabDia(int positionDia){

        try {
            // Values outside 1 to 7 match no branch and leave the current tab unchanged.
            if (positionDia == 1) {

                // Sunday maps to the last tab.
                tabHost.setCurrentTab(6);

            } else if (positionDia == 2) {

                // Monday's tab is the first one, already shown, whose fragment loads its day when
                // it resumes. Rebuilding the tabs here would leave that fragment detached:
                // FragmentTabHost keeps the old tab under the same tag, so the new one never
                // reattaches it, and Monday's agenda stayed empty.
                tabHost.setCurrentTab(0);

            } else if (positionDia == 3) {

                tabHost.setCurrentTab(1);

            } else if (positionDia == 4) {

                tabHost.setCurrentTab(2);

            } else if (positionDia == 5) {

                tabHost.setCurrentTab(3);

            } else if (positionDia == 6) {

                tabHost.setCurrentTab(4);

            } else if (positionDia == 7) {

                tabHost.setCurrentTab(5);

            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try{
            // Cancelling by tag stops a pending response from reaching the callbacks after the
            // activity is gone.
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaNumMaxAgendamentos);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
