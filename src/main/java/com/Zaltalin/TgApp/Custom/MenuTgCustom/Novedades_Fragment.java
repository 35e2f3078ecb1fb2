/*
 * Lists news items stored as JSON in SharedPreferences and opens a detail activity for the item
 * tapped. onCreateView parses each array object into an InfoListadoGenerico row and hands the rows
 * to ListadoGenericoAdapter. It then registers a click listener that sends the tapped row to
 * FichaNovedades as a one-element list. onDetach clears the private child fragment manager by
 * reflection.
 */
package com.Zaltalin.TgApp.Custom.MenuTgCustom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.Zaltalin.TgApp.Custom.Adapter.ListadoGenericoAdapter;
import com.Zaltalin.TgApp.Custom.ListadoGenerico.InfoListadoGenerico;
import com.Zaltalin.TgApp.Custom.Novedades.FichaNovedades;
import com.Zaltalin.TgApp.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Novedades_Fragment extends Fragment
{
    private ListView list_novedades;
    private List<InfoListadoGenerico> rows;
    /**
     * Holds the intent extra only during a click. Each tap fills it with one item, and it is
     * emptied after the launch.
     */
    private ArrayList listaItemsNovedades;
    private String representacionItemNovedades;


    /**
     * Public no-argument constructor, which the framework needs in order to recreate the fragment.
     */
    public Novedades_Fragment()
    {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View rootView = inflater.inflate(R.layout.fragment_listado_novedades, container, false);

        list_novedades = (ListView) rootView.findViewById(R.id.list_novedades);

        // Rebuilt on every view creation, so returning to this screen rereads the stored news.
        rows = new ArrayList<InfoListadoGenerico>();
        try
        {
            SharedPreferences prefs = getActivity().getSharedPreferences("ArrayList_ItemsNoticias_Novedades", Context.MODE_PRIVATE);
            representacionItemNovedades = prefs.getString("listaItemsNoticias_Novedades", "");

            // The empty default string, or any missing key, throws and is caught below, so rows
            // keeps only the objects parsed before the failure. For example, if the third object
            // lacks uriVideo, the list shows the first two.
            JSONArray jsonArrayPromociones = new JSONArray(representacionItemNovedades);
            getResources();

            for(int i = 0; i < jsonArrayPromociones.length(); i++)
            {
                JSONObject jsonObj      = jsonArrayPromociones.getJSONObject(i);
               // id is not passed to the row, but reading it still means every object must carry a
               // numeric id, or parsing stops here.
               int id = jsonObj.getInt("id");
                String titulo1  = jsonObj.getString("titulo1");
                String titulo2  = jsonObj.getString("titulo2");
                String urlList  = jsonObj.getString("urlList");
                String descripcion1  = jsonObj.getString("descripcion1");
                String urlFicha  = jsonObj.getString("urlFicha");
                String uriVideo = jsonObj.getString("uriVideo");
                int typeMedia = jsonObj.getInt("typeMedia");

                InfoListadoGenerico row1 = new InfoListadoGenerico(titulo1, titulo2, urlList, descripcion1, urlFicha, uriVideo, typeMedia);
                rows.add(row1);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        final ListadoGenericoAdapter adapter = new ListadoGenericoAdapter(getActivity(), rows);

        list_novedades.setAdapter(adapter);
        listaItemsNovedades = new ArrayList<>();
        list_novedades.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                // The row is fetched from the adapter at the tapped position, which matches the
                // order of rows.
                InfoListadoGenerico infoList = (InfoListadoGenerico) list_novedades.getAdapter().getItem(position);

                listaItemsNovedades.add(infoList);

                Intent intent = new Intent(getActivity(), FichaNovedades.class);
                // FichaNovedades receives the tapped item under the ListaItemsNovedades key. For
                // this extra, InfoListadoGenerico has to be Parcelable.
                intent.putParcelableArrayListExtra("ListaItemsNovedades", listaItemsNovedades);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

                // Cleared only after startActivity so the sent list is not empty, and so the next
                // tap again sends exactly one item.
                listaItemsNovedades.clear();
            }
        });

        return rootView;
    }

    @Override
    public void onDetach()
    {
        // After the normal detach, Fragment's private mChildFragmentManager is set to null. A
        // missing field or refused access surfaces as a RuntimeException.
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
