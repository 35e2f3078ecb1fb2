/*
 * Presenter contract for the nutrition screen: lifecycle, click and date events, and progress
 * loading.
 */
package com.Zaltalin.TgApp.V2.Nutrition.Presenter;

import java.util.Date;

public interface INutritionPressenter {

    void onResume();

    void onDestroy();

    void onClickListener(int id);

    void onChangeDate(Date date);

    void getProgressNutrition(Date date);


}
