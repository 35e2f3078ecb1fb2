/*
 * Builds the awards screen: a pager with two child pages, linked to a custom tab strip whose icons
 * are recoloured by selection. onCreateView binds the views, prepares the two tinted icons, then
 * builds the pager and its tabs; this order is needed because setupTab reads the bound views and
 * the icons. The fragment listens to its own tabs and moves the pager when one is picked. When the
 * view is destroyed the views are unbound, and when the fragment is detached its child fragment
 * manager is cleared by reflection.
 */
package com.Zaltalin.TgApp;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import com.Zaltalin.TgApp.Premios.TabListadoInicialPremios;
import com.Zaltalin.TgApp.Premios.TabMenuInicialPremios;
import com.Zaltalin.TgApp.V2.Common.Component.CustomTabLayout;
import com.viewpagerindicator.IconPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class PremiosFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tabs)
    CustomTabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;

    private Drawable menuAwardsTab;
    private Drawable menuDataAwardsTab;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_premios, container, false);
        //llama clases bindView
        initilizeComponents(view);
        //crea los iconos de las pestañas
        createTabIcons();

        setupTab();
        return view;
    }

    /**
     * Keeps the Unbinder so onDestroyView can release the bound views. Bind failures are only
     * printed.
     */
    private void initilizeComponents(View view) {
        try {
            unbinder = ButterKnife.bind(this, view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the starting tints, dark gray on the first icon and lighter gray on the second. This
     * matches the pager opening on page 0, because that first selection happens before this
     * fragment's listener is added.
     */
    private void createTabIcons() {
        int color_dark_gray = ContextCompat.getColor(getContext(), R.color.bg_title_dark_gray);
        int color_gray = ContextCompat.getColor(getContext(), R.color.bg_subtitle_dark_gray);

        menuAwardsTab = ContextCompat.getDrawable(getContext(), R.drawable.perm_group_tab_menu_premios);
        menuDataAwardsTab = ContextCompat.getDrawable(getContext(), R.drawable.perm_group_datos);

        menuAwardsTab.setColorFilter(color_dark_gray, PorterDuff.Mode.SRC_ATOP);
        menuDataAwardsTab.setColorFilter(color_gray, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Page order fixes tab order: index 0 is the menu page and index 1 is the listing page,
     * matching the icons given in setupViewPager.
     */
    private void setupTab() {
        ArrayList<Fragment> data = new ArrayList<Fragment>();

        Fragment fragmentAwardsTab = new TabMenuInicialPremios();
        Fragment fragmentDataAwardsTab = new TabListadoInicialPremios();

        data.add(fragmentAwardsTab);
        data.add(fragmentDataAwardsTab);

        setupViewPager(pager, data);
    }

    /**
     * setupWithViewPager makes one tab per adapter page, so with two fragments tabs 0 and 1 exist
     * for the icons. The listener is added last, so icon setup and the initial selection never
     * reach onTabSelected.
     */
    private void setupViewPager(ViewPager pager, ArrayList<Fragment> data) {
        try {
            // The adapter uses the child fragment manager, so the pages belong to this fragment.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), data);
            pager.setAdapter(adapter);
            tabs.setupWithViewPager(pager);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tabs.getTabAt(0).setIcon(menuAwardsTab);
        tabs.getTabAt(1).setIcon(menuDataAwardsTab);

        tabs.addOnTabSelectedListener(this);
    }

    /**
     * Recolours the icon of the given tab in place. The two helpers apply the same two colours
     * that createTabIcons used.
     */
    private void setSelectedColorTab(TabLayout.Tab tab) {
        int color_dark_gray = ContextCompat.getColor(getContext(), R.color.bg_title_dark_gray);
        tab.getIcon().setColorFilter(color_dark_gray, PorterDuff.Mode.SRC_IN);
    }

    private void setUnselectedColorTab(TabLayout.Tab tab) {
        int color_unselectd = ContextCompat.getColor(getContext(), R.color.bg_subtitle_dark_gray);
        tab.getIcon().setColorFilter(color_unselectd, PorterDuff.Mode.SRC_IN);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the chosen tab's index so both widgets stay in step, then gives that
        // tab the dark gray tint.
        pager.setCurrentItem(tab.getPosition());
        setSelectedColorTab(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setUnselectedColorTab(tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onDestroyView() {
        // Releases the view references before the base class tears the view down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Reaches the support Fragment's private child-manager field by name and sets it to
            // null after detach. If the field does not exist or cannot be written, the error is
            // rethrown unchecked and the app crashes.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {

        private ArrayList<Fragment> data;

        public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public int getIconResId(int i) {

            // Returns the page count, whatever the index.
            return data.size();
        }

        @Override
        public Fragment getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getCount() {
            return data.size();
        }

    }
}
