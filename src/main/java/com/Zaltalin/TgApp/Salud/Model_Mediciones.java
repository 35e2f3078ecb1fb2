package com.Zaltalin.TgApp.Salud;

/** One dated Mediciones record; "test" holds the record's own text. */
public class Model_Mediciones extends Model_RegistroTest {

    /**
     * FichaTestMedicion shows each record as "d/m/y: test".
     */
    public Model_Mediciones(String d, String m, String y, String test) {
        super(d, m, y, test);
    }
}
