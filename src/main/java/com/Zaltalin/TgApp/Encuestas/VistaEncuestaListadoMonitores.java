package com.Zaltalin.TgApp.Encuestas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Adapter.Adapter_Encuestas_Listado_Entrenadores;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Funciones.ModalCargandoGenerico;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.EmptyHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VistaEncuestaListadoMonitores extends TgBaseActivity
{
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	private TextView txt_titulo_1, txt_titulo_pregunta, txt_cabecera_detalle, txt_btn_omitir, txt_btn_cancelar;
	private ListView list_entrenadores;
	private LinearLayout contenedor_btn_cancelar, contenedor_btn_omitir;

	private Adapter_Encuestas_Listado_Entrenadores adapter;
	private ArrayList items;

	private Context context;
	private SharedPreferences prefes, prefesNumPreguntas;

	private String url = "";
	private TareaGrabarEncuesta tareaGrabarEncuesta;
	private boolean llamadaOk = false;
	private static boolean errored = false;

	private String accessToken, result;
	private int idCentro;

	private JSONArray preguntas;
	private JSONArray monitores;

	private static final String GRABAR_ENCUESTA_TAG = "grabar_encuesta_listado";
	private String idPregunta;

	private String encuesta;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fragment_activity_encuesta_listado_monitores);

		try
		{
			context = getApplicationContext();
			// The toolbar must be bound before cabecera, which reads it.
			ButterKnife.bind(this, this);
			cabecera();
			initWidgetPrincipales();

			encuesta = getIntent().getStringExtra("Encuesta");
			// The list must exist before cargarDatos clears and fills it.
			items = new ArrayList();
			cargarDatos(encuesta);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void cabecera()
	{
		try
		{
			TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
			Funciones.setFont(this, titleToolbar);
			titleToolbar.setText(getResources().getString(R.string.txt_cabecera_encuestas).toUpperCase());
			titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));

			toolbar.setTitle("");
			setSupportActionBar(toolbar);

			ActionBar ab = getSupportActionBar();
			if (ab != null)
			{
				ab.setHomeAsUpIndicator(R.drawable.ic_back);
				ab.setDisplayHomeAsUpEnabled(true);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	//Metodo que inicializa el xml
	private void initWidgetPrincipales()
	{
		try
		{
			//txts
			txt_titulo_1 = (TextView) findViewById(R.id.txt_titulo_1);
			Funciones.setFont(context, txt_titulo_1);
			txt_titulo_pregunta = (TextView) findViewById(R.id.txt_titulo_pregunta);
			Funciones.setFont(context, txt_titulo_pregunta);
			txt_cabecera_detalle = (TextView) findViewById(R.id.txt_cabecera_detalle);
			Funciones.setFont(context, txt_cabecera_detalle);
			//list
			list_entrenadores = (ListView) findViewById(R.id.list_entrenadores);
			// contenedor botones
			contenedor_btn_cancelar = (LinearLayout) findViewById(R.id.contenedor_btn_cancelar);
			txt_btn_cancelar = (TextView) findViewById(R.id.txt_btn_cancelar);
			Funciones.setFont(context, txt_btn_cancelar);
			contenedor_btn_omitir = (LinearLayout) findViewById(R.id.contenedor_btn_omitir);
			txt_btn_omitir = (TextView) findViewById(R.id.txt_btn_omitir);
			Funciones.setFont(context, txt_btn_omitir);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/* Método para poner los valores al xml */
	private void cargarDatos(String valDatos)
	{
		try
		{
			JSONObject jsonEncuesta = new JSONObject(valDatos);

			monitores = jsonEncuesta.getJSONArray("monitores");
			preguntas = jsonEncuesta.getJSONArray("preguntas");
			// The id of the first question is the one every answer from this screen is sent with.
			// An empty "preguntas" array throws here, so the list is never filled and no listeners
			// are attached.
			idPregunta = preguntas.getJSONObject(0).getString("id");

			txt_titulo_1.setText(jsonEncuesta.getString("titulo"));

			items.clear();

			for (int i = 0; i < monitores.length(); i++)
			{
				JSONObject jsonArrayEntrenadores = monitores.getJSONObject(i);

				// Each row carries the whole survey JSON, so the next screen gets it along with
				// the chosen monitor id.
				items.add(new Model_ArrayEntrenadores(jsonArrayEntrenadores.getString("nombre"),
						jsonArrayEntrenadores.getString("Id"),
						jsonArrayEntrenadores.getString("FotoURL"),
						valDatos));
			}

			adapter = new Adapter_Encuestas_Listado_Entrenadores(VistaEncuestaListadoMonitores.this, items);
			list_entrenadores.setAdapter(adapter);
			listener();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	//Listeners
	private void listener()
	{
		list_entrenadores.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				try
				{
					Model_ArrayEntrenadores item = (Model_ArrayEntrenadores) list_entrenadores.getAdapter().getItem(position);

					Intent irVistaEncuestaGenerica = new Intent(VistaEncuestaListadoMonitores.this, VistaEncuestaGenerica.class);
					irVistaEncuestaGenerica.putExtra("Encuesta", item.getEncuesta());
					irVistaEncuestaGenerica.putExtra("ValorIdMonitor", item.getId());
					startActivity(irVistaEncuestaGenerica);
					overridePendingTransition(R.anim.left_in, R.anim.left_out);
					// Finishing means back navigation from the survey screen does not return to
					// this list.
					finish();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});

		contenedor_btn_cancelar.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					url = getResources().getString(R.string.url_grabar_encuesta);

					tareaGrabarEncuesta = new TareaGrabarEncuesta();
					// Cancelling sends answer "0", empty text, monitor "0" and seguirParticipando
					// "false". The parameter order must match the order postData reads from
					// params.
					tareaGrabarEncuesta.execute(
							url,
							idPregunta,
							"0",
							"",
							"0",
							"false");
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});

		contenedor_btn_omitir.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					finish();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	public void postData(String valUrl,
						 String valIdPregunta,
						 String valIdRespuesta,
						 String valCampoTexto,
						 String valIdMonitor,
						 String valPermisoSeguirParticipando)
	{
		try
		{
			// Any earlier save still pending under the same tag is dropped, so at most one save
			// request is in flight.
			ClassApplication.getInstance().cancelPendingRequests(GRABAR_ENCUESTA_TAG);

			VolleyRequest vr = new VolleyRequest();

			prefes = getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
			// Without a stored login, the defaults "valor_por_defecto" and centre 0 are sent as
			// they are.
			accessToken = prefes.getString("accessToken", "valor_por_defecto");
			idCentro = prefes.getInt("idCentro", 0);

			JSONObject params = new JSONObject();
			params.put("accessToken", accessToken);
			// The centre id is sent as a string, not a number.
			params.put("idCentro", String.valueOf(idCentro));

			JSONObject jsonRespuestas = new JSONObject();

			JSONArray jsArrayRespuesta = new JSONArray();
			// This uses the idPregunta field set in cargarDatos, not the valIdPregunta argument.
			jsonRespuestas.put("idPregunta", idPregunta);
			jsonRespuestas.put("idRespuesta", valIdRespuesta);
			jsonRespuestas.put("campoTexto", valCampoTexto);

			jsArrayRespuesta.put(jsonRespuestas);

			JSONObject objRespuesta = new JSONObject();

			objRespuesta.put("seguirParticipando", valPermisoSeguirParticipando);
			objRespuesta.put("idMonitor", valIdMonitor);
			objRespuesta.put("respuestas", jsArrayRespuesta);

			// Resulting body: {accessToken, idCentro, respuestas: {seguirParticipando, idMonitor,
			// respuestas: [{idPregunta, idRespuesta, campoTexto}]}}.
			params.put("respuestas", objRespuesta);

			JSONObject response = vr.postSync(valUrl, params, new EmptyHeaders(), false, GRABAR_ENCUESTA_TAG);
			// The "d" member holds JSON encoded as a string, so it is parsed a second time to
			// reach "Result".
			String valD = response.getString("d");
			JSONObject jsonObject2 = new JSONObject(valD);
			result = jsonObject2.getString("Result");

			// The stored question counters are cleared only once the response has been parsed. A
			// request or parse failure skips this.
			borrarPreferenciasPreguntas();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void borrarPreferenciasPreguntas()
	{
		try
		{
			prefesNumPreguntas = getSharedPreferences("InfoNumPreguntas", Context.MODE_PRIVATE);
			prefesNumPreguntas.edit().clear().commit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	//Clase para grabar los datos en el servidor
	private class TareaGrabarEncuesta extends AsyncTask<String, Integer, Boolean>
	{
		@Override
		protected Boolean doInBackground(String... params)
		{
			try
			{
				postData(
						params[0],
						params[1],
						params[2],
						params[3],
						params[4],
						params[5]);

				// result is the field postData writes, not a return value. If postData failed
				// before reading "Result", this still sees the value from an earlier call, or
				// null; on null the comparison throws and the catch below treats it as an error.
				// Only "0" counts as success.
				if (result.equals("0"))
				{
					llamadaOk = true;
				}
				else
				{
					llamadaOk = false;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				llamadaOk = false;
				errored = true;
			}

			return llamadaOk;
		}

		@Override
		protected void onPreExecute()
		{
			try
			{
				// The loading dialog shown here is the one dismissed through
				// ModalCargandoGenerico.pd in onPostExecute.
				ModalCargandoGenerico.modalCargandoActivityStop(VistaEncuestaListadoMonitores.this);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}


		@Override
		protected void onPostExecute(Boolean result)
		{
			try
			{
				ModalCargandoGenerico.pd.dismiss();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// errored is static, so it is shared by every instance of this screen. It is reset
			// only here after a failed task, which lets the next save start clean.
			if (!errored)
			{
				if (result)
				{
					// The "no pending survey" flag is written only when the server returned "0".
					// On failure, the survey stays pending.
					SharedPreferences prefesEncuesta = getSharedPreferences("Encuesta", Context.MODE_PRIVATE);
					SharedPreferences.Editor editPrefesEncuesta = prefesEncuesta.edit();
					editPrefesEncuesta.putBoolean("TieneEncuesta", false);
					editPrefesEncuesta.commit();

					// salimos
					finish();
				}
				else
				{
					Toast.makeText(
							VistaEncuestaListadoMonitores.this,
							getResources().getText(R.string.msg_exception7_login),
							Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				errored = false;
				Toast.makeText(
						VistaEncuestaListadoMonitores.this,
						getResources().getText(R.string.msg_exception7_login),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean resultado = false;

		if (item.getItemId() == android.R.id.home)
		{
			finish();
			resultado = true;
		}
		else
		{
			resultado = super.onOptionsItemSelected(item);
		}

		return resultado;
	}

	//metodo para cuando la aplicacion se reanuda
	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		try
		{
			// If the task was never started, the field is null and the catch absorbs the
			// exception.
			tareaGrabarEncuesta.cancel(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}


	}

	@Override
	public void onDestroy()
	{
		try
		{
			if (tareaGrabarEncuesta != null)
			{
				tareaGrabarEncuesta.cancel(true);
				tareaGrabarEncuesta = null;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// The Volley request is cancelled separately because cancelling the AsyncTask does not
		// stop a postSync call that is already running.
		ClassApplication.getInstance().cancelPendingRequests(GRABAR_ENCUESTA_TAG);
		super.onDestroy();
	}
}
