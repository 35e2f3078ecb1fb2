/*
 * Steps the home screen implements to build its tabbed layout: inflating it, finding its views,
 * attaching the pager, and colouring each tab's icon and text for the selected and unselected
 * states.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.View;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface IHome {
    View setLayout(LayoutInflater inflater, ViewGroup container);

    void initilizeComponents(View view);

    /**
     * The only method HomePresenterImpl calls, from its onCreate.
     */
    void setupTab();

    void setupViewPager(ViewPager pager);

    void setTabIcons();

    void setTabText();

    void createTabIcons();

    void setSelectedColorTab(TabLayout.Tab tab);

    void setUnselectedColorTab(TabLayout.Tab tab);

    void setSelectedColorTabIcon(TabLayout.Tab tab, int style);

    void setSelectedColorTabText(TabLayout.Tab tab, int style);
}
