/*
 * What the level presenter fills: the level list first, then the member's details, or the generic
 * error.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.View;

import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Data.Details;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Data.Level;

import java.util.List;

public interface ILevelUp {
    void setLevels(List<Level> itemsLevel);

    void setDetails(Details details);

    void onError();
}
