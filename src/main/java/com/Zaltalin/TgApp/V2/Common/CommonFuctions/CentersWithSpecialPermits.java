package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

/**
 * Ids (idTgCustom) de las apps de club con menus o pantallas propios; se comparan con el recurso
 * string idTgCustom de la build.
 */
public class CentersWithSpecialPermits {

    /**
     * Kept as strings because they are compared with the idTgCustom string resource and must match
     * it exactly.
     */
    public static final String ID_TGCUSTOM_GO_FIT = "378";
    public static final String ID_TGCUSTOM_CET10 = "824";
    public static final String ID_TGCUSTOM_MY_GO_FIT = "1140";
    public static final String ID_TGCUSTOM_MY_GO_FIT_CORPORATE = "1141";
    public static final String ID_TGCUSTOM_QUOFITNESS = "1012";
    public static final String ID_TGCUSTOM_ZAGROS = "1033";
    public static final String ID_TGCUSTOM_COOLWELLBEING = "1098";
}
