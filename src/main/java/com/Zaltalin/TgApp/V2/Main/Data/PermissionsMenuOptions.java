/*
 * Holds twenty menu-option flags, each set once by the single constructor and read through an
 * isGet getter; no flag can change after construction.
 */
package com.Zaltalin.TgApp.V2.Main.Data;

/**
 * Which options of the main menu the logged-in member or staff member may see.
 */
public class PermissionsMenuOptions {
    /**
     * Declared in the same order as the constructor parameters, top to bottom.
     */
    private final boolean home;
    private final boolean health;
    private final boolean chatNotification;
    private final boolean dailyTraining;
    private final boolean calendar;
    private final boolean activities;
    private final boolean exit;
    private final boolean achievements;
    private final boolean diets;
    private final boolean pointsLoyaltyUser;
    private final boolean reservations;
    /**
     * Spelled poinsLoayltyStaff here and in its getter, so searches for the usual spelling miss
     * it.
     */
    private final boolean poinsLoayltyStaff;
    private final boolean taskStaff;
    private final boolean capacityStaff;
    private final boolean attendanceStaff;
    private final boolean checkinStaff;
    private final boolean evo;
    private final boolean trainingStaff;
    /**
     * A separate flag from reservations, with its own getter.
     */
    private final boolean secundaryReservations;
    private final boolean myQuestionnaries;

    /**
     * Twenty booleans by position, so a swap compiles and stores the wrong flags. Counting along:
     * home is 1st, exit 7th, pointsLoyaltyUser 10th, poinsLoayltyStaff 12th, evo 17th and
     * myQuestionnaries 20th.
     */
    public PermissionsMenuOptions(boolean home, boolean health, boolean chatNotification, boolean dailyTraining, boolean calendar, boolean activities, boolean exit, boolean achievements, boolean diets, boolean pointsLoyaltyUser, boolean reservations, boolean poinsLoayltyStaff, boolean taskStaff, boolean capacityStaff, boolean attendanceStaff, boolean checkinStaff, boolean evo, boolean trainingStaff, boolean secundaryReservations, boolean myQuestionnaries) {
        this.home = home;
        this.health = health;
        this.chatNotification = chatNotification;
        this.dailyTraining = dailyTraining;
        this.calendar = calendar;
        this.activities = activities;
        this.exit = exit;
        this.achievements = achievements;
        this.diets = diets;
        this.pointsLoyaltyUser = pointsLoyaltyUser;
        this.reservations = reservations;
        this.poinsLoayltyStaff = poinsLoayltyStaff;
        this.taskStaff = taskStaff;
        this.capacityStaff = capacityStaff;
        this.attendanceStaff = attendanceStaff;
        this.checkinStaff = checkinStaff;
        this.evo = evo;
        this.trainingStaff = trainingStaff;
        this.secundaryReservations = secundaryReservations;
        this.myQuestionnaries = myQuestionnaries;
    }

    public boolean isGetHome() {
        return home;
    }

    public boolean isGetHealth() {
        return health;
    }

    public boolean isGetChatNotification() {
        return chatNotification;
    }

    public boolean isGetDailyTraining() {
        return dailyTraining;
    }

    public boolean isGetCalendar() {
        return calendar;
    }

    public boolean isGetActivities() {
        return activities;
    }

    public boolean isGetAchievements() {
        return achievements;
    }

    public boolean isGetDiets() {
        return diets;
    }

    /**
     * The member points flag, distinct from isGetPoinsLoayltyStaff, which reads the 12th argument.
     */
    public boolean isGetPointsLoyaltyUser() {
        return pointsLoyaltyUser;
    }

    public boolean isGetReservations() {
        return reservations;
    }

    public boolean isGetPoinsLoayltyStaff() {
        return poinsLoayltyStaff;
    }

    public boolean isGetTaskStaff() {
        return taskStaff;
    }

    public boolean isGetCapacityStaff() {
        return capacityStaff;
    }

    public boolean isGetAttendanceStaff() {
        return attendanceStaff;
    }

    public boolean isGetCheckinStaff() {
        return checkinStaff;
    }

    public boolean isGetEvo() {
        return evo;
    }

    public boolean isGetTrainingStaff() {
        return trainingStaff;
    }

    public boolean isGetSecundaryReservations() {
        return secundaryReservations;
    }

    public boolean isGetMyQuestionnaries() {
        return myQuestionnaries;
    }
}
