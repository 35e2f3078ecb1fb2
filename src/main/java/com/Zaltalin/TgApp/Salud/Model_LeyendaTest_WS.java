package com.Zaltalin.TgApp.Salud;

/** A test chart's legend: its values and axis names. */
public class Model_LeyendaTest_WS {
    private final String valores, ejeX, ejeY;

    /**
     * All three values are stored as given, with no parsing or null checks.
     */
    public Model_LeyendaTest_WS(String valores, String ejeX, String ejeY) {
        this.valores = valores;
        this.ejeX = ejeX;
        this.ejeY = ejeY;
    }

    public String getEjeX() {
        return ejeX;
    }

    public String getEjeY() {
        return ejeY;
    }
}
