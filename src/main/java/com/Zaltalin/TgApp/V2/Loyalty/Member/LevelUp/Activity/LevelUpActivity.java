/*
 * Shows the programme's levels as text rows and the member's current and next level in two labels,
 * filled by the presenter's callbacks through ILevelUp.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Common.Activity.LoyaltyScreenActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Data.Details;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Data.Level;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Presenter.LevelUpPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.View.ILevelUp;

import java.util.ArrayList;
import java.util.List;

/** The member's level and the next one (loyalty menu option type 4). */
public class LevelUpActivity extends LoyaltyScreenActivity<LevelUpPresenterImpl> implements ILevelUp {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_up_loyalty);
        // The presenter is handed over only after the layout is set, because its callbacks look up
        // lv_levels, tv_currentLevel and tv_nextLevel in that layout.
        startPresenter(new LevelUpPresenterImpl(this));
    }

    @Override
    public void setLevels(List<Level> itemsLevel) {
        List<String> rows = new ArrayList<>();
        // Each row is the name, two spaces, then the text; a level named Gold with text "from 500
        // points" gives "Gold  from 500 points".
        for (Level level : itemsLevel) rows.add(level.getName() + "  " + level.getText());
        showRows(R.id.lv_levels, rows);
    }

    @Override
    public void setDetails(Details details) {
        ((TextView) findViewById(R.id.tv_currentLevel)).setText(getString(R.string.txt_current_level, details.getCurrentLevelName()));
        ((TextView) findViewById(R.id.tv_nextLevel)).setText(getString(R.string.txt_next_level, details.getNextLevelName(), details.getNextLevelDate()));
    }
}
