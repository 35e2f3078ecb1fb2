/*
 * Turns a list of two-cell menu rows into list views and opens a screen when a cell is tapped.
 * getView inflates a row, and bindCell fills each half from the row model. openOption maps the
 * tapped id either to an activity start or, for one id, to a fragment swap inside the host. The
 * constructor's context starts those activities and, for that one id, is cast to the main screen,
 * so it must be that screen wherever that id can be tapped.
 */
package com.Zaltalin.TgApp.Evo.AppNativa.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.BaseListAdapter;
import com.Zaltalin.TgApp.Evo.AppNativa.Agenda.VistaAgenda;
import com.Zaltalin.TgApp.Evo.AppNativa.MenuInicio.Model_ListMenuEvoNativo;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Activity.AgendaEvoActivity;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuTabs.Fragment.MemberPointsFragment;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;

import java.util.ArrayList;

/**
 * The Evo home menu's rows (two cells each). A tap opens the cell's screen by its id: 5 the
 * weekly agenda, 9 the day's activities, 10 the member's loyalty section (in the main screen, as
 * its menu item opens it). The other ids have no screen in these sources.
 */
public class Adapter_AppNativa_MenuInicial extends BaseListAdapter<Object> {
    /**
     * The list is raw: each element must be a Model_ListMenuEvoNativo, or the cast in getView
     * fails.
     */
    @SuppressWarnings("unchecked")
    public Adapter_AppNativa_MenuInicial(Context context, ArrayList items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflate(R.layout.item_menu_evo_nativo, convertView, parent);
        // Each row model feeds both halves of the row, so one list position shows two menu
        // options.
        Model_ListMenuEvoNativo item = (Model_ListMenuEvoNativo) items.get(position);
        bindCell(convertView.findViewById(R.id.container_left), (ImageView) convertView.findViewById(R.id.img_left),
                (TextView) convertView.findViewById(R.id.txt_left), item.getIdLeft(), item.getTitleLeft(), item, true);
        bindCell(convertView.findViewById(R.id.container_right), (ImageView) convertView.findViewById(R.id.img_right),
                (TextView) convertView.findViewById(R.id.txt_right), item.getIdRight(), item.getTitleRight(), item, false);
        return convertView;
    }

    private void bindCell(View cell, ImageView icon, TextView title, final int id, String text, Model_ListMenuEvoNativo item, boolean left) {
        // A hidden cell still gets its icon and text set.
        boolean shown = left ? item.isShowLeft() : item.isShowRight();
        // INVISIBLE rather than GONE keeps the hidden cell's space, so the visible cell stays in
        // its own half.
        cell.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        icon.setImageDrawable(left ? item.getIconLeft() : item.getIconRight());
        title.setText(text);
        // Hidden cells get a null listener, which also drops any listener left on a reused row
        // view.
        cell.setOnClickListener(shown ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOption(id);
            }
        } : null);
    }

    /**
     * Only ids 5 and 9 start an activity. Id 10 swaps the main screen's fragment and retitles its
     * toolbar, and any other id does nothing.
     */
    private void openOption(int id) {
        Class<?> screen = null;
        if (id == 5) {
            screen = VistaAgenda.class;
        } else if (id == 9) {
            screen = AgendaEvoActivity.class;
        } else if (id == 10) {
            ((MainActivity) context).changeFragment(new MemberPointsFragment());
            // Titled as the drawer's loyalty item (setAssignTypefaceToOptionMenu upper-cases it).
            ((TextView) ((MainActivity) context).findViewById(R.id.toolbar_title))
                    .setText(context.getString(R.string.txt_awards_option).toUpperCase());
        }
        // Stays null for id 10 and for unknown ids, so no activity is started for them.
        if (screen != null) {
            context.startActivity(new Intent(context, screen));
            // The slide transition needs an Activity; any other context starts the screen without
            // it.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        }
    }
}
