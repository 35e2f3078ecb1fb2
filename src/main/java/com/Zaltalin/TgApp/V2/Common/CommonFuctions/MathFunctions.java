package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

/**
 * Operaciones numericas comunes.
 */
public class MathFunctions {

    /** minuend - subtrahend, redondeado al entero mas cercano (2000 - 450.0 = 1550). */
    public static int subtract(int minuend, float subtrahend) {
        // Math.round(float) rounds halves up: 2000 - 0.5f = 1999.5 gives 2000, and 2000 - 1.5f =
        // 1998.5 gives 1999.
        return Math.round(minuend - subtrahend);
    }
}
