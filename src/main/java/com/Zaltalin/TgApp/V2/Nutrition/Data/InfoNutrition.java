/*
 * Keeps two parallel sets of diet targets, sport and normal, plus the day's tallies, in one bean.
 * The flag picks which set is current. Every other member is an unchecked getter/setter pair, so
 * any String, null included, is stored as given, and the Serializable form carries every field.
 */
package com.Zaltalin.TgApp.V2.Nutrition.Data;

import java.io.Serializable;

/**
 * The member's diet summary: which diet is active (sport or normal), each diet's goal kcal, id and
 * macro percentages, the kcal consumed and the glasses of water of the day. Saved as JSON (Gson)
 * in the preferences INFO_NUTRITION_DIET / INFO_NUTRITION.
 */
public class InfoNutrition implements Serializable {
    /**
     * True selects the sport fields and false the normal ones; changing it touches neither set, so
     * the other set keeps its last values.
     */
    private boolean deportiva;
    /**
     * Kcal and macro values are held as text, so readers must parse them; each stays null until
     * its setter runs.
     */
    private String kcalIngestedSport;
    private String proteinSportDiet;
    private String carbohydratesSportDiet;
    private String fatSportDiet;
    /**
     * Ids are ints that start at 0, so an id that was never set reads the same as an id of 0.
     */
    private int idSportDieta;
    private String kcalIngestedNormal;
    private String proteinNormalDiet;
    private String carbohydratesNormalDiet;
    private String fatNormalDiet;
    private int idNormalDiet;
    /**
     * These day tallies are single values, not split per diet like the sets above, so they hold
     * whatever was last set whichever diet is current.
     */
    private String kcalConsumed;
    private String water;

    /**
     * Leaves every field at its default (null, false or 0); Gson fills fields reflectively by
     * name, so renaming a field changes the JSON it reads and writes.
     */
    public InfoNutrition() {
    }

    public boolean isDeportiva() {
        return deportiva;
    }

    public void setDeportiva(boolean deportiva) {
        this.deportiva = deportiva;
    }

    public String getKcalIngestedSport() {
        return kcalIngestedSport;
    }

    public void setKcalIngestedSport(String kcalIngestedSport) {
        this.kcalIngestedSport = kcalIngestedSport;
    }

    public String getProteinSportDiet() {
        return proteinSportDiet;
    }

    public void setProteinSportDiet(String proteinSportDiet) {
        this.proteinSportDiet = proteinSportDiet;
    }

    public String getCarbohydratesSportDiet() {
        return carbohydratesSportDiet;
    }

    public void setCarbohydratesSportDiet(String carbohydratesSportDiet) {
        this.carbohydratesSportDiet = carbohydratesSportDiet;
    }

    public String getFatSportDiet() {
        return fatSportDiet;
    }

    public void setFatSportDiet(String fatSportDiet) {
        this.fatSportDiet = fatSportDiet;
    }

    public int getIdSportDieta() {
        return idSportDieta;
    }

    public void setIdSportDieta(int idSportDieta) {
        this.idSportDieta = idSportDieta;
    }

    public String getKcalIngestedNormal() {
        return kcalIngestedNormal;
    }

    public void setKcalIngestedNormal(String kcalIngestedNormal) {
        this.kcalIngestedNormal = kcalIngestedNormal;
    }

    public String getProteinNormalDiet() {
        return proteinNormalDiet;
    }

    public void setProteinNormalDiet(String proteinNormalDiet) {
        this.proteinNormalDiet = proteinNormalDiet;
    }

    public String getCarbohydratesNormalDiet() {
        return carbohydratesNormalDiet;
    }

    public void setCarbohydratesNormalDiet(String carbohydratesNormalDiet) {
        this.carbohydratesNormalDiet = carbohydratesNormalDiet;
    }

    public String getFatNormalDiet() {
        return fatNormalDiet;
    }

    public void setFatNormalDiet(String fatNormalDiet) {
        this.fatNormalDiet = fatNormalDiet;
    }

    public int getIdNormalDiet() {
        return idNormalDiet;
    }

    public void setIdNormalDiet(int idNormalDiet) {
        this.idNormalDiet = idNormalDiet;
    }

    public String getKcalConsumed() {
        return kcalConsumed;
    }

    public void setKcalConsumed(String kcalConsumed) {
        this.kcalConsumed = kcalConsumed;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }
}
