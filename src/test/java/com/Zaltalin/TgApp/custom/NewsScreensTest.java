/*
 * Checks the news and promotions screens against the content stored by fetching centre 1. Each
 * list is either hosted as a fragment or opened from the home screen, and its rows are tapped
 * through CustomTestSupport.tapRow, which returns the Intent the tap would start. That Intent is
 * then used to build the detail activity, so list and detail are checked on the same extras. A
 * final test overwrites the stored news to show how the list copes with an item that lacks keys.
 */
package com.Zaltalin.TgApp.custom;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.Custom.MenuTgCustom.Inicio.BtnInicioNovedades_ListadoNovedades;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Inicio.BtnInicioPromociones_ListadoPromociones;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Novedades_Fragment;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Promociones_Fragment;
import com.Zaltalin.TgApp.Custom.Novedades.FichaNovedades;
import com.Zaltalin.TgApp.Custom.Promociones.FichaPromociones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.News.Activity.NewsDetails;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.Zaltalin.TgApp.custom.CustomTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 6 to 8: news and promotions lists with their detail pages, and the V2 news detail. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    @Before
    public void fetchCentre() throws Exception {
        // Every test starts from centre 1's English content, so the lists have known rows and
        // order.
        CustomTestSupport.fetch(1, "2");
    }

    @Test
    public void newsSectionOpensTheOldAndTheV2Detail() {
        AppCompatActivity host = CustomTestSupport.host(new Novedades_Fragment());
        ListView rows = (ListView) host.findViewById(R.id.list_novedades);
        assertEquals(2, rows.getAdapter().getCount());
        // The Intent from the tap is reused twice: once for the old FichaNovedades page, and once
        // retargeted with setClass for the V2 NewsDetails. Both screens therefore read the same
        // extras.
        Intent open = CustomTestSupport.tapRow(host, rows, 1);
        assertEquals(FichaNovedades.class.getName(), open.getComponent().getClassName());

        FichaNovedades page = Robolectric.buildActivity(FichaNovedades.class, open).setup().get();
        assertEquals("Christmas hours", text(page, R.id.txt_titulo_1));
        assertEquals("NEWS", text(page, R.id.toolbar_title));
        // The old page's description only needs to contain the text, while the V2 detail below
        // must equal it once trimmed.
        assertTrue(text(page, R.id.txt_ficha_descripcion_1).contains("Open 8:00 to 14:00."));

        NewsDetails details = Robolectric.buildActivity(NewsDetails.class, new Intent(open).setClass(host, NewsDetails.class)).setup().get();
        assertEquals("Christmas hours", text(details, R.id.tv_title));
        assertEquals("Open 8:00 to 14:00.", text(details, R.id.tv_description).trim());
        assertEquals("NEWS", text(details, R.id.toolbar_title));
    }

    @Test
    public void homeNewsListOpensTheNewsItem() {
        // The home list reads the same stored news as the fragment, so its row 0 is the first news
        // item.
        BtnInicioNovedades_ListadoNovedades list = Robolectric.buildActivity(BtnInicioNovedades_ListadoNovedades.class).setup().get();
        assertEquals("News", text(list, R.id.txt_cabecera_listado_novedades));
        FichaNovedades page = Robolectric.buildActivity(FichaNovedades.class,
                CustomTestSupport.tapRow(list, (ListView) list.findViewById(R.id.list_novedades), 0)).setup().get();
        assertEquals("New spinning bikes", text(page, R.id.txt_titulo_1));
    }

    @Test
    public void promotionsShowTheirTagAndOpenThePromotion() {
        AppCompatActivity host = CustomTestSupport.host(new Promociones_Fragment());
        ListView rows = (ListView) host.findViewById(R.id.list_promociones);
        // Builds row 0's view straight from the adapter to read its tag, with no layout pass on
        // the list.
        assertEquals("2x1", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.txt_row_tp)).getText().toString());
        FichaPromociones page = Robolectric.buildActivity(FichaPromociones.class, CustomTestSupport.tapRow(host, rows, 1)).setup().get();
        assertEquals("Bring a friend", text(page, R.id.txt_titulo_1));
        assertEquals("PROMOTIONS", text(page, R.id.toolbar_title));

        // The home promotions list opens the same FichaPromociones screen; its row 0 is a
        // different promotion from the fragment's row 1.
        BtnInicioPromociones_ListadoPromociones list = Robolectric.buildActivity(BtnInicioPromociones_ListadoPromociones.class).setup().get();
        Intent open = CustomTestSupport.tapRow(list, (ListView) list.findViewById(R.id.list_promociones), 0);
        assertEquals(FichaPromociones.class.getName(), open.getComponent().getClassName());
        assertEquals("Summer offer", text(Robolectric.buildActivity(FichaPromociones.class, open).setup().get(), R.id.txt_titulo_1));
    }

    @Test
    public void aNewsItemMissingAKeyEndsTheListAfterTheRowsBeforeIt() {
        // Replaces the stored news after the @Before fetch. The first item has every key the
        // adapter reads, and the second has only id and titulo1.
        ClassApplication.getContext().getSharedPreferences("ArrayList_ItemsNoticias_Novedades", 0).edit()
                .putString("listaItemsNoticias_Novedades", "[{\"id\":1,\"titulo1\":\"A\",\"titulo2\":\"B\",\"urlList\":\"\",\"descripcion1\":\"\","
                        + "\"urlFicha\":\"\",\"uriVideo\":\"\",\"typeMedia\":0},{\"id\":2,\"titulo1\":\"No media type\"}]").commit();
        AppCompatActivity host = CustomTestSupport.host(new Novedades_Fragment());
        // Only one row is shown: reading stops at the item that lacks keys, and the row before it
        // is kept.
        assertEquals(1, ((ListView) host.findViewById(R.id.list_novedades)).getAdapter().getCount());
    }
}
