package com.Zaltalin.TgApp.Salud;

/** One dated body-composition analysis; "test" holds the record's own text. */
public class Model_ArrayAnalisis_WS extends Model_RegistroTest {

    /**
     * Day, month and year stay text; getFecha joins them as d/m/y.
     */
    public Model_ArrayAnalisis_WS(String d, String m, String y, String test) {
        super(d, m, y, test);
    }
}
