/*
 * Immutable holder for one home-menu row, built with all eight values at once and read by the
 * home-menu adapter through its getters.
 */
package com.Zaltalin.TgApp.Evo.AppNativa.MenuInicio;

import android.graphics.drawable.Drawable;

/**
 * One row of the Evo home menu: a left and a right cell, each with its id, label and icon, and
 * whether it is shown.
 */
public class Model_ListMenuEvoNativo {
    /**
     * The adapter acts on this id when the cell is tapped: 5, 9 and 10 open something, and any
     * other value does nothing.
     */
    private final int idLeft;
    private final String titleLeft;
    private final Drawable iconLeft;
    private final int idRight;
    private final String titleRight;
    private final Drawable iconRight;
    /**
     * A hidden cell still receives its icon and title but stays invisible and ignores taps.
     */
    private final boolean showLeft;
    private final boolean showRight;

    /**
     * Both show flags come last, after the right cell's icon, so the argument order is not left
     * values then right values throughout.
     */
    public Model_ListMenuEvoNativo(int idLeft, String titleLeft, Drawable iconLeft, int idRight, String titleRight,
                                   Drawable iconRight, boolean showLeft, boolean showRight) {
        this.idLeft = idLeft;
        this.titleLeft = titleLeft;
        this.iconLeft = iconLeft;
        this.idRight = idRight;
        this.titleRight = titleRight;
        this.iconRight = iconRight;
        this.showLeft = showLeft;
        this.showRight = showRight;
    }

    public int getIdLeft() {
        return idLeft;
    }

    public String getTitleLeft() {
        return titleLeft;
    }

    public Drawable getIconLeft() {
        return iconLeft;
    }

    public int getIdRight() {
        return idRight;
    }

    public String getTitleRight() {
        return titleRight;
    }

    public Drawable getIconRight() {
        return iconRight;
    }

    public boolean isShowLeft() {
        return showLeft;
    }

    public boolean isShowRight() {
        return showRight;
    }
}
