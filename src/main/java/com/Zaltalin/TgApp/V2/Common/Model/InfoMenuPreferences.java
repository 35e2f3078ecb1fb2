/*
 * Keeps the user's menu settings and reservation data in two private SharedPreferences files, and
 * reads them back through static getters that fall back to defaults when a key is missing or the
 * lookup throws. The InfoMenu file holds the permission strings, the QR flag and both reservation
 * types. The InfoUsuario file holds the reservation URLs plus its own copy of the types. save and
 * the two reservation setters write; the has... checks are built on the type getters, where "0"
 * means no reservation. clearInfoMenu empties only the InfoMenu file, so the URLs remain readable
 * after it.
 */
package com.Zaltalin.TgApp.V2.Common.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * Clase QUE GUARDA LOS DATOS RELACIONADOS
 * CON EL AREA DEL USUARIO,
 * SUS RESERVAS Y SI TIENE RESERVAS O NO.
 */

public class InfoMenuPreferences
{

    /**
     * Name of the preferences file read by every getter except the two URL getters; save writes
     * all of its keys and clearInfoMenu empties it.
     */
    public final static String INFO_MENU_KEY = "InfoMenu";
    /**
     * Name of the preferences file holding the reservation URLs; the type keys written here are
     * not read by any getter in this class.
     */
    public final static String INFO_MENU_RESERVATION_KEY = "InfoUsuario";

    /**
     * Writes all seven values to the InfoMenu file in one commit, so later reads see them
     * together. This replaces any types set earlier by setReservation or setSecundaryReservation,
     * but leaves the URLs in the other file as they were.
     */
    public static void save(String permissionIntegrationDiet,
                            String permissionChat,
                            String permissionAwards,
                            String reservationType,
                            String lopdDiet,
                            boolean isQrActive,
                            String tipoReservaSecundaria)
    {
        SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editorInfoMenu = prefsInfoMenu.edit();

        editorInfoMenu.putString("integracionDieta", permissionIntegrationDiet);
        editorInfoMenu.putString("chat", permissionChat);
        editorInfoMenu.putString("premios", permissionAwards);
        editorInfoMenu.putString("tipoReserva", reservationType);
        editorInfoMenu.putString("lopdDieta", lopdDiet);
        editorInfoMenu.putBoolean("isQrActive", isQrActive);
        editorInfoMenu.putString("tipoReservaSecundaria", tipoReservaSecundaria);

        editorInfoMenu.commit();
    }

    /**
     * Writes the type to the INFO_MENU_KEY file, where getReservationType reads it, and both to the
     * INFO_MENU_RESERVATION_KEY file, where getReservationURL reads the URL.
     */
    public static void setReservation(String reservationType,
                                      String reservationURL)
    {

        SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_RESERVATION_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editorInfoMenu = prefsInfoMenu.edit();

        editorInfoMenu.putString("tipoReserva", reservationType);
        editorInfoMenu.putString("URLReserva", reservationURL);
        // This copy is committed on its own editor before the URL editor below commits, so the
        // type in InfoMenu is updated first and the two files are not written as one step.
        ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE).edit().putString("tipoReserva", reservationType).commit();

        editorInfoMenu.commit();
    }

    /**
     * Writes the type to the INFO_MENU_KEY file, where getSecundaryReservationType reads it, and
     * both to the INFO_MENU_RESERVATION_KEY file, where getSecundaryReservationURL reads the URL.
     */
    public static void setSecundaryReservation(String secundaryReservationType,
                                               String secundaryReservationsURL)
    {

        SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_RESERVATION_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editorInfoMenu = prefsInfoMenu.edit();

        editorInfoMenu.putString("tipoReservaSecundaria", secundaryReservationType);
        editorInfoMenu.putString("URLReservaSecundaria", secundaryReservationsURL);
        // As in setReservation, the secondary type reaches InfoMenu in a separate commit, ahead of
        // the URL and type written below.
        ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE).edit().putString("tipoReservaSecundaria", secundaryReservationType).commit();

        editorInfoMenu.commit();
    }

    /**
     * After this, both type getters return "0", the permission getters return "" and isQrActive
     * returns false, while the URLs in the InfoUsuario file can still be read.
     */
    public static void clearInfoMenu()
    {
        try
        {
            SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);

            prefsInfoMenu.edit().clear().commit();
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }
    }

    public static String getReservationType()
    {
        // Returned when the key is absent or getting the preferences throws, so an unset type
        // reads as "0" (no reservation).
        String reservationType = "0";

        try
        {

            SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            reservationType = prefsInfoMenu.getString("tipoReserva", "0"); //0 = no reservas

        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

        return reservationType;

    }

    public static String getReservationURL()
    {
        // An empty string stands for no URL, both when the key is missing and when the read fails.
        String reservationURL = "";

        try
        {

            SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_RESERVATION_KEY, Context.MODE_PRIVATE);
            reservationURL = prefsInfoMenu.getString("URLReserva", ""); //url de reservas
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

        return reservationURL;

    }

    public static String getSecundaryReservationType()
    {
        // Same default and fallback as getReservationType, applied to the secondary type key.
        String reservationType = "0";

        try
        {

            SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            reservationType = prefsInfoMenu.getString("tipoReservaSecundaria", "0"); //0 = no reservas

        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

        return reservationType;

    }

    public static String getSecundaryReservationURL()
    {
        String reservationURL = "";

        try
        {

            SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_RESERVATION_KEY, Context.MODE_PRIVATE);
            reservationURL = prefsInfoMenu.getString("URLReservaSecundaria", ""); //url de reservas secundarias
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

        return reservationURL;

    }

    /**
     * Any stored type other than "0" counts, including an empty string; for example "4" gives
     * true, and a type never written gives false through the "0" default.
     */
    public static boolean hasReservations()
    { //tiene el usuario reservas??

        boolean hasReservation = false;

        String type = getReservationType();

        if (!type.equals("0"))
        {
            hasReservation = true;
        }

        return hasReservation;
    }

    /**
     * Same test on the secondary type: "0" or a missing key means none.
     */
    public static boolean hasSecundaryReservations()
    { //tiene el usuario reservas secundarias??

        boolean hasReservation = false;

        String secundaryTipeReservation = getSecundaryReservationType();

        if (!secundaryTipeReservation.equals("0"))
        {
            hasReservation = true;
        }

        return hasReservation;
    }

    /**
     * Returns the same value as hasReservations(): the decision comes only from the stored primary
     * type, not from the argument.
     */
    public static boolean hasReservations(String type)
    { //tiene el usuario reservas??

        boolean hasReservation = false;

        String type2 = getReservationType();

        if (!type2.equals("0"))
        {
            hasReservation = true;
        }

        return hasReservation;
    }

    /**
     * Like hasSecundaryReservations(), the result depends only on the stored secondary type.
     */
    public static boolean hasSecundaryReservations(String type)
    { //tiene el usuario reservas secundarias?

        boolean hasReservation = false;

        String type2 = getSecundaryReservationType();

        if (!type2.equals("0"))
        {
            hasReservation = true;
        }

        return hasReservation;
    }

    /**
     * Only "4" returns false; every other value returns true, so "0" (no reservation) also reads
     * as web. A null type throws NullPointerException.
     */
    public static boolean isWebReservation(String type)
    { //es reserva web si el tipo no es 4

        boolean hasReservation = false;

        if (!type.equals("4"))
        {
            hasReservation = true;
        }

        return hasReservation;
    }

    public static String getChatPermission()
    {
        // The "false" fallback is returned only if the read throws; a missing key gives "" from
        // getString, so an unset permission reads as "" or "false" depending on the path.
        String permissionChat = "false";

        try
        {

            SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            permissionChat = prefsInfoMenu.getString("chat", "");

        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

        return permissionChat;

    }

    /**
     * Same fallback pattern as getChatPermission: "false" on an exception, "" when the key was
     * never written.
     */
    public static String getAwardsPermission()
    {
        String permissionAwards = "false";

        try
        {

            SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            permissionAwards = prefsInfoMenu.getString("premios", "");

        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

        return permissionAwards;

    }

    /**
     * Same fallback pattern as getChatPermission.
     */
    public static String getIntegrationDietsPermission()
    {
        String permissionIntegrationDiets = "false";

        try
        {

            SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            permissionIntegrationDiets = prefsInfoMenu.getString("integracionDieta", "");

        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

        return permissionIntegrationDiets;

    }


    /**
     * Stored as a real boolean by save, unlike the string permissions; false when unset or when
     * the read fails.
     */
    public static boolean isQrActive()
    {
        boolean isQrActive = false;

        try
        {

            SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            isQrActive = prefsInfoMenu.getBoolean("isQrActive", false);

        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

        return isQrActive;

    }

}
