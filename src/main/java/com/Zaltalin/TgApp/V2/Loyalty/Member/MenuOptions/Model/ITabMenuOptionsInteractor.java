/*
 * Contract for loading the loyalty menu options: getMenuOptions starts the load, its result
 * reaches onSuccessGetMenuOptions, and the rest handle the reply, the terms check and cancelling.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Data.MenuOptions;

import java.util.List;

import org.json.JSONObject;

public interface ITabMenuOptionsInteractor
{
    interface onFinishedListener
    {
        void onSuccessGetMenuOptions(List<MenuOptions> itemsMenuOptions);
    }

    void getMenuOptions(onFinishedListener listener);

    void processDataPointsRewards(JSONObject response);

    void setMemberTabPoints();

    void cancelGetPointsRewards();

    int  checkTermOfUseLoyaltyPermission();
}
