package com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Data;

/** An entry of the loyalty menu ("menuList", filled by Gson): 1 invite friends, 2 attend club, 3 opinions, 4 level up. */
public class MenuOptions {
    private int type;
    /**
     * Title and text make one two-line row in the menu.
     */
    private String title;
    private String text;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
