package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

/**
 * Conversiones de unidades: metros a pies, litros a centimetros cubicos y kilos a libras. El
 * resultado se redondea a milesimas, para que el error de un float (0.3f litros = 300.00001 cc)
 * no suba una unidad a quien lo redondea hacia arriba.
 */
public class UnitsFunctions {

    /**
     * Factors are rounded to five or six figures; 1 kg gives 2.20462, shown as 2.205 lb.
     */
    private static final double FEET_PER_METER = 3.28084;
    private static final double CC_PER_LITER = 1000;
    private static final double POUNDS_PER_KG = 2.20462;

    public static double metersToFeets(float meters) {
        return milesimas(meters * FEET_PER_METER);
    }

    public static double litersToCC(float liters) {
        return milesimas(liters * CC_PER_LITER);
    }

    public static double kgToPounds(float kg) {
        return milesimas(kg * POUNDS_PER_KG);
    }

    /**
     * Math.round(double) returns a long. 1.23456 becomes 1234.56, then 1235, then 1.235.
     */
    private static double milesimas(double value) {
        return Math.round(value * 1000) / 1000.0;
    }
}
