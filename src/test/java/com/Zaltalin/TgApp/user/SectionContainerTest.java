package com.Zaltalin.TgApp.user;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Documentation.Fragment.DocumentationFragment;
import com.Zaltalin.TgApp.V2.News.Fragment.NewsFragment;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Activity.ViewContainerActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import com.android.volley.Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A dashboard shortcut's section, hosted by ViewContainerActivity under its title. */
@RunWith(RobolectricTestRunner.class)
public class SectionContainerTest {

    private static ViewContainerActivity open(int option) {
        // OPTION_MENU picks the section. Here 13 is documentation, 12 news and 8 awards, and 2
        // shows none.
        Intent intent = new Intent(ClassApplication.getContext(), ViewContainerActivity.class).putExtra("OPTION_MENU", option);
        return Robolectric.buildActivity(ViewContainerActivity.class, intent).setup().get();
    }

    private static String title(ViewContainerActivity screen) {
        return ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void documentationShowsTheDocumentationPage() {
        // No login is stored; the documentation section is opened without one.
        ViewContainerActivity screen = open(13);
        assertEquals("DOCUMENTATION", title(screen));
        Fragment section = screen.getSupportFragmentManager().findFragmentById(R.id.container_view);
        assertTrue(section instanceof DocumentationFragment);
        WebView web = (WebView) section.getView().findViewById(R.id.wv_documentation);
        // Only the last URL the WebView was asked to load is checked.
        assertEquals("http://docs.example/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void newsOpensTheNewsSection() throws Exception {
        BackendTestSupport.loginMember();
        ViewContainerActivity screen = open(12);
        assertEquals("NEWS", title(screen));
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container_view) instanceof NewsFragment);
    }

    @Test
    public void awardsDropTheCachedPointsOfTheMemberOrOfTheStaff() {
        BackendTestSupport.loginMember();
        // Volley's shared request cache. Both keys get the same entry, so what awards drops can be
        // told apart.
        Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
        String member = "http://localhost:8089/loyalty/members/1001/points", staff = "http://localhost:8089/loyalti/staff/points";
        Cache.Entry points = new Cache.Entry();
        points.data = "{\"userPoints\":10}".getBytes();
        cache.put(member, points);
        cache.put(staff, points);
        assertEquals("AWARDS", title(open(8)));
        // The stale entry is gone; the points section may have stored a fresh answer since.
        assertTrue(cache.get(member) == null || !new String(cache.get(member).data).equals("{\"userPoints\":10}"));
        // A member login leaves the staff key in place.
        assertNotNull(cache.get(staff));

        // With the staff login type stored, awards drops the staff key instead.
        ClassApplication.getContext().getSharedPreferences("TYPE_LOGIN_SELECT", Context.MODE_PRIVATE).edit().putString("TAG", "getLoginStaff").commit();
        open(8);
        assertNull(cache.get(staff));
    }

    @Test
    public void anUnknownOptionShowsNoSection() {
        ViewContainerActivity screen = open(2);
        // No section: the title stays empty and no fragment is added.
        assertEquals("", title(screen));
        assertNull(screen.getSupportFragmentManager().findFragmentById(R.id.container_view));
    }
}
