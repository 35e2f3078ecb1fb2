package com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Data;

/**
 * Tells the points summary to reload when it is next shown (set after points were earned
 * elsewhere).
 */
public final class UpdateView {
    /**
     * A static flag, so it is shared by every screen and resets to false when the process ends.
     */
    private static boolean updateViewPoints = false;

    private UpdateView() {
    }

    public static boolean isUpdateViewPoints() {
        return updateViewPoints;
    }

    public static void setUpdateViewPoints(boolean update) {
        updateViewPoints = update;
    }
}
