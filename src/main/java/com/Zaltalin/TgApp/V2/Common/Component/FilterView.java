/*
 * Builds a vertical panel in code: a title, one check box per filter option, and an apply button.
 * setFilterOptions rebuilds the check boxes from a SparseArray and tags each box with its integer
 * key. setFilter and the apply click read those tags back, so options must be set before either
 * has any effect. On apply, the checked keys are gathered into a new set and passed to the
 * registered listener. The typeface and the check-all default are read only when boxes are built,
 * so set them before setFilterOptions for them to apply to the boxes.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;

import java.util.HashSet;
import java.util.Set;

/** A multi-choice list of filter options (id -> name) with an apply button. */
public class FilterView extends LinearLayout {

    public interface OnApplyFilterClickListener {
        void onApplyFilter(Set<Integer> selectedIds);
    }

    private final TextView title;
    private final LinearLayout options;
    private final Button apply;
    /**
     * Initial checked state for boxes built by setFilterOptions, and the state that
     * setFilter(null) restores.
     */
    private boolean checkAllByDefault;
    private Typeface typeface;
    private OnApplyFilterClickListener listener;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        title = new TextView(context);
        options = new LinearLayout(context);
        options.setOrientation(VERTICAL);
        apply = new Button(context);
        apply.setId(R.id.btn_apply_filter);
        apply.setText(R.string.txt_apply_filter);
        apply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on apply until a listener is set, and the selection is gathered
                // fresh at click time.
                if (listener != null) listener.onApplyFilter(getSelected());
            }
        });
        addView(title);
        addView(options);
        addView(apply);
    }

    public void setFontTypeFace(Typeface typeface) {
        this.typeface = typeface;
        title.setTypeface(typeface);
    }

    public void setCheckAllByDefault(boolean checkAllByDefault) {
        this.checkAllByDefault = checkAllByDefault;
    }

    public void setFilterTypeText(int stringRes) {
        title.setText(stringRes);
    }

    public void setApplyFilterListener(OnApplyFilterClickListener listener) {
        this.listener = listener;
    }

    public void setFilterOptions(SparseArray<String> filterOptions) {
        options.removeAllViews();
        for (int i = 0; i < filterOptions.size(); i++) {
            CheckBox box = new CheckBox(getContext());
            // The key is kept as the box's tag (an autoboxed Integer), so setFilter and
            // getSelected can map a box back to its id without a separate list.
            box.setTag(filterOptions.keyAt(i));
            box.setText(filterOptions.valueAt(i));
            if (typeface != null) box.setTypeface(typeface);
            box.setChecked(checkAllByDefault);
            options.addView(box);
        }
    }

    /** Checks the given ids; null leaves every option as checkAllByDefault says. */
    public void setFilter(@Nullable Set<Integer> filter) {
        for (int i = 0; i < options.getChildCount(); i++) {
            CheckBox box = (CheckBox) options.getChildAt(i);
            // Ids in the filter with no matching box are ignored, and boxes whose id is absent are
            // unchecked; for example, options {1,2,3} with filter {2,5} leaves only box 2 checked.
            box.setChecked(filter == null ? checkAllByDefault : filter.contains((Integer) box.getTag()));
        }
    }

    /**
     * Returns an empty set when nothing is checked or no options were set, and the order of the
     * boxes is not kept.
     */
    private Set<Integer> getSelected() {
        Set<Integer> selected = new HashSet<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            CheckBox box = (CheckBox) options.getChildAt(i);
            if (box.isChecked()) selected.add((Integer) box.getTag());
        }
        return selected;
    }
}
