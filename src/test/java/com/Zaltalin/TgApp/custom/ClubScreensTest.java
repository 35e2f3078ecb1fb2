/*
 * Checks the club section's activities and the about-us fragment against content fetched for
 * centre 1 in language id 2 before every test. List screens are built with Robolectric, a row is
 * tapped through CustomTestSupport.tapRow, and the returned intent is used to build the detail
 * screen, so each test follows the same list-to-page path a user takes. The checks cover header
 * texts, inline images and photos, a video that replaces a photo, navigation from the about-us
 * hub, and a stored item the club list cannot show.
 */
package com.Zaltalin.TgApp.custom;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.Custom.Club.ElClub;
import com.Zaltalin.TgApp.Custom.Club.FichaClub;
import com.Zaltalin.TgApp.Custom.Equipo.NuestroEquipo;
import com.Zaltalin.TgApp.Custom.Instalaciones.FichaInstalaciones;
import com.Zaltalin.TgApp.Custom.Instalaciones.ListadoInstalaciones;
import com.Zaltalin.TgApp.Custom.ListadoGenerico.FichaGenerica;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Conocenos_Fragment;
import com.Zaltalin.TgApp.Custom.Servicios.ListadoServicios;
import com.Zaltalin.TgApp.Custom.Ventajas.FichaVentajas;
import com.Zaltalin.TgApp.Custom.Ventajas.ListadoVentajas;
import com.Zaltalin.TgApp.R;
import com.loopj.android.image.SmartImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.Zaltalin.TgApp.custom.CustomTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 2 to 5, 9 and 10: the about-us hub, club pages, facilities, advantages, team and services. */
@RunWith(RobolectricTestRunner.class)
public class ClubScreensTest {

    @Before
    public void fetchCentre() throws Exception {
        // Runs before each test, so every screen reads freshly stored centre content.
        CustomTestSupport.fetch(1, "2");
    }

    @Test
    public void clubListOpensTheTappedPageWithItsPhoto() throws Exception {
        // setup takes the activity through create, start and resume, so its list is filled before
        // the assertions.
        ElClub list = Robolectric.buildActivity(ElClub.class).setup().get();
        assertEquals("THE CLUB", text(list, R.id.toolbar_title));
        assertEquals("The club", text(list, R.id.txt_cabecera_listado_club));
        ListView rows = (ListView) list.findViewById(R.id.list_ElClub);
        // The stored club content has two pages.
        assertEquals(2, rows.getAdapter().getCount());

        Intent open = CustomTestSupport.tapRow(list, rows, 0);
        assertEquals(FichaClub.class.getName(), open.getComponent().getClassName());
        // Building the page from the captured intent hands it the tapped item through the extras,
        // as a real start would.
        FichaClub page = Robolectric.buildActivity(FichaClub.class, open).setup().get();
        assertEquals("Our history", text(page, R.id.txt_titulo_1));
        assertEquals("Since 1998", text(page, R.id.txt_titulo_2));
        TextView description = (TextView) page.findViewById(R.id.txt_ficha_descripcion_1);
        assertTrue(description.getText().toString().contains("A family club in the city centre."));
        // Besides its text, the description must carry exactly one inline image as an ImageSpan.
        assertEquals(1, ((Spanned) description.getText()).getSpans(0, description.length(), ImageSpan.class).length);
        final SmartImageView photo = (SmartImageView) page.findViewById(R.id.img_urlFicha);
        assertEquals(View.VISIBLE, photo.getVisibility());
        // The photo downloads asynchronously, so the test polls for its drawable.
        BackendTestSupport.waitFor(() -> photo.getDrawable() != null);
    }

    @Test
    public void aboutUsShowsTheFacilitiesGalleryAndOpensEachSection() {
        AppCompatActivity host = CustomTestSupport.host(new Conocenos_Fragment());
        // The gallery pager holds three pages.
        assertEquals(3, ((ViewPager) host.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals("The club", text(host, R.id.txt_btn_club));
        assertEquals("Our team", text(host, R.id.txt_btn_equipo));
        assertEquals("Services", text(host, R.id.txt_btn_servicios));
        assertEquals("Advantages", text(host, R.id.txt_btn_ventajas));

        assertEquals(ElClub.class.getName(), CustomTestSupport.tap(host, host.findViewById(R.id.btn_club)).getComponent().getClassName());
        assertEquals(NuestroEquipo.class.getName(), CustomTestSupport.tap(host, host.findViewById(R.id.btn_equipo)).getComponent().getClassName());
        assertEquals(ListadoServicios.class.getName(), CustomTestSupport.tap(host, host.findViewById(R.id.btn_servicios)).getComponent().getClassName());
        assertEquals(ListadoVentajas.class.getName(), CustomTestSupport.tap(host, host.findViewById(R.id.btn_ventajas)).getComponent().getClassName());
        // Tapping the first gallery page opens the facilities list, not a single facility.
        View page = ((ViewPager) host.findViewById(R.id.viewPager)).getChildAt(0);
        assertEquals(ListadoInstalaciones.class.getName(), CustomTestSupport.tap(host, page).getComponent().getClassName());
    }

    @Test
    public void facilityWithAVideoLoadsItInPlaceOfThePhoto() {
        ListadoInstalaciones list = Robolectric.buildActivity(ListadoInstalaciones.class).setup().get();
        assertEquals("Facilities", text(list, R.id.txt_cabecera_listado_instalaciones));
        // Row 2 is the facility that has a video.
        Intent open = CustomTestSupport.tapRow(list, (ListView) list.findViewById(R.id.list_Instalaciones), 2);
        assertEquals(FichaInstalaciones.class.getName(), open.getComponent().getClassName());

        FichaInstalaciones page = Robolectric.buildActivity(FichaInstalaciones.class, open).setup().get();
        assertEquals("Club tour", text(page, R.id.txt_titulo_1));
        assertEquals("FACILITIES", text(page, R.id.toolbar_title));
        // When a video is present, the photo view is hidden but keeps its space: INVISIBLE, not
        // GONE.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.img_urlFicha).getVisibility());
        // The player (a stand-in: no video plays) shows the id of the video it loaded.
        assertEquals("M7lc1UVf-VE", ((TextView) page.getSupportFragmentManager().findFragmentById(R.id.youtube_view).getView()).getText().toString());
    }

    @Test
    public void advantageListOpensTheAdvantage() {
        ListadoVentajas list = Robolectric.buildActivity(ListadoVentajas.class).setup().get();
        // Row 1 is the second stored advantage; its two titles and the section header are checked
        // below.
        Intent open = CustomTestSupport.tapRow(list, (ListView) list.findViewById(R.id.list_Ventajas), 1);
        FichaVentajas page = Robolectric.buildActivity(FichaVentajas.class, open).setup().get();
        assertEquals("Free parking", text(page, R.id.txt_titulo_1));
        assertEquals("2 hours", text(page, R.id.txt_titulo_2));
        assertEquals("Advantages", text(page, R.id.txt_cabecera_ficha_ventajas));
    }

    @Test
    public void teamAndServicesListTheirSections() {
        NuestroEquipo team = Robolectric.buildActivity(NuestroEquipo.class).setup().get();
        assertEquals("OUR TEAM", text(team, R.id.toolbar_title));
        // The team list's first row opens a generic page that shows the team section header.
        Intent open = CustomTestSupport.tapRow(team, (ListView) team.findViewById(R.id.list_seccion), 0);
        FichaGenerica member = Robolectric.buildActivity(FichaGenerica.class, open).setup().get();
        assertEquals("Marta Ruiz", text(member, R.id.txt_titulo_1));
        assertEquals("Our team", text(member, R.id.txt_cabecera_ficha));

        ListadoServicios services = Robolectric.buildActivity(ListadoServicios.class).setup().get();
        ListView rows = (ListView) services.findViewById(R.id.list_seccion);
        // The second service row is rendered straight from the adapter, without a tap, to read its
        // title.
        assertEquals("Nutrition", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.txt_row_titulo1)).getText().toString());
    }

    @Test
    public void aBrokenStoredItemLeavesTheClubListWithoutRowsAndAPageWithoutExtraEmpty() {
        // Replaces the stored club items with one that has only an id and a first title; the list
        // screen must then leave its adapter unset instead of failing.
        com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication.getContext()
                .getSharedPreferences("ArrayList_ItemsNoticias_Club", 0).edit()
                .putString("listaItemsNoticias_Club", "[{\"id\":1,\"titulo1\":\"Only a title\"}]").commit();
        ElClub list = Robolectric.buildActivity(ElClub.class).setup().get();
        assertNull(((ListView) list.findViewById(R.id.list_ElClub)).getAdapter());

        // Built without an intent, so the page gets no item extra and shows empty titles.
        FichaClub page = Robolectric.buildActivity(FichaClub.class).setup().get();
        assertEquals("", text(page, R.id.txt_titulo_1));
        assertEquals("THE CLUB", text(page, R.id.toolbar_title));
        // The menu button must finish the page.
        page.findViewById(R.id.menuViewButton).performClick();
        assertTrue(page.isFinishing());
    }
}
