package com.Zaltalin.TgApp.V2.Main.Data;

/**
 * Whether the user has an Evo account, a TG account, and the Trainingym menu.
 */
public class PermissionEvo {
    /**
     * All flags are final, so a change of account needs a new instance.
     */
    private final boolean existInEvo;
    private final boolean existInTg;
    private final boolean activateMenuTrainingym;

    /**
     * Three booleans taken by position. A swapped pair still compiles.
     */
    public PermissionEvo(boolean existInEvo, boolean existInTg, boolean activateMenuTrainingym) {
        this.existInEvo = existInEvo;
        this.existInTg = existInTg;
        this.activateMenuTrainingym = activateMenuTrainingym;
    }

    public boolean isExistInEvo() {
        return existInEvo;
    }

    public boolean isExistInTg() {
        return existInTg;
    }

    public boolean isActivateMenuTrainingym() {
        return activateMenuTrainingym;
    }
}
