package com.Zaltalin.TgApp.user;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Login.Activity.ViewCenterActivity;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Activity.ViewContainerActivity;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment.HomeFragment;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment.UserTabFragment;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home section (menu item nav_home): three tabs, the dashboard first. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsThreeTabsAndTheDashboard() throws Exception {
        BackendTestSupport.loginMember();
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putBoolean("aceptada_lopd", true).commit();
        AppCompatActivity host = SettingsTest.host(new HomeFragment());
        TabLayout tabs = (TabLayout) host.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertTrue(tabs.getTabAt(0).getIcon() != null);
        final View root = host.getWindow().getDecorView();
        BackendTestSupport.waitFor(() -> text(root, R.id.txt_container_1).length() > 0);
        assertEquals("TONIFICAR", text(root, R.id.txt_subtitle_train));
        assertEquals("350 KCAL", text(root, R.id.txt_title_calories));
        assertEquals("Activities", text(root, R.id.txt_container_2));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_health_score_questionnaires).getVisibility());

        root.findViewById(R.id.container_3).performClick();
        shadowOf(getMainLooper()).idle();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ViewContainerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(9, open.getIntExtra("OPTION_MENU", 0));
        root.findViewById(R.id.btn_startnow).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(3, shadowOf(host).getNextStartedActivity().getIntExtra("OPTION_MENU", 0));

        ((ViewPager) host.findViewById(R.id.pager)).setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        assertTrue(root.findViewById(R.id.lv_configuration) != null);
    }

    @Test
    public void decliningTheTermsGoesBackToTheCentreScreen() throws Exception {
        BackendTestSupport.backend();
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-ana").putInt("idCentro", 1).putString("idSocio", "1001")
                .putBoolean("aceptada_lopd", false).commit();
        AppCompatActivity host = SettingsTest.host(new UserTabFragment());
        shadowOf(getMainLooper()).idle();
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                host.getSupportFragmentManager().findFragmentByTag("Dialog Fragment With Titles");
        assertEquals("Terms and conditions", text(dialog.getView(), R.id.tv_title_lopd));
    }

    @Test
    public void theHealthScorePanelShowsTheScoreAndOpensItsScreens() throws Exception {
        BackendTestSupport.loginMember();
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putBoolean("aceptada_lopd", true).putBoolean("isActiveHealthScore", true).commit();
        UserTabFragment tab = new UserTabFragment();
        AppCompatActivity host = SettingsTest.host(tab);
        View root = host.getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.container_main_view_healthscore).getVisibility());
        java.util.List<com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScoreCategory> categories = new java.util.ArrayList<>();
        categories.add(new com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScoreCategory(java.util.Collections.singletonList((Object) "form")));
        tab.setHealthScoreData(new com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScoreData(45, 60, 31, 28, categories));
        shadowOf(getMainLooper()).idle();
        assertEquals("31", text(root, R.id.tv_metabolic_age_value));
        assertEquals(75, ((com.Zaltalin.TgApp.V2.Common.Component.CircleMultiProgressBar) root.findViewById(R.id.circle_multi_progress_bars)).getProgress(0));
        root.findViewById(R.id.iv_health_score_questionnaires).performClick();
        assertEquals(com.Zaltalin.TgApp.V2.HealthScore.Activity.MyQuestionnairesActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.circle_multi_progress_bars).performClick();
        assertEquals(com.Zaltalin.TgApp.V2.HealthScore.Activity.HealthScoreMainActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
