package com.Zaltalin.TgApp.Model;

/**
 * A picker entry: an id and the name shown.
 */
public class ObjetoSpinner {
    private final int id;
    private final String name;

    public ObjetoSpinner(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Pickers label rows with toString(), so the name shows while the id stays available.
     */
    @Override
    public String toString() {
        return name;
    }
}
