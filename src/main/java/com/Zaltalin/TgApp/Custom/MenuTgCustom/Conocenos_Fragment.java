/*
 * Shows an image gallery pager above four buttons, and each button opens its own activity.
 * onCreateView reads the four button captions and a JSON array of gallery items from
 * SharedPreferences. It parses the array into the static listaImagenes, which the inner pager
 * adapter then reads to build one GaleriaImagenes page per entry from its urlFicha. A
 * CirclePageIndicator tracks the pager's position, and onDetach clears the private child fragment
 * manager that the adapter was built on.
 */
package com.Zaltalin.TgApp.Custom.MenuTgCustom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.Zaltalin.TgApp.Custom.Club.ElClub;
import com.Zaltalin.TgApp.Custom.Conocenos.GaleriaImagenes;
import com.Zaltalin.TgApp.Custom.Equipo.NuestroEquipo;
import com.Zaltalin.TgApp.Custom.Funciones.Funciones;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.ItemsNoticias_WebService;
import com.Zaltalin.TgApp.Custom.Servicios.ListadoServicios;
import com.Zaltalin.TgApp.Custom.Ventajas.ListadoVentajas;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.IconPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Conocenos_Fragment extends Fragment
{
    /**
     * Static, so every instance shares it, and each onCreateView replaces it with a fresh list.
     * The adapter reads it for both page count and page content, so it must be filled before
     * pager.setAdapter runs.
     */
    public static  ArrayList<ItemsNoticias_WebService> listaImagenes;
    /**
     * Raw JSON text of the gallery items as saved in preferences, or an empty string when nothing
     * has been saved.
     */
    private String representacionItem_Instalaciones;
    private TextView txt_btn_club, txt_btn_equipo, txt_btn_servicios, txt_btn_ventajas;
    private ImageButton btn_club, btn_equipo, btn_servicios, btn_ventajas;
    /**
     * Button captions read from the TextosCentro preferences. Each defaults to an empty string,
     * which leaves that caption blank.
     */
    private String tituloClub, tituloEquipo, tituloServicios, tituloVentajas;

    /**
     * Holds a single drawable, and getIconResId indexes it directly by page position.
     */
    private static final int[] ICONS = new int[]
    {
        R.drawable.perm_group_promociones
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Logs a "conocenos" analytics event with no extra parameters on every creation of the
        // fragment, not on each view rebuild.
        ClassApplication.getInstance().logAnalyticsEvent("conocenos", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_conocenos, container, false);

        // Captions are kept under fixed keys in the TextosCentro file, and the four reads below
        // fill the title fields later applied to the button labels.
        SharedPreferences prefsTextos = getActivity().getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
        tituloClub = prefsTextos.getString("TituloClub", "");
        tituloVentajas = prefsTextos.getString("TituloVentajas", "");
        tituloEquipo = prefsTextos.getString("TituloEquipo", "");
        tituloServicios = prefsTextos.getString("TituloServicios", "");
        SharedPreferences prefs_Instalaciones = getActivity().getSharedPreferences("ArrayList_ItemsNoticias_Instalaciones", Context.MODE_PRIVATE);
        representacionItem_Instalaciones = prefs_Instalaciones.getString("listaItemsNoticias_Instalaciones", "");

        // The empty default string, or text that is not a JSON array, makes the parse throw. The
        // error is only printed, so the pager ends up with zero pages. An element that is not a
        // JSON object stops the loop, and the entries parsed before it are kept.
        listaImagenes = new ArrayList<>();
        try
        {
            JSONArray jsonArrayInstalaciones = new JSONArray(representacionItem_Instalaciones);

             for(int i = 0; i < jsonArrayInstalaciones.length(); i++)
             {
                 JSONObject jsonObj      = jsonArrayInstalaciones.getJSONObject(i);
                 ItemsNoticias_WebService itemNoticias = new ItemsNoticias_WebService(jsonObj);
                 listaImagenes.add(itemNoticias);
             }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }


        // Uses the child fragment manager because the gallery pages are nested inside this
        // fragment. onDetach later clears this same manager.
        FragmentPagerAdapter adapter = new Viewpageradapter(getChildFragmentManager());

        ViewPager pager      = (ViewPager) rootView.findViewById(R.id.viewPager);
        pager.setAdapter(adapter);

        //Bind the page indicator to the pager
        CirclePageIndicator indicator = (CirclePageIndicator) rootView.findViewById(R.id.indicator);
        // Must follow setAdapter, because the indicator reads the pager's adapter for its page
        // count when it is bound.
        indicator.setViewPager(pager);

        //inicializacion de los textView
        txt_btn_club = (TextView) rootView.findViewById(R.id.txt_btn_club);
        // Each caption pairs with the image button of the same suffix below, and setFont_Fuente1
        // is applied to each of the four after its text is set.
        txt_btn_club.setText(tituloClub);
        Funciones.setFont_Fuente1(getActivity(), txt_btn_club);
        txt_btn_equipo = (TextView) rootView.findViewById(R.id.txt_btn_equipo);
        txt_btn_equipo.setText(tituloEquipo);
        Funciones.setFont_Fuente1(getActivity(), txt_btn_equipo);
        txt_btn_servicios = (TextView) rootView.findViewById(R.id.txt_btn_servicios);
        txt_btn_servicios.setText(tituloServicios);
        Funciones.setFont_Fuente1(getActivity(), txt_btn_servicios);
        txt_btn_ventajas = (TextView) rootView.findViewById(R.id.txt_btn_ventajas);
        txt_btn_ventajas.setText(tituloVentajas);
        Funciones.setFont_Fuente1(getActivity(), txt_btn_ventajas);

        //Iniicializacion de los ImageButton
        btn_club = (ImageButton) rootView.findViewById(R.id.btn_club);
        // All four buttons follow one pattern: start the target activity, then override the
        // pending transition with left_in/left_out. The override has to come right after
        // startActivity to replace the default animation.
        btn_club.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getActivity(), ElClub.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        btn_equipo = (ImageButton) rootView.findViewById(R.id.btn_equipo);
        btn_equipo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getActivity(), NuestroEquipo.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        btn_servicios = (ImageButton) rootView.findViewById(R.id.btn_servicios);
        btn_servicios.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getActivity(), ListadoServicios.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        btn_ventajas = (ImageButton) rootView.findViewById(R.id.btn_ventajas);
        btn_ventajas.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getActivity(), ListadoVentajas.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });


       return rootView;
    }

    @Override
    public void onDetach()
    {
        // After the normal detach, reflection sets Fragment's private mChildFragmentManager to
        // null so the next attach does not reuse the manager from this attachment. A missing field
        // or refused access is rethrown as an unchecked RuntimeException.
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


    /**
     * Builds its pages from the shared static listaImagenes. IconPagerAdapter requires it to
     * supply an icon resource per index.
     */
    class Viewpageradapter extends FragmentPagerAdapter implements IconPagerAdapter
    {
        private ArrayList<ItemsNoticias_WebService> items;

        public Viewpageradapter(FragmentManager fm)
        {
            super(fm);
            initPages();
        }

        private void initPages()
        {
            items = new ArrayList<ItemsNoticias_WebService>();
        }

        @Override
        public Fragment getItem(int position)
        {
            // Positions run from 0 to getCount()-1, so page n shows the urlFicha of entry n. With
            // three parsed items, positions 0, 1 and 2 map to the first, second and third entries.
            return GaleriaImagenes.newInstance(listaImagenes.get(position).getUrlFicha());
        }

        @Override
        public int getIconResId (int index)
        {
            return ICONS[index];
        }

        @Override
        public int getCount()
        {
            // Returns zero when the stored JSON was missing or unparseable, which gives an empty
            // pager and indicator.
            return listaImagenes.size();
        }
    }
}
