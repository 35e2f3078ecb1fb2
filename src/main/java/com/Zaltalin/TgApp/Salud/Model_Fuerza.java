package com.Zaltalin.TgApp.Salud;

/** One dated Fuerza record; "test" holds the record's own text. */
public class Model_Fuerza extends Model_RegistroTest {

    /**
     * FichaTest shows each record as "d/m/y: test".
     */
    public Model_Fuerza(String d, String m, String y, String test) {
        super(d, m, y, test);
    }
}
