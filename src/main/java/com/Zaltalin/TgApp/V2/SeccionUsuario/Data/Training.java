/*
 * A plain holder of four string values with a getter and setter for each. Nothing is checked or
 * converted on the way in or out, so a calorie count or an id stays as text, and any field not yet
 * set is null.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Data;

/** The member's training summary shown on the dashboard (url_tabusuario3's infoEntreno). */
public class Training {
    /**
     * Kept as a String, so any numeric parsing or formatting is left to the code that fills or
     * reads it.
     */
    private String caloriesTraining;
    private String objetive;
    private String imgObjectiveURL;
    private String idObjective;

    public String getCaloriesTraining() { return caloriesTraining; }

    public void setCaloriesTraining(String caloriesTraining) { this.caloriesTraining = caloriesTraining; }

    public String getObjetive() { return objetive; }

    public void setObjetive(String objetive) { this.objetive = objetive; }

    public String getImgObjectiveURL() { return imgObjectiveURL; }

    public void setImgObjectiveURL(String imgObjectiveURL) { this.imgObjectiveURL = imgObjectiveURL; }

    public String getIdObjective() { return idObjective; }

    public void setIdObjective(String idObjective) { this.idObjective = idObjective; }
}
