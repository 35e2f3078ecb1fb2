/*
 * Shows one menu row per item of the shared list, reusing recycled rows and reading each item as a
 * Model_ListadoMenuTest.
 */
package com.Zaltalin.TgApp.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Salud.Model_ListadoMenuTest;

import java.util.ArrayList;

/** Rows of the health menu: the test's title and subtitle. */
public class Adapter_ListadoMenuTest extends BaseListAdapter<Object> {
    private final Activity activity;

    @SuppressWarnings("unchecked")
    public Adapter_ListadoMenuTest(Activity activity, ArrayList items) {
        super(activity, items);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses the activity's own inflater rather than BaseListAdapter.inflate, with the same
        // reuse rule.
        View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.item_listado_menu_test, parent, false);
        // Items are held as Object, so any element that is not a Model_ListadoMenuTest fails here
        // with a ClassCastException.
        Model_ListadoMenuTest item = (Model_ListadoMenuTest) items.get(position);
        ((TextView) row.findViewById(R.id.txt_titulo_menu_test)).setText(item.getTitulo());
        ((TextView) row.findViewById(R.id.txt_subtitulo_menu_test)).setText(item.getSubtitulo());
        return row;
    }
}
