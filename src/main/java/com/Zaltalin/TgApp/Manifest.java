package com.Zaltalin.TgApp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest
{
    /**
     * Holds the custom permission string used for GCM push messages for this application ID.
     */
    public static final class permission {
        /**
         * GCM push notifications
         */
        public static final String C2D_MESSAGE = "com.proyecto.bodysport.tgevo.permission.C2D_MESSAGE";
    }
}
