/*
 * Hosts a three-page ViewPager (user tab, my activity, configuration) linked to a tab strip, and
 * logs an analytics event each time the fragment is created. The idTgCustom string resource picks
 * the variant. When it equals the coolwellbeing id, a different layout is used and the tabs show
 * uppercase text; otherwise the tabs show tinted icons, dark gray when selected and gray when not.
 * onCreateView builds the icon drawables before creating the presenter, and setupTab then attaches
 * the pager and labels the tabs. On detach, the support Fragment's child-manager field is cleared
 * by reflection.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.CentersWithSpecialPermits;
import com.Zaltalin.TgApp.V2.Common.Component.CustomTabLayout;
import com.Zaltalin.TgApp.V2.MyActivity.Fragment.MyActivityFragment;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter.HomePresenterImpl;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter.IHomePresenter;
import com.Zaltalin.TgApp.V2.SeccionUsuario.View.IHome;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.lang.reflect.Field;

public class HomeFragment extends Fragment implements IHome, TabLayout.OnTabSelectedListener {

    /**
     * Has to match the pages handled in ViewPagerAdapter.getItem (positions 0 to 2), since
     * setupWithViewPager creates one tab per page and the position constants index those tabs.
     */
    private final static int NUMBER_OF_TABS = 3;
    private final static int HOME_TAB_POSITION = 0;
    private final static int MY_ACTIVITY_TAB_POSITION = 1;
    private final static int CONFIGURATION_TAB_POSITION = 2;

    // Presenter
    private IHomePresenter presenter;

    // Components
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabs) CustomTabLayout tabs;

    private Unbinder unbinder;

    /**
     * Created only in createTabIcons, so these stay null in the coolwellbeing variant, which
     * labels tabs with text instead.
     */
    private Drawable homeTab;
    private Drawable myActivityTab;
    private Drawable configurationTab;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs "visualizacion_home" with no parameters on every creation of this fragment,
        // including recreation after a configuration change.
        ClassApplication.getInstance().logAnalyticsEvent("visualizacion_home", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = setLayout(inflater, container);
        initilizeComponents(rootView);
        // Only the icon variant needs drawables; the text variant skips building and tinting them.
        if (!getResources().getString(R.string.idTgCustom)
                .equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)) {
            createTabIcons();
        }
        presenter = new HomePresenterImpl(this);
        presenter.onCreate();
        return rootView;
    }

    @Override
    public View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view;
        // If the resource lookup or the custom inflation throws, the default layout is inflated
        // instead, so a view is always returned unless that fallback also fails.
        try {
            if (getResources().getString(R.string.idTgCustom)
                    .equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)) {
                view =  inflater.inflate(R.layout.fragment_home_custom_coolwellbeing_v2, container, false);
            } else {
                view = inflater.inflate(R.layout.fragment_home_v2, container, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view = inflater.inflate(R.layout.fragment_home_v2, container, false);
        }
        return view;
    }

    @Override
    public void initilizeComponents(View view) {
        try {
            unbinder = ButterKnife.bind(this, view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupTab() {
        setupViewPager(pager);
    }

    @Override
    public void setupViewPager(ViewPager pager) {
        // Uses the child fragment manager so the page fragments are nested under this fragment
        // rather than under the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so icons or text have to be
        // applied after it, or they would be lost.
        tabs.setupWithViewPager(pager);
        tabs.addOnTabSelectedListener(this);
        // The same variant check as in setLayout and onCreateView decides between text labels and
        // the drawables prepared in createTabIcons.
        if (getResources().getString(R.string.idTgCustom)
                .equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)) {
            setTabText();
        } else {
            setTabIcons();
        }
    }

    @Override
    public void setTabIcons() {
        tabs.getTabAt(HOME_TAB_POSITION).setIcon(homeTab);
        tabs.getTabAt(MY_ACTIVITY_TAB_POSITION).setIcon(myActivityTab);
        tabs.getTabAt(CONFIGURATION_TAB_POSITION).setIcon(configurationTab);
    }

    @Override
    public void setTabText() {
        tabs.getTabAt(HOME_TAB_POSITION).setText(getResources().getString(R.string.txt_home_option).toUpperCase());
        tabs.getTabAt(MY_ACTIVITY_TAB_POSITION).setText(getResources().getString(R.string.txt_my_activity).toUpperCase());
        tabs.getTabAt(CONFIGURATION_TAB_POSITION).setText(getResources().getString(R.string.txt_configuration).toUpperCase());
    }

    @Override
    public void createTabIcons() {
        int dark_gray = ContextCompat.getColor(getContext(), R.color.bg_title_dark_gray);
        int gray = ContextCompat.getColor(getContext(), R.color.bg_subtitle_dark_gray);

        // The home icon starts dark gray and the others gray because page 0 is the one shown
        // first; tab callbacks recolour them from then on.
        homeTab = ContextCompat.getDrawable(getContext(), R.drawable.ic_usuario_tabusuario);
        myActivityTab = ContextCompat.getDrawable(getContext(), R.drawable.ic_my_activity);
        configurationTab = ContextCompat.getDrawable(getContext(), R.drawable.ic_usuario_tabconfiguracion);

        homeTab.setColorFilter(dark_gray, PorterDuff.Mode.SRC_ATOP);
        myActivityTab.setColorFilter(gray, PorterDuff.Mode.SRC_ATOP);
        configurationTab.setColorFilter(gray, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void setSelectedColorTab(TabLayout.Tab tab) {
        int dark_gray = ContextCompat.getColor(getContext(), R.color.bg_title_dark_gray);
        // In the text variant the tabs have no icon, so recolouring is skipped there; otherwise
        // getIcon would return null.
        if (!getResources().getString(R.string.idTgCustom)
                .equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)) {
            setSelectedColorTabIcon(tab, dark_gray);
        }
    }

    @Override
    public void setUnselectedColorTab(TabLayout.Tab tab) {
        int gray = ContextCompat.getColor(getContext(), R.color.bg_subtitle_dark_gray);
        if (!getResources().getString(R.string.idTgCustom)
                .equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)) {
            // Reuses the same recolouring method as the selected case, with gray instead of dark
            // gray.
            setSelectedColorTabIcon(tab, gray);
        }
    }

    @Override
    public void setSelectedColorTabIcon(TabLayout.Tab tab, int style) {
        // SRC_IN replaces the icon's colour with the given one inside the icon's own shape.
        tab.getIcon().setColorFilter(style, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setSelectedColorTabText(TabLayout.Tab tab, int style) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the tapped tab before recolouring it; the tab that lost the selection
        // is greyed in onTabUnselected.
        pager.setCurrentItem(tab.getPosition());
        setSelectedColorTab(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setUnselectedColorTab(tab);
    }

    // View Pager Adapter
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new UserTabFragment();
                    break;
                case 1:
                    fragment = MyActivityFragment.newInstance();
                    break;
                case 2:
                    fragment = new ConfigurationFragment();
                    break;
                default:
                    // Unreachable while getCount returns 3, because the pager asks only for
                    // positions 0 to 2.
                    fragment = null;
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_TABS;
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onDestroyView() {
        // Releases the bound views, stops the presenter and only then lets the superclass tear
        // down the view.
        unbinder.unbind();
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        try {
            // After the normal detach, this sets the support Fragment's private
            // mChildFragmentManager field to null by reflection. If that field is missing or
            // inaccessible in the support library in use, the checked exception is rethrown as a
            // RuntimeException, so detaching fails loudly.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

}
