/*
 * Contract of the level data source: getLevel reports the level list through onSuccessGetLevel,
 * getDetailsLevel separately reports the member's details, either may end in onError, and
 * cancelGetLevel stops the pending request.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Data.Details;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Data.Level;

import org.json.JSONObject;

import java.util.List;

public interface ILevelUpInteractor {
    void getLevel(onFinishedListener listener);

    void processLevel(JSONObject response);

    void getDetailsLevel(onFinishedListener listener);

    void cancelGetLevel();

    interface onFinishedListener {
        void onSuccessGetLevel(List<Level> itemsLevel);

        void onSuccessGetDetailsLevel(Details details);

        void onError();
    }
}
