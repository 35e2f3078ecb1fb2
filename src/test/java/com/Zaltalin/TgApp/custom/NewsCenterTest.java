/*
 * Checks that fetching a centre's content through CustomTestSupport.fetch splits the reply into
 * one JSON array per section, kept in shared preferences, and also stores the centre's texts and
 * contact data. Each section's stored array is read back through titles, which joins the titulo1
 * of its items. The tests depend on fetch order, because a later fetch replaces what an earlier
 * one stored. A hand-built reply then shows that NewsCenter reports an error when an array is
 * missing.
 */
package com.Zaltalin.TgApp.custom;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.V2.Common.Model.NewsCenter;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 1: NewsCenter fetches a centre's content and stores it per section. */
@RunWith(RobolectricTestRunner.class)
public class NewsCenterTest {

    /**
     * Joins each stored item's titulo1 with a trailing bar, so items A and B give "A|B|" and an
     * empty array gives "". Tests that expect a section to be absent check
     * CustomTestSupport.stored for null instead of calling this.
     */
    private static String titles(String section) throws Exception {
        JSONArray items = new JSONArray(CustomTestSupport.stored(section));
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < items.length(); i++) s.append(items.getJSONObject(i).getString("titulo1")).append('|');
        return s.toString();
    }

    @Test
    public void fetchSplitsTheCentresItemsIntoSectionsAndStoresTextsAndContacts() throws Exception {
        // fetch returns what the listener heard, here a single "ok" once the content is stored.
        assertEquals("[ok]", CustomTestSupport.fetch(1, "2").toString());

        assertEquals("Our history|Our values|", titles("Club"));
        assertEquals("Swimming pool|Fitness room|Club tour|", titles("Instalaciones"));
        assertEquals("Physio discount|Free parking|", titles("Ventajas"));
        assertEquals("Marta Ruiz|Pablo Gil|", titles("Equipo"));
        assertEquals("Personal training|Nutrition|", titles("Servicios"));
        // English asked for: the Spanish-only item is not served.
        assertEquals("New spinning bikes|Christmas hours|", titles("Novedades"));
        // Promotions are checked field by field, since tP, id and typeMedia are carried into the
        // stored item as well as the title.
        JSONObject promo = new JSONArray(CustomTestSupport.stored("Promociones")).getJSONObject(0);
        assertEquals("2x1", promo.getString("tP"));
        assertEquals(12, promo.getInt("id"));
        assertEquals(0, promo.getInt("typeMedia"));
        SharedPreferences texts = ClassApplication.getContext().getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
        assertEquals("The club", texts.getString("TituloClub", null));
        assertEquals("Notifications", texts.getString("TituloNotificaciones", null));
        assertTrue(ClassApplication.getContext().getSharedPreferences("ArrayList_DatosContacta", Context.MODE_PRIVATE)
                .getString("listaDatosContacta", "").contains("Calle Mayor 1"));

        // Fetching the same centre with "1" appends the Spanish-only item after the other two.
        // This shows that the earlier fetch left it out because of the language argument, not
        // because of how the reply is split.
        CustomTestSupport.fetch(1, "1");
        assertEquals("New spinning bikes|Christmas hours|Nuevo horario de verano|", titles("Novedades"));
    }

    @Test
    public void anotherCentreLeavesNothingOfTheSectionsItLacks() throws Exception {
        // Centre 1 is fetched first so every section is filled; centre 2's fetch must then remove
        // the sections centre 2 lacks rather than keep centre 1's data.
        CustomTestSupport.fetch(1, "2");
        CustomTestSupport.fetch(2, "2");

        assertEquals("Open day|", titles("Novedades"));
        assertEquals("Launch offer|", titles("Promociones"));
        assertNull(CustomTestSupport.stored("Club"));
        assertNull(CustomTestSupport.stored("Equipo"));
        assertEquals("North news", ClassApplication.getContext().getSharedPreferences("TextosCentro", Context.MODE_PRIVATE)
                .getString("TituloNovedades2", null));

        // A centre without content: every section is wiped.
        assertEquals("[ok]", CustomTestSupport.fetch(77, "2").toString());
        assertNull(CustomTestSupport.stored("Novedades"));
    }

    @Test
    public void aReplyWithoutOneOfItsArraysIsReportedAsAnError() throws Exception {
        List<String> heard = new ArrayList<>();
        // The real request yields one message; waiting for it keeps its answer from arriving after
        // the hand-built reply below and mixing up the order in heard.
        NewsCenter news = new NewsCenter();
        news.getNews(CustomTestSupport.listener(heard), 1);
        com.Zaltalin.TgApp.BackendTestSupport.waitFor(() -> !heard.isEmpty());

        // The reply nests a JSON string under d inside another d. The inner object carries
        // itemsNoticias and contacta but not the other arrays the parser reads.
        JSONObject inner = new JSONObject().put("itemsNoticias", new JSONArray()).put("contacta", new JSONArray());
        news.onResponseJSONObject(new JSONObject().put("d", new JSONObject().put("d", inner.toString()).toString()), "taskGetNews");

        // Two messages: the first from the real request, the second the error raised by the
        // incomplete reply.
        assertEquals(2, heard.size());
        assertTrue(heard.get(1).startsWith("error"));
    }
}
