package com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Data.MenuOptions;

public interface ITabMenuOptionsPresenter {
    void onResume();

    void onDestroy();

    void onItemClick(MenuOptions menuOptions);
}
