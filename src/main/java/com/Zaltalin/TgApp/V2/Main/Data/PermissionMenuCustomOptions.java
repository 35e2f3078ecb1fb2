/*
 * Holds one flag per club menu option, set once in the constructor and read through isGet methods;
 * nothing changes after construction.
 */
package com.Zaltalin.TgApp.V2.Main.Data;

/**
 * Which options of the club menu the user may see.
 */
public class PermissionMenuCustomOptions {
    /**
     * All final, so a different set of permissions needs a new object.
     */
    private final boolean initCustom;
    private final boolean knowUsCustom;
    private final boolean activitiesCustom;
    private final boolean trainingCustom;
    private final boolean newsCustom;
    private final boolean promotionsCustom;
    private final boolean clubCustom;
    private final boolean contactCustom;
    private final boolean notificationsCustom;
    private final boolean reservationsCustom;
    private final boolean virtualOfficeCustom;

    /**
     * Eleven booleans in a row, so arguments swapped at a call site still compile and store the
     * wrong flags. By position, true only as the fourth argument sets trainingCustom alone, and
     * true only as the last sets virtualOfficeCustom.
     */
    public PermissionMenuCustomOptions(boolean initCustom, boolean knowUsCustom, boolean activitiesCustom, boolean trainingCustom, boolean newsCustom, boolean promotionsCustom, boolean clubCustom, boolean contactCustom, boolean notificationsCustom, boolean reservationsCustom, boolean virtualOfficeCustom) {
        this.initCustom = initCustom;
        this.knowUsCustom = knowUsCustom;
        this.activitiesCustom = activitiesCustom;
        this.trainingCustom = trainingCustom;
        this.newsCustom = newsCustom;
        this.promotionsCustom = promotionsCustom;
        this.clubCustom = clubCustom;
        this.contactCustom = contactCustom;
        this.notificationsCustom = notificationsCustom;
        this.reservationsCustom = reservationsCustom;
        this.virtualOfficeCustom = virtualOfficeCustom;
    }

    public boolean isGetInitCustom() {
        return initCustom;
    }

    public boolean isGetKnowUsCustom() {
        return knowUsCustom;
    }

    public boolean isGetActivitiesCustom() {
        return activitiesCustom;
    }

    public boolean isGetNewsCustom() {
        return newsCustom;
    }

    public boolean isGetPromotionsCustom() {
        return promotionsCustom;
    }

    public boolean isGetClubCustom() {
        return clubCustom;
    }

    public boolean isGetContactCustom() {
        return contactCustom;
    }

    public boolean isGetNotificationsCustom() {
        return notificationsCustom;
    }

    public boolean isGetReservationsCustom() {
        return reservationsCustom;
    }
}
