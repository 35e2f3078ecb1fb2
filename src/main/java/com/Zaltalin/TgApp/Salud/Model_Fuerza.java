package com.Zaltalin.TgApp.Salud;

/** One dated Fuerza record; "test" holds the record's own text. */
public class Model_Fuerza {
    private final String d, m, y, test;

    public Model_Fuerza(String d, String m, String y, String test) {
        this.d = d;
        this.m = m;
        this.y = y;
        this.test = test;
    }

    public String getFecha() {
        return d + "/" + m + "/" + y;
    }

    public String getTest() {
        return test;
    }
}
