/*
 * Contract the nutrition presenter uses to drive its screen: setting up views, fonts, listeners
 * and the week-day selector, moving both date widgets to a day, showing and hiding the progress
 * dialog, switching between the main and no-data containers, reporting errors and opening the diet
 * details.
 */
package com.Zaltalin.TgApp.V2.Nutrition.View;

import android.os.Bundle;
import android.view.View;

import com.Zaltalin.TgApp.V2.Nutrition.Data.InfoNutrition;
import com.Zaltalin.TgApp.V2.Nutrition.Data.Ingestion;
import com.Zaltalin.TgApp.V2.Nutrition.Data.IngestionProgressDiet;

import java.util.ArrayList;
import java.util.Date;

public interface INutrition {

    void initComponents(View view);

    void setupWeekDaysSelector(Bundle savedInstanceState);

    void setFont();

    void listener();

    /**
     * The presenter passes the results of calculateKcalIngested and calculateDataGraphKcal as the
     * two ints.
     */
    void loadDataView(InfoNutrition infoNutrition, int kcalIngested, int kcalToIngestForDay);

    void setDayInSelector(Date date);

    void setDayInWeekCalendarWidget(Date date);

    void showProgessDialog();

    void hideProgressDialog();

    void onError(String ex, String fn);

    void showMsgWithoutDiet(String codeResult);

    void showContainerWithoutData();
    void showContainerMain();

    void navigateToDietDetails(InfoNutrition infoNutrition,
                               ArrayList<Ingestion> items,
                               ArrayList<Ingestion> itemsSports,
                               ArrayList<IngestionProgressDiet> itemsIngestionsProgressDiet);
}
