package com.Zaltalin.TgApp.Salud;

/** One dated test record (day, month, year); "test" holds the record's own text. */
public abstract class Model_RegistroTest {
    private final String d, m, y, test;

    protected Model_RegistroTest(String d, String m, String y, String test) {
        this.d = d;
        this.m = m;
        this.y = y;
        this.test = test;
    }

    /**
     * Builds the date on each call from the parts as given, with no padding; a null part prints as
     * "null".
     */
    public String getFecha() {
        return d + "/" + m + "/" + y;
    }

    public String getTest() {
        return test;
    }
}
