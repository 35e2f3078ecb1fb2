/*
 * Binds an expandable list of contests in which each group row shows a title and an enrolled
 * marker, and its single child row shows a description, an enrollment switch and two buttons.
 * Toggling the switch starts an AsyncTask that posts an enroll or leave request, stores the
 * reply's Result code in the shared result field and parses the returned contest array into
 * listDatosRanking. On success, onPostExecute rebuilds both backing lists from that array and
 * refreshes the list. The isInitTrigger flag keeps programmatic switch changes from sending
 * requests, and destroy cancels both tasks and their tagged requests.
 */
package com.Zaltalin.TgApp.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Funciones.ModalCargandoGenerico;
import com.Zaltalin.TgApp.Premios.Concurso.Activity_Concurso_Ver_Premios;
import com.Zaltalin.TgApp.Premios.Concurso.Activity_Concurso_Ver_Ranking;
import com.Zaltalin.TgApp.Premios.Model_ArrayConcurso_WS;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.EmptyHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_Listado_Concurso extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Header and child lists stay index-aligned, so entry i of each describes the same contest;
     * cargarDatos clears and refills both together to keep that rule.
     */
    private ArrayList<Model_ArrayConcurso_WS> _listDataHeader;
    private ArrayList<Model_ArrayConcurso_WS> _listDataChildItem;

    private LayoutInflater vi;
    /**
     * Read once in the constructor and sent unchanged with every enroll and leave request.
     */
    private String accesToken;
    private int idCentro;

    /**
     * Overwritten each time a row is bound, so these hold only the values of the most recently
     * drawn row.
     */
    private int valInscrito;
    private int puedeSuscribir;
    private String idConcurso;
    /**
     * Reused buffer that is cleared and then given just the tapped contest before it is passed to
     * the next screen.
     */
    private ArrayList listItemSelect;

    /**
     * While true, the switch listener ignores check changes, so setting a switch's initial state
     * or reloading data never triggers a request.
     */
    private boolean isInitTrigger = true;

    /**
     * Written by the postData methods from the reply's "Result" value and read by the task right
     * afterwards; "0" means success and null means the call failed.
     */
    private String result;
    /**
     * Filled from the "concurso" array of the latest reply, and becomes the new list content after
     * a successful call.
     */
    private ArrayList listDatosRanking;


    // Required RequestQueue Tags
    private static final String INSCRIBIR_CONCURSO_TAG = "inscribir_concurso";
    private static final String BORRAR_CONCURSO_TAG = "borrar_concurso";


    /**
     * Copies the given lists into new ArrayLists, so the clears in cargarDatos never empty the
     * caller's lists.
     */
    public Adapter_Listado_Concurso(Context context, List<Model_ArrayConcurso_WS> listDataHeader,
                                    List<Model_ArrayConcurso_WS> listDataChildItem) {
        this.context = context;

        this._listDataHeader = new ArrayList<Model_ArrayConcurso_WS>();
        this._listDataHeader.addAll(listDataHeader);

        this._listDataChildItem = new ArrayList<Model_ArrayConcurso_WS>();
        this._listDataChildItem.addAll(listDataChildItem);

        // Missing preferences fall back to a fixed placeholder token and a center id of 0.
        SharedPreferences prefes = context.getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        accesToken = prefes.getString("accessToken", "valor_por_defecto");
        idCentro = prefes.getInt("idCentro", 0);

        listItemSelect = new ArrayList();

        listDatosRanking = new ArrayList();

        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // ASYNC OPERATIONS
    private TareaInscribirConcurso tareaInscribirConcurso;
    private TareaBorrarInscripcion tareaBorrarInscripcion;

    /**
     * Cancels each task and then its tagged Volley requests, each in its own try, so a failure
     * cancelling one step does not stop the others; cancel(true) also interrupts a doInBackground
     * that is already running.
     */
    public void destroy() {
        try {
            if (tareaInscribirConcurso != null) {
                tareaInscribirConcurso.cancel(true);
                tareaInscribirConcurso = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancel Request
        ClassApplication.getInstance().cancelPendingRequests(INSCRIBIR_CONCURSO_TAG);

        try {
            if (tareaBorrarInscripcion != null) {
                tareaBorrarInscripcion.cancel(true);
                tareaBorrarInscripcion = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancel Request
        ClassApplication.getInstance().cancelPendingRequests(BORRAR_CONCURSO_TAG);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every contest has exactly one detail row, which getChild and getChildView both look up
        // by groupPosition.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // childPosition is ignored because each group has a single child at index 0.
        return this._listDataChildItem.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which change when cargarDatos replaces the data, so the list
        // must not treat them as stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused; inflating with a null
        // parent means the root's layout params from XML are not applied.
        final Model_ArrayConcurso_WS itemHeader = (Model_ArrayConcurso_WS) this
                .getGroup(groupPosition);

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = new ViewHolder();

        View view = inflater.inflate(R.layout.item_list_group_concurso, null);

        holder.txt_titulo_concurso = (TextView) view.findViewById(R.id.txt_titulo_concurso);
        Funciones.setFont(this.context, holder.txt_titulo_concurso);
        holder.txt_titulo_concurso.setText(itemHeader.getTitulo().toUpperCase());

        // LOGRO
        holder.img_selector_logro_gris = (ImageView) view.findViewById(R.id.img_selector_logro_gris);
        holder.img_selector_logro_rojo = (ImageView) view.findViewById(R.id.img_selector_logro_rojo);
        // getInscrito must be an integer string, or parseInt throws here; for example "1" shows
        // the red marker, while "0" or "2" shows the gray one.
        valInscrito = Integer.parseInt(itemHeader.getInscrito());
        if (valInscrito == 0) {
            // Mostramos gris
            holder.img_selector_logro_gris.setVisibility(View.VISIBLE);
            holder.img_selector_logro_rojo.setVisibility(View.INVISIBLE);
        } else if (valInscrito == 1) {
            // Mostramos rojo
            holder.img_selector_logro_gris.setVisibility(View.INVISIBLE);
            holder.img_selector_logro_rojo.setVisibility(View.VISIBLE);
        } else {
            // Mostramos gris
            holder.img_selector_logro_gris.setVisibility(View.VISIBLE);
            holder.img_selector_logro_rojo.setVisibility(View.INVISIBLE);
        }

        // FLECHA
        holder.img_flecha_list = (ImageView) view.findViewById(R.id.img_flecha_list);
        holder.img_flecha_list_collapse = (ImageView) view.findViewById(R.id.img_flecha_list_collapse);
        // The collapse arrow shows while the group is open and the expand arrow while it is
        // closed, with only one of them visible at a time.
        if (isExpanded) {
            holder.img_flecha_list_collapse.setVisibility(View.VISIBLE);
            holder.img_flecha_list.setVisibility(View.GONE);
        } else {
            holder.img_flecha_list_collapse.setVisibility(View.GONE);
            holder.img_flecha_list.setVisibility(View.VISIBLE);
        }

        if (getChildrenCount(groupPosition) == 0) {
            // No mostramos flechas
            holder.img_flecha_list_collapse.setVisibility(View.GONE);
            holder.img_flecha_list.setVisibility(View.GONE);
        }

        return view;

    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // Raised before the row's switch is configured, so no check change made here counts as a
        // user tap.
        isInitTrigger = true;

        // The child row is built from the header list item at the same position, which holds the
        // same values as the child list entry.
        final Model_ArrayConcurso_WS itemChildItem = (Model_ArrayConcurso_WS) getGroup(groupPosition);

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = new ViewHolder();

        View view = inflater.inflate(R.layout.item_childitem_list_concurso, null);

        holder.txt_descripcion_concurso = (TextView) view.findViewById(R.id.txt_descripcion_concurso);
        Funciones.setFont(this.context, holder.txt_descripcion_concurso);
        holder.txt_descripcion_concurso.setText(itemChildItem.getLogroConseguido());

        holder.txt_inscribete = (TextView) view.findViewById(R.id.txt_inscribete);
        Funciones.setFont(this.context, holder.txt_inscribete);

        // SWITCH INSCRIPCION
        holder.switch_inscripcion = (Switch) view.findViewById(R.id.switch_inscripcion);

        // Not enrolled with puedeSuscribir 1 gives an unchecked visible switch, and enrolled gives
        // a checked one. Any other pair, such as inscrito 0 with puedeSuscribir 0, hides the
        // switch and its label.
        holder.switch_inscripcion.setChecked(false);
        int inscrito = Integer.parseInt(itemChildItem.getInscrito());
        puedeSuscribir = Integer.parseInt(itemChildItem.getPuedeSuscribir());
        if (inscrito == 0 && puedeSuscribir == 1) {
            holder.switch_inscripcion.setChecked(false);
            holder.switch_inscripcion.setVisibility(View.VISIBLE);
            holder.txt_inscribete.setVisibility(View.VISIBLE);
        } else if (inscrito == 1) {
            holder.switch_inscripcion.setChecked(true);
            holder.switch_inscripcion.setVisibility(View.VISIBLE);
            holder.txt_inscribete.setVisibility(View.VISIBLE);
        } else {
            holder.switch_inscripcion.setVisibility(View.INVISIBLE);
            holder.txt_inscribete.setVisibility(View.INVISIBLE);
        }

        // Lowered only after the initial check state is set, so later toggles by the user reach
        // the listener as real taps.
        isInitTrigger = false;

        // Checked starts an enroll task and unchecked starts a leave task. Both send the token,
        // the center id as text and this row's contest id, in the order the postData methods
        // expect.
        holder.switch_inscripcion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (!isInitTrigger) {
                        // Se pulso
                        try {
                            // The shared idConcurso field is set to the tapped row's contest
                            // before the task starts; the task itself gets the id as params[2].
                            idConcurso = itemChildItem.getIdConcurso();
                            tareaInscribirConcurso = new TareaInscribirConcurso();
                            tareaInscribirConcurso.execute(new String[]{accesToken,
                                    String.valueOf(idCentro), idConcurso});

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (!isInitTrigger) {
                        // Se pulso
                        try {
                            idConcurso = itemChildItem.getIdConcurso();
                            tareaBorrarInscripcion = new TareaBorrarInscripcion();
                            tareaBorrarInscripcion.execute(new String[]{accesToken,
                                    String.valueOf(idCentro), idConcurso});

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Ver premios
        holder.btn_ver_premios = (Button) view.findViewById(R.id.btn_ver_premios);
        Funciones.setFont(this.context, holder.btn_ver_premios);
        holder.btn_ver_premios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Clearing first means the extra always carries one contest, the one whose
                    // button was tapped.
                    listItemSelect.clear();
                    listItemSelect.add(itemChildItem);

                    Intent intent = new Intent(context, Activity_Concurso_Ver_Premios.class);
                    // putParcelableArrayListExtra needs every element to be Parcelable, so the
                    // model must implement it for this extra to be written.
                    intent.putParcelableArrayListExtra("ListaItemSelect", listItemSelect);
                    // The Activity cast runs after startActivity, so if context is not an Activity
                    // the new screen still opens and only the slide animation is skipped, with the
                    // exception caught below.
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Ver ranking
        holder.btn_ver_ranking = (Button) view.findViewById(R.id.btn_ver_ranking);
        Funciones.setFont(this.context, holder.btn_ver_ranking);
        holder.btn_ver_ranking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Same single-item handoff as the prizes button, sent under the same extra key
                    // to the ranking screen.
                    listItemSelect.clear();
                    listItemSelect.add(itemChildItem);

                    Intent intent = new Intent(context, Activity_Concurso_Ver_Ranking.class);
                    intent.putParcelableArrayListExtra("ListaItemSelect", listItemSelect);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no selection; the switch and buttons inside them handle their own input.
        return false;
    }


    // INSCRIPCION
    public void postDataInscribirse(String valAccessToken,
                                    String valIdCentro,
                                    String valIdConcurso) {

        try {
            // The endpoint is the base services URL plus the enroll path, with the suffix "1"
            // appended.
            String inscribirseURL = ClassApplication.getContext().getString(R.string.url_base_servicios) +
                    ClassApplication.getContext().getString(R.string.url_inscribir_usuario_concurso) + "1";

            // Cancel a previous in progress request
            ClassApplication.getInstance().cancelPendingRequests(INSCRIBIR_CONCURSO_TAG);

            VolleyRequest vr = new VolleyRequest();
            JSONObject params = new JSONObject();
            params.put("accessToken", valAccessToken);
            params.put("idCentro", valIdCentro);
            params.put("idConcurso", valIdConcurso);


            // Called only from the task's doInBackground, so the wait for this response stays off
            // the UI thread.
            JSONObject obj = vr.postSync(
                    inscribirseURL,
                    params,
                    new EmptyHeaders(),
                    false,
                    INSCRIBIR_CONCURSO_TAG);
            // The reply wraps its payload in an object "d" that holds a JSON string also named "d"
            // and a "Result" code; the string is parsed again below to reach the "concurso" array.
            obj = obj.getJSONObject("d");

            String d = obj.getString("d");
            // result is a shared field that the calling task reads right after this method
            // returns. Any exception here is caught and leaves result null, so the call counts as
            // failed.
            result = obj.getString("Result");

            JSONObject jsonObject = new JSONObject(d);

            JSONArray jsonArrayConcurso = jsonObject.getJSONArray("concurso");
            procesarArrayConcurso(jsonArrayConcurso);

        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
    }


    /**
     * Rebuilds listDatosRanking from scratch; any failure is caught inside, so a non-object
     * element at index 2 leaves just the models built from indexes 0 and 1.
     */
    private void procesarArrayConcurso(JSONArray jsArrayDatos) throws JSONException {
        try {
            listDatosRanking.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = (JSONObject) jsArrayDatos.get(i);
                Model_ArrayConcurso_WS item = new Model_ArrayConcurso_WS(json);
                listDatosRanking.add(item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // BORRAR INSCRIPCION
    public void postDataBorrarInscripcion(String valAccessToken,
                                    String valIdCentro,
                                    String valIdConcurso) {

        try {
            // Mirrors postDataInscribirse with the leave path, its own tag and the same reply
            // layout.
            String borrarInscripcionURL = ClassApplication.getContext().getString(R.string.url_base_servicios) +
                    ClassApplication.getContext().getString(R.string.url_salir_usuario_concurso) + "1";

            // Cancel a previous in progress request
            ClassApplication.getInstance().cancelPendingRequests(BORRAR_CONCURSO_TAG);

            VolleyRequest vr = new VolleyRequest();
            JSONObject params = new JSONObject();
            params.put("accessToken", valAccessToken);
            params.put("idCentro", valIdCentro);
            params.put("idConcurso", valIdConcurso);


            JSONObject obj = vr.postSync(
                    borrarInscripcionURL,
                    params,
                    new EmptyHeaders(),
                    false,
                    BORRAR_CONCURSO_TAG);
            obj = obj.getJSONObject("d");

            String d = obj.getString("d");
            // Same contract as in the enroll call: result is the code read by the task, and any
            // exception leaves it null.
            result = obj.getString("Result");

            JSONObject jsonObject = new JSONObject(d);

            JSONArray jsonArrayConcurso = jsonObject.getJSONArray("concurso");
            procesarArrayConcurso(jsonArrayConcurso);

        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
    }


    // Charge Data
    private void cargarDatos(ArrayList listDatos) {
        // Clears both backing lists and refills them from the given models; an exception midway
        // leaves them partly rebuilt and skips the refresh.
        try {
            _listDataHeader.clear();
            _listDataChildItem.clear();
            for (int i = 0; i < listDatos.size(); i++) {
                Model_ArrayConcurso_WS item = (Model_ArrayConcurso_WS) listDatos.get(i);

                String yI;
                String inscritos;
                String idConcurso;
                String id;
                String mI;
                String titulo;
                String mF;
                String mE;
                String inscrito;
                String dI;
                String dF;
                String yF;
                String dE;
                String yE;
                String RutaFoto;
                String logroConseguido;
                String nSociosPremiados;
                String puedeSuscribir;
                String codigo;
                String equipo;
                // Recibe valores
                yI = item.getyI();
                inscritos = item.getInscritos();
                idConcurso = item.getIdConcurso();
                id = item.getId();
                mI = item.getmI();
                titulo = item.getTitulo();
                mF = item.getmF();
                mE = item.getmE();
                inscrito = item.getInscrito();
                dI = item.getdI();
                dF = item.getdF();
                yF = item.getyF();
                dE = item.getdE();
                yE = item.getyE();
                RutaFoto = item.getRutaFoto();
                logroConseguido = item.getLogroConseguido();
                nSociosPremiados = item.getnSociosPremiados();
                puedeSuscribir = item.getPuedeSuscribir();
                codigo = item.getCodigo();
                equipo = item.getEquipo();

                // Two separate instances are built from the same values, so header and child
                // entries never share one object.
                _listDataHeader.add(new Model_ArrayConcurso_WS(yI, inscritos,
                        idConcurso, id, mI, titulo, mF, mE, inscrito,
                        dI, dF, yF, dE, yE, RutaFoto, logroConseguido,
                        nSociosPremiados, puedeSuscribir, codigo, equipo));
                _listDataChildItem.add(new Model_ArrayConcurso_WS(yI, inscritos,
                        idConcurso, id, mI, titulo, mF, mE, inscrito,
                        dI, dF, yF, dE, yE, RutaFoto, logroConseguido,
                        nSociosPremiados, puedeSuscribir, codigo, equipo));
            }

            // Makes the list redraw, which rebinds every row and its switch from the new
            // enrollment state.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static, so it is shared by both task types and by every adapter instance; set in
     * doInBackground and reset in onPostExecute.
     */
    static boolean errored = false;

    /**
     * Enroll task: onPreExecute and onPostExecute run on the UI thread and doInBackground runs on
     * a worker thread.
     */
    private class TareaInscribirConcurso extends AsyncTask<String, Integer, Boolean> {

        boolean loginStatus;

        @Override
        protected Boolean doInBackground(String... params) {

            try {
                postDataInscribirse(params[0], params[1], params[2]);
                // When the request failed, result is null, so equals throws NullPointerException
                // and the catch below marks the call as errored.
                if (result.equals("0")) {
                    loginStatus = true;
                } else {
                    loginStatus = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
                loginStatus = false;
                errored = true;
            }

            // True only when the server's Result was exactly "0".
            return loginStatus;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Closes the static progress dialog that onPreExecute's modal call is expected to have
            // set.
            ModalCargandoGenerico.pd.dismiss();
            if (!errored) {
                if (result) {
                    try {

                        try {
                            // Removes the Volley cache entry for the prizes tab URL, so the next
                            // load of that URL fetches current enrollment data.
                            ClassApplication.getInstance().getRequestQueue().getCache().remove(
                                    context.getResources().getString(R.string.url_tabmenu_premios));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Raised again so that rebinding the rows after the reload fires no new
                        // requests; getChildView lowers it again once each switch is set.
                        isInitTrigger = true;
                        cargarDatos(listDatosRanking);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // A reply with a Result other than "0" shows a message, and the switch keeps
                    // the state the user gave it.
                    Toast.makeText(context, context.getResources()
                            .getText(R.string.msg_exception7_login), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Cleared before the message is shown, so the next task starts with no leftover
                // error.
                errored = false;
                Toast.makeText(context, context.getResources()
                        .getText(R.string.msg_exception7_login), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Runs on the UI thread before the request starts.
         */
        @Override
        protected void onPreExecute() {
            // Carga Modal
            ModalCargandoGenerico.modalCargandoContextStop(context);
        }
    }


    /**
     * Leave task: same flow as the enroll task, but it calls postDataBorrarInscripcion.
     */
    private class TareaBorrarInscripcion extends AsyncTask<String, Integer, Boolean> {

        boolean loginStatus;

        @Override
        protected Boolean doInBackground(String... params) {

            try {
                postDataBorrarInscripcion(params[0], params[1], params[2]);
                // Same null-result path as enrolling: a failed request makes equals throw, which
                // sets errored.
                if (result.equals("0")) {
                    loginStatus = true;
                } else {
                    loginStatus = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
                loginStatus = false;
                errored = true;
            }

            return loginStatus;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            ModalCargandoGenerico.pd.dismiss();
            if (!errored) {
                if (result) {
                    try {

                        try {
                            ClassApplication.getInstance().getRequestQueue().getCache().remove(
                                    context.getResources().getString(R.string.url_tabmenu_premios));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Suppresses switch callbacks while the rows are rebound from the reloaded
                        // list.
                        isInitTrigger = true;
                        cargarDatos(listDatosRanking);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(context, context.getResources()
                            .getText(R.string.msg_exception7_login), Toast.LENGTH_SHORT).show();
                }
            } else {
                errored = false;
                Toast.makeText(context, context.getResources()
                        .getText(R.string.msg_exception7_login), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            // Carga Modal
            ModalCargandoGenerico.modalCargandoContextStop(context);
        }
    }


    // VIEWHOLDERS
    static class ViewHolder {
        // ITEM HEADER
        TextView txt_titulo_concurso;
        /**
         * A new holder is made on each bind and not kept on the view, so it only groups the
         * references found in that call.
         */
        ImageView img_selector_logro_gris;
        ImageView img_selector_logro_rojo;
        ImageView img_flecha_list;
        ImageView img_flecha_list_collapse;

        // ITEM CHILD ITEM
        TextView txt_descripcion_concurso;
        TextView txt_inscribete;
        Switch switch_inscripcion;
        Button btn_ver_premios;
        Button btn_ver_ranking;
    }
}
