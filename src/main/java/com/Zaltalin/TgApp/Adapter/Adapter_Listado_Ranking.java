/*
 * Feeds an expandable list of rankings where each group row shows a title and an enrolled marker,
 * and its single child row shows the description, an enrol switch and two buttons that open other
 * screens. Turning the switch on or off starts an AsyncTask that posts the access token, centre id
 * and ranking id to a join or leave endpoint. The reply's ranking array is parsed into
 * listDatosRanking, and on success cargarDatos rebuilds both backing lists from it and refreshes
 * the list. The post methods and the tasks share the result and listDatosRanking fields, and
 * destroy cancels the latest task of each kind along with its tagged Volley requests.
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
import com.Zaltalin.TgApp.Premios.Model_ArrayRanking_WS;
import com.Zaltalin.TgApp.Premios.Ranking.Activity_Ranking_Ver_Premios;
import com.Zaltalin.TgApp.Premios.Ranking.Activity_Ver_Ranking;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.EmptyHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_Listado_Ranking extends BaseExpandableListAdapter {
    /**
     * Set by either task's doInBackground when an exception escapes it, then read and reset to
     * false in onPostExecute. Being static, one flag is shared by every adapter instance.
     */
    static boolean errored = false;
    private Context context;
    /**
     * Group rows come from this list and child rows from _listDataChildItem at the same index, so
     * both lists must keep equal length and order.
     */
    private ArrayList<Model_ArrayRanking_WS> _listDataHeader; // header titles
    // child data in format of header title, child title
    private ArrayList<Model_ArrayRanking_WS> _listDataChildItem;
    // PREFERENCIAS
    private int idCentro;
    /**
     * Read from the "PreferenciaLogin" preferences; if no token is stored, the literal default
     * string is what gets posted.
     */
    private String accesToken;
    private boolean valSwitchInscripcion = false;
    /**
     * listDatosRanking holds the ranking array parsed from the last join or leave reply and is
     * what cargarDatos reloads from; the other two hold only the tapped item to pass to another
     * screen.
     */
    private ArrayList listItemSelect, listRankingSelect, listDatosRanking;
    /**
     * Overwritten on each getGroupView call; it only carries the value of the row being drawn.
     */
    private int valInscrito;
    private LayoutInflater vi;
    /**
     * Gates the switch listener: while true, check changes do not start a request.
     */
    private boolean isInitTrigger = true;
    private boolean isInitTrigger2 = true;
    /**
     * Ranking id of the last row whose switch was toggled, read from that row's item.
     */
    private String idRanking;
    private TareaBorrarInscripcion tareaBorrarInscripcion;
    private TareaInscribirRanking tareaInscribirRanking;

    private final static String INSCRIBIR_RANKING_TAG = "inscribir_ranking";
    private final static String BORRAR_RANKING_TAG = "borrar_ranking";
    /**
     * Overwritten on each getChildView call from the row being built.
     */
    private int puedeSuscribir;
    /**
     * Value of "Result" in the last join or leave reply, or null after a failed request. Both
     * tasks write and read this one field, and doInBackground reads it right after the post method
     * returns.
     */
    private String result;

    public Adapter_Listado_Ranking(Context context, List<Model_ArrayRanking_WS> listDataHeader,
                                   List<Model_ArrayRanking_WS> listDataChildItem) {
        // The incoming lists are copied into new ArrayLists, so the clear calls in cargarDatos
        // never empty the caller's lists.
        this.context = context;

        _listDataHeader = new ArrayList<>();
        _listDataHeader.addAll(listDataHeader);
        _listDataChildItem = new ArrayList<>();
        _listDataChildItem.addAll(listDataChildItem);

        // PREFERENCIAS
        SharedPreferences prefes = context.getSharedPreferences(
                "PreferenciaLogin", Context.MODE_PRIVATE);

        accesToken = prefes.getString("accessToken", "valor_por_defecto");
        // With no stored centre, 0 is sent as idCentro.
        idCentro = prefes.getInt("idCentro", 0);

        listItemSelect = new ArrayList();
        listRankingSelect = new ArrayList();
        listDatosRanking = new ArrayList();

        vi = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stops the latest join and leave tasks and drops any queued Volley request under their tags.
     * Each toggle replaces the task field, so only the most recent task of each kind is reachable
     * here.
     */
    public void destroy() {
        try {
            if (tareaInscribirRanking != null) {
                tareaInscribirRanking.cancel(true);
                tareaInscribirRanking = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ClassApplication.getInstance().cancelPendingRequests(INSCRIBIR_RANKING_TAG);

        try {
            if (tareaBorrarInscripcion != null) {
                tareaBorrarInscripcion.cancel(true);
                tareaBorrarInscripcion = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ClassApplication.getInstance().cancelPendingRequests(BORRAR_RANKING_TAG);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, its detail row.
        return 1;// cada hijo tiene solo un elemento list
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because a group has only one child; the row comes from the
        // child list at the group's index.
        return this._listDataChildItem.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group this is always 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are list positions, which change whenever cargarDatos reloads the data.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused, so a holder is built
        // and filled fresh each time.
        final Model_ArrayRanking_WS itemHeader = (Model_ArrayRanking_WS) getGroup(groupPosition);
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = new ViewHolder();
        View view = inflater.inflate(R.layout.item_list_group_ranking, null);

        holder.txt_titulo_ranking = (TextView) view
                .findViewById(R.id.txt_titulo_ranking);

        Funciones.setFont(context, holder.txt_titulo_ranking);
        holder.txt_titulo_ranking.setText(itemHeader.getTitulo()
                .toUpperCase());
        holder.img_selector_logro_gris = (ImageView) view
                .findViewById(R.id.img_selector_logro_gris);
        holder.img_selector_logro_rojo = (ImageView) view
                .findViewById(R.id.img_selector_logro_rojo);

        // getInscrito must be a numeric string or parseInt throws. "1" shows the red marker; "0"
        // and any other number, e.g. "2", show the grey one.
        valInscrito = Integer.parseInt(itemHeader.getInscrito());
        if (valInscrito == 0) {
            holder.img_selector_logro_gris.setVisibility(View.VISIBLE);
            holder.img_selector_logro_rojo.setVisibility(View.INVISIBLE);
        } else if (valInscrito == 1) {
            holder.img_selector_logro_rojo.setVisibility(View.VISIBLE);
            holder.img_selector_logro_gris.setVisibility(View.INVISIBLE);
        } else {
            holder.img_selector_logro_gris.setVisibility(View.VISIBLE);
            holder.img_selector_logro_rojo.setVisibility(View.INVISIBLE);
        }

        holder.img_flecha_list = (ImageView) view
                .findViewById(R.id.img_flecha_list);
        holder.img_flecha_list_collapse = (ImageView) view
                .findViewById(R.id.img_flecha_list_collapse);

        // Exactly one of the two arrow images is shown, matching the expanded state.
        if (isExpanded) {
            holder.img_flecha_list_collapse.setVisibility(View.VISIBLE);
            holder.img_flecha_list.setVisibility(View.GONE);
        } else {
            holder.img_flecha_list_collapse.setVisibility(View.GONE);
            holder.img_flecha_list.setVisibility(View.VISIBLE);
        }

        if (getChildrenCount(groupPosition) == 0) {
            holder.img_flecha_list_collapse.setVisibility(View.GONE);
            holder.img_flecha_list.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // Set to true first so check changes made while the row is being set up do not start a
        // request.
        isInitTrigger = true;

        // The row's data is taken from the header list through getGroup rather than from getChild.
        final Model_ArrayRanking_WS itemChildItem = (Model_ArrayRanking_WS) getGroup(groupPosition);
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = new ViewHolder();
        View view = inflater.inflate(
                R.layout.item_childitem__list_ranking, null);
        holder.txt_descripcion_ranking = (TextView) view
                .findViewById(R.id.txt_descripcion_ranking);

        Funciones.setFont(context, holder.txt_descripcion_ranking);
        holder.txt_descripcion_ranking.setText(itemChildItem.getDescripcion());
        holder.txt_inscribete = (TextView) view.findViewById(R.id.txt_inscribete);
        Funciones.setFont(context, holder.txt_inscribete);
        holder.switch_inscripcion = (Switch) view
                .findViewById(R.id.switch_inscripcion);
        // The switch is set before the listener is attached below, so these setChecked calls never
        // reach it on a freshly inflated view.
        holder.switch_inscripcion.setChecked(false);

        // Both values must parse as integers. Example: inscrito 0 and puedeSuscribir 1 shows an
        // unchecked switch; inscrito 1 shows it checked whatever puedeSuscribir is; inscrito 0
        // with puedeSuscribir 0 hides the switch and its label.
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
        // From here on, user toggles pass the !isInitTrigger check and start a request.
        isInitTrigger = false;
        holder.switch_inscripcion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Checked starts a join request and unchecked a leave request, each with the
                // token, the centre id as text and this row's ranking id. The switch stays in its
                // new position while the request runs, and it is only redrawn from server data if
                // the task reloads the list.
                if (isChecked) {
                    if (!isInitTrigger) {
                        try {
                            idRanking = itemChildItem.getIdRanking();

                            tareaInscribirRanking = new Adapter_Listado_Ranking.TareaInscribirRanking();
                            tareaInscribirRanking.execute(accesToken, String.valueOf(idCentro), idRanking);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (!isInitTrigger) {
                        try {
                            idRanking = itemChildItem.getIdRanking();

                            tareaBorrarInscripcion = new Adapter_Listado_Ranking.TareaBorrarInscripcion();
                            tareaBorrarInscripcion.execute(accesToken, String.valueOf(idCentro), idRanking);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        holder.btn_ver_premios = (Button) view
                .findViewById(R.id.btn_ver_premios);
        Funciones.setFont(context, holder.btn_ver_premios);
        holder.btn_ver_premios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ABRIR PANTALLA VER PREMIOS
                try {
                    // Cleared first so the extra always carries just the tapped ranking.
                    listItemSelect.clear();
                    listItemSelect.add(itemChildItem);

                    Intent intent = new Intent(context,
                            Activity_Ranking_Ver_Premios.class);
                    intent.putParcelableArrayListExtra("ListaItemSelect",
                            listItemSelect);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.btn_ver_ranking = (Button) view
                .findViewById(R.id.btn_ver_ranking);
        Funciones.setFont(context, holder.btn_ver_ranking);
        holder.btn_ver_ranking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ABRIR PANTALLA VER RANKING
                try {
                    // Same single-item pattern as the prizes button, under the "RankingSelect"
                    // key.
                    listRankingSelect.clear();
                    listRankingSelect.add(itemChildItem);

                    Intent intent = new Intent(context,
                            Activity_Ver_Ranking.class);
                    intent.putParcelableArrayListExtra("RankingSelect",
                            listRankingSelect);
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
        // Child rows don't act on a plain row tap; only the switch and buttons inside them
        // respond.
        return false;
    }

    // ********************************** INSCRIBIRSE
    // RANKING**************************************************************************************** //
    private void postDataInscribirse(String valAccessToken, String valIdCentro,
                                     String valIdRanking) {
        try {
            // Endpoint is the base services URL followed by the join path and the suffix "1".
            String inscripcionURL = ClassApplication.getContext().getString(R.string.url_base_servicios)
                    + ClassApplication.getContext().getString(R.string.url_inscribir_usuario_ranking) + "1";

            // Dropping any pending request under this tag first leaves at most one join request
            // queued at a time.
            ClassApplication.getInstance().cancelPendingRequests(INSCRIBIR_RANKING_TAG);
            VolleyRequest vr = new VolleyRequest();
            JSONObject params = new JSONObject();
            params.put("accessToken", valAccessToken);
            params.put("idCentro", valIdCentro);
            params.put("idRanking", valIdRanking);
            // postSync returns the parsed reply directly, so this call waits for the server; it
            // runs inside the task's doInBackground.
            JSONObject json = vr.postSync(inscripcionURL, params, new EmptyHeaders(), false, INSCRIBIR_RANKING_TAG);
            // The reply is nested: the outer "d" object holds "Result" and a second "d" that is
            // itself a JSON string. That string is parsed again to reach the "ranking" array. Any
            // missing key throws, the catch logs it, and result is cleared to null.
            JSONObject obj = json.getJSONObject("d");
            String d = obj.getString("d");
            result = obj.getString("Result");
            JSONObject firstOBJ = new JSONObject(d);
            JSONArray jsonArrayRanking = firstOBJ.getJSONArray("ranking");
            procesarArrayRanking(jsonArrayRanking);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
    }

    /**
     * Replaces listDatosRanking with one model per element of the array. An element that fails to
     * convert ends the loop in the catch, leaving the items added before it.
     */
    private void procesarArrayRanking(JSONArray jsArrayDatos) throws JSONException {
        try {
            listDatosRanking.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = (JSONObject) jsArrayDatos.get(i);

                Model_ArrayRanking_WS item = new Model_ArrayRanking_WS(json);

                listDatosRanking.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // ************************************************************************************************ //

    public void postDataBorrarInscripcion(String valAccessToken,
                                          String valIdCentro, String valIdRanking) {
        // Mirrors postDataInscribirse with the leave endpoint and its own tag, parsing the same
        // nested reply shape into result and listDatosRanking.
        try {
            String borrarURL = ClassApplication.getContext().getString(R.string.url_base_servicios)
                    + ClassApplication.getContext().getString(R.string.url_salir_usuario_ranking)
                    + "1";

            // Cancels any earlier leave request still pending so only the newest one is queued.
            ClassApplication.getInstance().cancelPendingRequests(BORRAR_RANKING_TAG);
            VolleyRequest vr = new VolleyRequest();
            JSONObject params = new JSONObject();
            params.put("accessToken", valAccessToken);
            params.put("idCentro", valIdCentro);
            params.put("idRanking", valIdRanking);
            JSONObject json = vr.postSync(borrarURL, params, new EmptyHeaders(), false, BORRAR_RANKING_TAG);
            JSONObject obj = json.getJSONObject("d");
            String d = obj.getString("d");
            result = obj.getString("Result");
            JSONObject firstOBJ = new JSONObject(d);
            JSONArray jsonArrayRanking = firstOBJ.getJSONArray("ranking");
            procesarArrayRanking(jsonArrayRanking);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
    }

    /**
     * INICIALIZA ADAPTADOR.
     *
     * @param listDatos - lista de objetos modelo Ranking.
     */
    private void cargarDatos(ArrayList listDatos) {
        try {
            // Both lists are rebuilt from the same item: every field is copied into two new model
            // objects, one per list, so header and child at an index hold equal values but are
            // separate objects. If an exception stops the loop, the lists stay partly filled and
            // notifyDataSetChanged is skipped.
            _listDataHeader.clear();
            _listDataChildItem.clear();

            for (int i = 0; i < listDatos.size(); i++) {
                Model_ArrayRanking_WS item = (Model_ArrayRanking_WS) listDatos.get(i);

                String id = item.getId();
                String inscritos = item.getInscritos();
                String titulo = item.getTitulo();
                String idRanking = item.getIdRanking();
                String inscrito = item.getInscrito();
                String descripcion = item.getDescripcion();
                String mI = item.getmI();
                String yI = item.getyI();
                String mF = item.getmF();
                String yF = item.getyF();
                String dI = item.getdI();
                String dF = item.getdF();
                String rutaFoto = item.getRutaFoto();
                String nSociosPremiados = item.getnSociosPremiados();
                String logroConseguido = item.getLogroConseguido();
                String codigo = item.getCodigo();
                String equipo = item.getEquipo();
                String color = item.getColor();
                String puedeSuscribir = item.getPuedeSuscribir();

                _listDataHeader.add(new Model_ArrayRanking_WS(id,
                        inscritos, titulo, idRanking, inscrito,
                        descripcion, mI, yI, mF, yF, dI, dF,
                        rutaFoto, nSociosPremiados,
                        logroConseguido, codigo, equipo, color, puedeSuscribir));

                _listDataChildItem.add(new Model_ArrayRanking_WS(id,
                        inscritos, titulo, idRanking, inscrito,
                        descripcion, mI, yI, mF, yF, dI, dF,
                        rutaFoto, nSociosPremiados,
                        logroConseguido, codigo, equipo, color, puedeSuscribir));
            }

            // Makes the list redraw, which calls getGroupView and getChildView again with the new
            // data.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects three params in order: access token, centre id, ranking id.
     */
    private class TareaBorrarInscripcion extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the request; the dialog in ModalCargandoGenerico.pd
            // is dismissed in onPostExecute.
            ModalCargandoGenerico.modalCargandoContextStop(context);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            Boolean loginStatus = false;
            try {
                postDataBorrarInscripcion(params[0], params[1], params[2]);
                // The shared field result is set by postDataBorrarInscripcion. If that request
                // threw, the field is null, as it also is on the first call. A null value throws
                // here, which the catch records in errored. The value "0" is the only one counted
                // as success.
                loginStatus = (result.equals("0")) ? true : false;
            } catch (Exception e) {
                e.printStackTrace();
                loginStatus = false;
                errored = true;
            }
            return loginStatus;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // --- Cerrando el modal Cargando.
            ModalCargandoGenerico.pd.dismiss();

            // Three outcomes: an exception during the request resets errored and shows the error
            // toast; "Result" other than "0" shows the same toast; success clears a cache entry
            // and reloads the list.
            if (!errored) {
                if (result) {
                    try {
                        try {
                            // ---- RESETEAR CACHE
                            ClassApplication.getInstance().getRequestQueue()
                                    .getCache()
                                    .remove(context.getResources().getString(R.string.url_tabmenu_premios));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        isInitTrigger2 = true;
                        // Replaces the adapter's content with the ranking list parsed from this
                        // reply.
                        cargarDatos(listDatosRanking);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast toast1 = Toast.makeText(context, context.getResources().getText(R.string.msg_exception7_login), Toast.LENGTH_SHORT);
                    toast1.show();
                }
            } else {
                errored = false;
                Toast toast1 = Toast.makeText(context, context.getResources().getText(R.string.msg_exception7_login), Toast.LENGTH_SHORT);
                toast1.show();
            }
        }
    }

    /**
     * Same flow as TareaBorrarInscripcion but posts to the join endpoint through
     * postDataInscribirse.
     */
    private class TareaInscribirRanking extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            ModalCargandoGenerico.modalCargandoContextStop(context);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            Boolean loginStatus = false;
            try {
                postDataInscribirse(params[0], params[1], params[2]);
                // Success only when the shared "Result" string equals "0"; a null result from a
                // failed post throws and sets errored.
                loginStatus = (result.equals("0")) ? true : false;
            } catch (Exception e) {
                e.printStackTrace();
                loginStatus = false;
                errored = true;
            }
            return loginStatus;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // --- Cerrando el modal Cargando.
            ModalCargandoGenerico.pd.dismiss();

            if (!errored) {
                if (result) {
                    try {
                        try {
                            // ---- RESETEAR CACHE
                            ClassApplication.getInstance().getRequestQueue()
                                    .getCache()
                                    .remove(context.getResources().getString(R.string.url_tabmenu_premios));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // getChildView sets this back to true and then to false each time it
                        // builds a row after the reload.
                        isInitTrigger = true;
                        cargarDatos(listDatosRanking);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast toast1 = Toast.makeText(context, context.getResources().getText(R.string.msg_exception7_login), Toast.LENGTH_SHORT);
                    toast1.show();
                }
            } else {
                // Clears the shared static flag so the next task on any instance starts without
                // the error state.
                errored = false;
                Toast toast1 = Toast.makeText(context, context.getResources().getText(R.string.msg_exception7_login), Toast.LENGTH_SHORT);
                toast1.show();
            }
        }
    }

    /**
     * Groups the row's view lookups; a new holder is made for every view and is not stored on the
     * view.
     */
    static class ViewHolder {

        TextView txt_titulo_ranking;
        TextView txt_descripcion_ranking;
        ImageView img_selector_logro_gris;
        ImageView img_selector_logro_rojo;
        ImageView img_flecha_list;
        Button btn_ver_premios;
        Button btn_ver_ranking;
        Switch switch_inscripcion;
        ImageView img_flecha_list_collapse;
        TextView txt_inscribete;

    }
}
