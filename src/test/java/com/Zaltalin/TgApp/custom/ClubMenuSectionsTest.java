/*
 * Hosts three club-menu fragments in a plain activity and checks what each one shows. The home and
 * contact tests first load centre 1's content in language id 2 through CustomTestSupport.fetch,
 * which stores it for the fragments to read. The news test instead logs a member in and sets the
 * language itself, and NewsFragment fetches on its own. Taps go through CustomTestSupport, which
 * returns the intent each tap started, so the tests check the target activities without launching
 * them.
 */
package com.Zaltalin.TgApp.custom;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.Custom.Instalaciones.ListadoInstalaciones;
import com.Zaltalin.TgApp.Custom.ListadoGenerico.InfoListadoGenerico;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Contacto_Fragment;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Inicio.BtnInicioNovedades_ListadoNovedades;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Inicio.BtnInicioPromociones_ListadoPromociones;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Inicio_Fragment;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.News.Activity.NewsDetails;
import com.Zaltalin.TgApp.V2.News.Fragment.NewsFragment;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.Zaltalin.TgApp.custom.CustomTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The club menu's sections: home, contact and V2 news (the centre choice runs from the start, StartTest). */
@RunWith(RobolectricTestRunner.class)
public class ClubMenuSectionsTest {

    @Test
    public void homeWelcomesAndOpensTheHomeLists() throws Exception {
        // Content is fetched and stored before hosting, since the fragment shows what fetch
        // stored.
        CustomTestSupport.fetch(1, "2");
        AppCompatActivity host = CustomTestSupport.host(new Inicio_Fragment());
        assertEquals("Welcome to Club Centro", text(host, R.id.txt_bienvenida));
        assertEquals("News", text(host, R.id.btn_inicio_novedades));
        // Each home button must start its own list activity; tap gives back the next started
        // intent.
        assertEquals(BtnInicioNovedades_ListadoNovedades.class.getName(),
                CustomTestSupport.tap(host, host.findViewById(R.id.btn_inicio_novedades)).getComponent().getClassName());
        assertEquals(BtnInicioPromociones_ListadoPromociones.class.getName(),
                CustomTestSupport.tap(host, host.findViewById(R.id.btn_inicio_promociones)).getComponent().getClassName());
        assertEquals(ListadoInstalaciones.class.getName(),
                CustomTestSupport.tap(host, host.findViewById(R.id.btn_inicio_instalaciones)).getComponent().getClassName());
    }

    @Test
    public void contactShowsTheStoredContact() throws Exception {
        CustomTestSupport.fetch(1, "2");
        AppCompatActivity host = CustomTestSupport.host(new Contacto_Fragment());
        assertEquals("Contact", text(host, R.id.txt_contacto_titulo));
        LinearLayout contacts = (LinearLayout) host.findViewById(R.id.layout_contactos);
        // One stored contact yields exactly one child view, whose text holds the street line and
        // the phone number on separate lines.
        assertEquals(1, contacts.getChildCount());
        assertTrue(((TextView) contacts.getChildAt(0)).getText().toString().contains("Calle Mayor 1\n910000001"));
    }

    @Test
    public void newsSectionFetchesTheMembersCentreAndOpensTheDetail() throws Exception {
        BackendTestSupport.loginMember();
        // This test skips fetch, which would otherwise store the language, so it is set here
        // directly.
        ClassApplication.getContext().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE).edit().putString("idioma", "2").commit();
        AppCompatActivity host = CustomTestSupport.host(new NewsFragment());
        final ListView news = (ListView) host.findViewById(R.id.lv_news);

        // NewsFragment loads its list after it is shown, so the count is polled.
        BackendTestSupport.waitFor(() -> news.getAdapter().getCount() == 2);
        // An empty message view means the load succeeded without an error text.
        assertEquals("", text(host, R.id.tv_news_message));
        // tapRow parcels the tapped item back into an empty list extra, so the detail's first item
        // is the tapped row.
        Intent open = CustomTestSupport.tapRow(host, news, 0);
        assertEquals(NewsDetails.class.getName(), open.getComponent().getClassName());
        // The first item in the ListaItemsNovedades extra must carry the title of the tapped news.
        assertEquals("New spinning bikes", ((InfoListadoGenerico) open.getParcelableArrayListExtra("ListaItemsNovedades").get(0)).getTitulo1());
    }
}
