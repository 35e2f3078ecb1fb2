/*
 * Lists promotions stored as JSON in SharedPreferences and opens a detail activity for the entry
 * tapped. onCreate logs a "destacados" analytics event. onCreateView parses each array object into
 * an InfoPromociones row, including its id and tP value, and feeds the rows to
 * ListadoPromocionesAdapter. A tap sends the chosen row to FichaPromociones as a one-element list,
 * and onDetach clears the private child fragment manager by reflection.
 */
package com.Zaltalin.TgApp.Custom.MenuTgCustom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.Zaltalin.TgApp.Custom.Adapter.ListadoPromocionesAdapter;
import com.Zaltalin.TgApp.Custom.Promociones.FichaPromociones;
import com.Zaltalin.TgApp.Custom.Promociones.InfoPromociones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Promociones_Fragment extends Fragment
{
    private ListView list_promociones;
    private List<InfoPromociones> rows;
    /**
     * Holds the intent extra during a click, carrying one item from the tap until the launch.
     */
    private ArrayList listaItemsPromociones;
    private String representacionItemPromociones;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fires once per fragment creation, not each time the view is rebuilt.
        ClassApplication.getInstance().logAnalyticsEvent("destacados", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View rootView = inflater.inflate(R.layout.fragment_listado_promociones, container, false);

        list_promociones = (ListView) rootView.findViewById(R.id.list_promociones);

        // Built fresh each time the view is created, so coming back to this fragment rereads the
        // stored promotions.
        rows = new ArrayList<InfoPromociones>();
        try
        {
            SharedPreferences prefs = getActivity().getSharedPreferences("ArrayList_ItemsNoticias_Promociones", Context.MODE_PRIVATE);
            representacionItemPromociones = prefs.getString("listaItemsNoticias_Promociones", "");

            // With nothing stored, the empty default string fails to parse and the list stays
            // empty. A missing or mistyped key in any object stops the loop, and the rows parsed
            // before it are kept.
            JSONArray jsonArrayPromociones = new JSONArray(representacionItemPromociones);
            getResources();

            for(int i = 0; i < jsonArrayPromociones.length(); i++)
            {
                JSONObject jsonObj      = jsonArrayPromociones.getJSONObject(i);
                int id = jsonObj.getInt("id");
                String titulo1  = jsonObj.getString("titulo1");
                String titulo2  = jsonObj.getString("titulo2");
                String descripcion1  = jsonObj.getString("descripcion1");
                String urlList  = jsonObj.getString("urlList");
                String urlFicha  = jsonObj.getString("urlFicha");
                String tP   = jsonObj.getString("tP");
                String uriVideo = jsonObj.getString("uriVideo");
                int typeMedia = jsonObj.getInt("typeMedia");

                // Unlike the news rows, id and tP are carried into each row. The argument order is
                // id, two titles, description, list URL, detail URL, tP, video URI, media type.
                // Because several of these are Strings, swapping two of them here would still
                // compile.
                InfoPromociones row1 = new InfoPromociones(id, titulo1, titulo2, descripcion1, urlList, urlFicha, tP, uriVideo, typeMedia);
                rows.add(row1);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        final ListadoPromocionesAdapter adapter = new ListadoPromocionesAdapter(getActivity(), rows);

        list_promociones.setAdapter(adapter);
        listaItemsPromociones = new ArrayList<>();
        list_promociones.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                // Any failure while reading the row or launching the intent is caught and printed,
                // so the list screen stays in place.
                try
                {
                    InfoPromociones infoList = (InfoPromociones) list_promociones.getAdapter().getItem(position);

                    listaItemsPromociones.add(infoList);

                    Intent intent = new Intent(getActivity(), FichaPromociones.class);
                    intent.putParcelableArrayListExtra("ListaItemsPromociones", listaItemsPromociones);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

                    // Emptied after the launch so the next tap sends only its own item.
                    listaItemsPromociones.clear();
                }catch (Exception e) {e.printStackTrace();}
            }
        });

        return rootView;
    }

    @Override
    public void onDetach()
    {
        // After the normal detach, reflection sets mChildFragmentManager to null. If the field is
        // missing or access is refused, the error is rethrown unchecked.
        super.onDetach();
        // Reset the private child fragment manager field via reflection
        try
        {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        }
        catch (NoSuchFieldException e)
        {
            throw new RuntimeException(e);
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
    }
}
