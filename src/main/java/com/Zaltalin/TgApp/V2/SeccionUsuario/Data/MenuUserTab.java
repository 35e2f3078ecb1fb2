/*
 * Builds a dashboard shortcut for an option id. getItem maps each known id to an icon and a title
 * string resource, and the constructor resolves the title once, through the application context.
 * Fields are final, so an item never changes after creation.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Data;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * One shortcut of the dashboard's four-button menu. idOption is the server's optionsWorkout id
 * (the OPTION_MENU codes of ViewContainerActivity; 14 is the Coolwellbeing activities button).
 * Titles are unique: the presenter dispatches a tap on the title text.
 */
public class MenuUserTab {
    private final int idOption;
    private final int idDrawable;
    private final String title;

    private MenuUserTab(int idOption, int idDrawable, int idTitle) {
        this.idOption = idOption;
        this.idDrawable = idDrawable;
        // The title is read from resources here, so ClassApplication's context must be available
        // before any item is made.
        this.title = ClassApplication.getContext().getString(idTitle);
    }

    /** The item for an option id, or null for an unknown id. */
    public static MenuUserTab getItem(int idOption) {
        // Each id from 3 to 16 gives a new item; for example getItem(9) returns id 9 with the
        // reservations icon and txt_reservations_option, while 0 to 2 or anything above 16 gives
        // null, which callers must skip.
        switch (idOption) {
            case 3: return new MenuUserTab(3, R.drawable.ic_menu_usertab_train, R.string.txt_daily_training_option);
            case 4: return new MenuUserTab(4, R.drawable.ic_menu_usertab_calendar, R.string.txt_calendar_option);
            case 5: return new MenuUserTab(5, R.drawable.ic_menu_usertab_activities, R.string.txt_activities_option);
            case 6: return new MenuUserTab(6, R.drawable.ic_menu_usertab_achievements, R.string.txt_achievements_option);
            case 7: return new MenuUserTab(7, R.drawable.ic_menu_usertab_nutrition, R.string.txt_diets_option);
            case 8: return new MenuUserTab(8, R.drawable.ic_menu_usertab_awards, R.string.txt_awards_option);
            case 9: return new MenuUserTab(9, R.drawable.ic_menu_usertab_reservations, R.string.txt_reservations_option);
            case 10: return new MenuUserTab(10, R.drawable.ic_menu_usertab_health, R.string.txt_health_option);
            case 11: return new MenuUserTab(11, R.drawable.ic_menu_usertab_queries, R.string.txt_nav_menu_queries);
            case 12: return new MenuUserTab(12, R.drawable.ic_menu_usertab_news, R.string.txt_nav_menu_news);
            case 13: return new MenuUserTab(13, R.drawable.ic_menu_usertab_documentation, R.string.txt_nav_menu_documentation);
            // 14 reuses the reservations icon of 9 but has its own title, which keeps titles
            // unique.
            case 14: return new MenuUserTab(14, R.drawable.ic_menu_usertab_reservations, R.string.txt_nav_menu_actividades);
            case 15: return new MenuUserTab(15, R.drawable.ic_menu_usertab_free_training, R.string.txt_free_training_option);
            case 16: return new MenuUserTab(16, R.drawable.ic_menu_usertab_devices, R.string.txt_devices_option);
            default: return null;
        }
    }

    public int getIdOption() { return idOption; }

    public int getIdDrawable() { return idDrawable; }

    public String getTitle() { return title; }
}
