/*
 * Adds to the tab presenter contract the handling of a tapped menu entry, passed as the whole
 * MenuOptions.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Presenter.ILoyaltyTabPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Data.MenuOptions;

public interface ITabMenuOptionsPresenter extends ILoyaltyTabPresenter {
    void onItemClick(MenuOptions menuOptions);
}
