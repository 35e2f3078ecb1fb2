/*
 * Drives booking of a class without seats: it keeps the chosen class entry and date, books the
 * class, cancels a booking and builds calendar data for it. The constructor reads the session
 * token and centre id from PreferenciaLogin, and each request sends them as headers through
 * VolleyRequest. bookActivity and cancelBook each cancel pending requests with their own tag
 * before posting, wrap the caller's callback in a result adapter, and report any failure to build
 * or send the request through the callback's error method. The booking body holds only the
 * schedule id and a date object whose hour and minute come from the schedule time.
 */
package com.Zaltalin.TgApp.V2.Reservations.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Reservas.ConfiguracionReservas;
import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.Reservas.SendCalendarData;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.IHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.V2.Reservations.Data.DateActivity;
import com.Zaltalin.TgApp.V2.Reservations.Repository.CancelReservationsCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.ICancelReservationsCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.IReserveActivityCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.ReserveActivityCallback;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservationsWithoutPostsInteractorImpl implements IReservationsWithoutPostsInteractor {

    private IReservationsWithoutPostsInteractor.onFinishedListener listener;
    private final int idCenter;
    private final String token;
    private final String idMember;

    //ITEM AADD
    private ArrayList itemAADD;
    private Model_Bloque_Reservas_Diarias dataAADD;

    //DATE SELECTED
    private String day = "";
    private String month = "";
    private String year = "";


    //OTROS
    private DateActivity dateActivity;

    //RESERVAR ACTIVIDAD
    private String urlBookActivity = "";
    /**
     * Tag shared by bookActivity and cancelTaskBookActivity; both must keep the same value for
     * cancelling to find the request.
     */
    private String TASK_BOOK_ACITIVITY = "TASK_BOOK_ACITIVITY";

    //CANCEL BOOK
    private String urlCancelBook = "";
    private String TASK_CANCEL_BOOK = "TASL_CANCEL_BOOK";


    public ReservationsWithoutPostsInteractorImpl(IReservationsWithoutPostsInteractor.onFinishedListener listener) {

        this.listener = listener;

        //user data
        SharedPreferences session = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        this.token = session.getString("accessToken", "");
        // A missing key gives a centre id of -1 and an empty token, so the object is still built
        // without a stored session.
        this.idCenter = session.getInt("idCentro", -1);
        this.idMember = session.getString("idSocio", "");

    }

    @Override
    public void setDataAADD(ArrayList itemAADD) {
        this.itemAADD = itemAADD;
        processAADD(this.itemAADD);
    }

    @Override
    public Model_Bloque_Reservas_Diarias getItemAADD() {
        // Never returns null: before a non-empty list is set, callers get a freshly built empty
        // entry.
        return (this.dataAADD != null ? this.dataAADD : new Model_Bloque_Reservas_Diarias());
    }

    @Override
    public void setDateActivity(String day, String month, String year){

        this.day = day;
        this.month = month;
        this.year = year;

        // Rebuilt on each call, so the latest date wins; the strings are stored as given, with no
        // checks.
        dateActivity = new DateActivity(day, month, year);

    }

    @Override
    public DateActivity getDateActivity(){
        return (dateActivity != null ? dateActivity : new DateActivity());
    }

    private void processAADD(ArrayList itemAADD) {

        // Only the first entry is taken and reported; a null or empty list leaves any earlier
        // entry and skips the listener.
        if(itemAADD != null && itemAADD.size() >= 1){

            this.dataAADD = (Model_Bloque_Reservas_Diarias) itemAADD.get(0);
            listener.onSuccessProcessItemAADD(dataAADD);

        }

    }


    //reservar actividad
    //method

    @Override
    public void bookActivity(IReserveActivityCallback callback, String idShedule, String shedule, DateActivity dateActivity) {

        urlBookActivity = (ClassApplication.getContext().getResources().getString(R.string.url_base_reservas_tg) + ClassApplication.getContext().getResources().getString(R.string.url_reservar));

        // Drops any pending booking request so only the newest attempt stays queued.
        cancelTaskBookActivity();

        try {

            // A time without a colon or a null date makes prepareParams throw, which the catch
            // below turns into onBookActivityError.
            JSONObject params = prepareParams(idShedule, shedule, dateActivity);

            IHeaders headers = new DefaultHeaders(this.token, this.idCenter);
            VolleyRequest vr = new VolleyRequest(new ReserveActivityCallback(callback));
            vr.postAsync(urlBookActivity, params, headers, false, TASK_BOOK_ACITIVITY);

        } catch (Exception e) {

            e.printStackTrace();
            callback.onBookActivityError();

        }

    }

    /**
     * "18:30" gives hora "18" and minuto "30" as strings; unlike the seat-based booking, no
     * "puesto" is sent.
     */
    private JSONObject prepareParams(String idShedule, String shedule, DateActivity dateActivity) throws JSONException {

        JSONObject params = new JSONObject();
        String horario[] = shedule.split(":");
        String hour = horario[0];
        String minute = horario[1];

        //Create JSONObject date
        JSONObject jsonObjDate = new JSONObject();
        jsonObjDate.put("hora", hour);
        jsonObjDate.put("minuto", minute);
        jsonObjDate.put("ano", dateActivity.getYear());
        jsonObjDate.put("mes", dateActivity.getMonth());
        jsonObjDate.put("dia", dateActivity.getDay());

        //datos para la request
        params.put("idHorarioActividad", idShedule);
        params.put("fecha", jsonObjDate);

        return params;

    }

    @Override
    public void cancelTaskBookActivity() {

        //cancelar tasks anteriores
        try {
            // Any exception is only logged, so the caller always goes on to send its new request.
            ClassApplication.getInstance().getRequestQueue().cancelAll(TASK_BOOK_ACITIVITY);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Delete cacheBook
    @Override
    public void deleteCacheBook(){

        ConfiguracionReservas.borrarCacheDisponibilidadReservas();
        ConfiguracionReservas.borrarCacheHistorialReservas();

    }


    //CALENDARIO
    @Override
    public SendCalendarData createCalendarDataObject(Model_Bloque_Reservas_Diarias itemAADD){

        // A null item throws NullPointerException to the caller, since nothing here catches it.
        SendCalendarData sendCalendarData = new SendCalendarData(
                itemAADD.getNombre(), itemAADD.getYear(), itemAADD.getMonth(), itemAADD.getDay(),
                Funciones.getHour(itemAADD.getHora()), Funciones.getMinute(itemAADD.getHora()),
                Funciones.getHour(itemAADD.getHoraFin()), Funciones.getMinute(itemAADD.getHoraFin()));

        return sendCalendarData;

    }


    //CANCEL BOOK
    //method

    @Override
    public void cancelBook(ICancelReservationsCallback callback, String idBook) {

        urlCancelBook = (ClassApplication.getContext().getResources().getString(R.string.url_base_reservas_tg) + ClassApplication.getContext().getResources().getString(R.string.url_cancelar_reserva));

        // Drops pending cancel requests with this tag, so repeated calls leave only the newest one
        // queued.
        cancelTaskCancelBook();

        try {

            JSONObject params = new JSONObject();
            params.put("idReserva", idBook);

            IHeaders headers = new DefaultHeaders(this.token, this.idCenter);
            VolleyRequest vr = new VolleyRequest(new CancelReservationsCallback(callback));
            vr.postAsync(urlCancelBook, params, headers, false, TASK_CANCEL_BOOK);

        } catch (Exception e) {

            e.printStackTrace();
            // Reached when building the body or starting the request throws, so the caller is not
            // left waiting.
            callback.onCancelBookError();

        }

    }

    @Override
    public void cancelTaskCancelBook() {

        //cancelar tasks anteriores
        try {
            // Any exception is only logged, so cancelBook always goes on to send its new request.
            ClassApplication.getInstance().getRequestQueue().cancelAll(TASK_CANCEL_BOOK);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
