/*
 * Drives booking of a class with numbered seats: it keeps the chosen class entry, date and seat,
 * asks the server which seats exist and which are taken, books a seat, cancels a booking and
 * builds calendar data. The session token and centre id are read once from PreferenciaLogin and
 * sent as headers with every request. getPlaces posts the schedule and date, and processPlaces
 * turns a places response string into one grid item per seat plus an array of taken seats, all
 * handed to the listener's setDataView. Each request kind has its own tag, and each send first
 * cancels pending requests with that tag.
 */
package com.Zaltalin.TgApp.V2.Reservations.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Reservas.ConfiguracionReservas;
import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.Reservas.Model_GridView_Puestos;
import com.Zaltalin.TgApp.Reservas.SendCalendarData;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.IHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.V2.Reservations.Data.DateActivity;
import com.Zaltalin.TgApp.V2.Reservations.Repository.CancelReservationsCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.GetPlacesCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.ICancelReservationsCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.IGetPlacesCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.IReserveActivityCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.ReserveActivityCallback;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReservationsWithPostsInteractorImpl implements IReservationsWithPostsInteractor{

    private IReservationsWithPostsInteractor.onFinishedListener listener;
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
    /**
     * Holds a 1-based seat number; it stays 0 until setNumberSelected is called.
     */
    private int numberSelected = 0;
    /**
     * Built once and reused: processPlaces clears and refills this same list each time before
     * passing it to the listener.
     */
    private ArrayList listPosts;

    //URL GET PLACES
    private String urlGetPlaces = "";
    /**
     * Tag shared by getPlaces and cancelTaskGetPlaces; the two must keep the same value for
     * cancelling to find the request.
     */
    private String TASK_GET_PLACES = "TASK_GET_PLACES";

    //RESERVAR ACTIVIDAD
    private String urlBookActivity = "";
    private String TASK_BOOK_ACITIVITY = "TASK_BOOK_ACITIVITY";

    //CANCEL BOOK
    private String urlCancelBook = "";
    private String TASK_CANCEL_BOOK = "TASL_CANCEL_BOOK";


    public ReservationsWithPostsInteractorImpl(IReservationsWithPostsInteractor.onFinishedListener listener) {

        this.listener = listener;

        //user data
        SharedPreferences session = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        this.token = session.getString("accessToken", "");
        this.idCenter = session.getInt("idCentro", -1);
        this.idMember = session.getString("idSocio", "");

        listPosts = new ArrayList<>();

    }

    @Override
    public void setNumberSelected(int number) {
        // Grid positions start at 0 while seats start at 1, so position 4 is stored as seat 5.
        this.numberSelected = (number + 1); //Sumamos 1 ya que nuestro puesto empieza en 1
    }

    @Override
    public int getNumberSelected(){
        return this.numberSelected;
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
        // parsing or checks.
        dateActivity = new DateActivity(day, month, year);

    }

    @Override
    public DateActivity getDateActivity(){
        // Returns an empty DateActivity rather than null when no date has been set yet.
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


    //GET PLACES
    //method

    @Override
    public void getPlaces(IGetPlacesCallback callback, String shedule, DateActivity dateActivity, String idShedule) {

        urlGetPlaces = (ClassApplication.getContext().getResources().getString(R.string.url_base_reservas_tg) + ClassApplication.getContext().getResources().getString(R.string.url_puestosHorarioApp));

        // Drops any pending places request first, so a slower earlier reply cannot be delivered
        // after a newer query.
        cancelTaskGetPlaces();

        try {

            // prepareParamsGetPlaces swallows its own errors, so this catch is reached only when
            // the headers or the request itself fail.
            JSONObject params = prepareParamsGetPlaces(shedule, dateActivity, idShedule);

            IHeaders headers = new DefaultHeaders(this.token, this.idCenter);
            VolleyRequest vr = new VolleyRequest(new GetPlacesCallback(callback));
            vr.postAsync(urlGetPlaces, params, headers, false, TASK_GET_PLACES);

        } catch (Exception e) {

            e.printStackTrace();
            callback.onGetPlacesError();

        }

    }

    /**
     * Any exception inside, such as a time without a colon or a null date, is logged and params
     * comes back empty, and getPlaces still sends the request with that empty body.
     */
    private JSONObject prepareParamsGetPlaces(String shedule, DateActivity dateActivity, String idShedule) throws JSONException {

        JSONObject params = new JSONObject();

        try{

            // "09:15" gives hora "09" and minuto "15"; both are sent as strings, not numbers.
            String horario[] = shedule.split(":");
            String hora = horario[0];
            String minuto = horario[1];

            //Create JSONObject date
            JSONObject jsonObjDate = new JSONObject();
            jsonObjDate.put("hora", hora);
            jsonObjDate.put("minuto", minuto);
            jsonObjDate.put("ano", dateActivity.getYear());
            jsonObjDate.put("mes", dateActivity.getMonth());
            jsonObjDate.put("dia", dateActivity.getDay());

            //datos para la request
            params.put("puestosActivos", "1");
            params.put("fecha", jsonObjDate);
            params.put("idHorarioActividad", idShedule);

        } catch (Exception e){
            e.printStackTrace();
        }

        return params;

    }

    @Override
    public void processPlaces(Model_Bloque_Reservas_Diarias dataAADD, String responseString){

        // Every failure is caught here: malformed JSON, a missing key or a non-numeric aforo is
        // logged, setDataView is not called, and listPosts may be left cleared or only partly
        // filled.
        try {

            //clear List
            listPosts.clear();

            //prepare Json response
            JSONObject jsonObj = new JSONObject(responseString);

            int reservedPartnerPost = jsonObj.getInt("puestoReservadoSocio");
            String fullCapacity = jsonObj.getString("aforo");
            String occupiedPositions = jsonObj.getString("puestosOcupados");
            // puestosOcupados and matrizOcupados arrive as strings holding JSON arrays, so each is
            // read with getString and parsed a second time.
            JSONArray jsArrayOccupiedPositions  = new JSONArray(occupiedPositions);
            String busyMatrix = jsonObj.getString("matrizOcupados");
            JSONArray jsArrayBusyMatrix = new JSONArray(busyMatrix);

            int[] posts = new int[jsArrayOccupiedPositions.length()];
            for (int i=0; i < jsArrayOccupiedPositions.length(); i++){
                // The cast needs each element to be an Integer; any other type throws and ends the
                // method through the catch below.
                int valor = (int) jsArrayOccupiedPositions.get(i);
                posts[i] = valor;
            }

            //crear lista de puestos
            for (int i = 0; i < Integer.parseInt(fullCapacity); i++){
                // One item per seat from 0 to aforo minus 1: aforo "3" gives indexes "0", "1" and
                // "2", each also carrying the raw capacity, online-places and occupied strings.
                listPosts.add(new Model_GridView_Puestos(jsonObj.getString("aforo"), jsonObj.getString("plazasOnline"), jsonObj.getString("puestosOcupados"), String.valueOf(i), ""));
            }

            // The listener gets the seat items, the taken seats, the member's reserved seat and
            // the occupancy matrix together, along with the class entry passed in.
            listener.setDataView(listPosts, posts, reservedPartnerPost, jsArrayBusyMatrix, dataAADD);

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void cancelTaskGetPlaces() {

        //cancelar tasks anteriores
        try {
            // Any exception is only logged, so the caller always goes on to send its new request.
            ClassApplication.getInstance().getRequestQueue().cancelAll(TASK_GET_PLACES);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //reservar actividad
    //method

    @Override
    public void bookActivity(IReserveActivityCallback callback, String idShedule, String shedule, DateActivity dateActivity, int numberSelected) {

        urlBookActivity = (ClassApplication.getContext().getResources().getString(R.string.url_base_reservas_tg) + ClassApplication.getContext().getResources().getString(R.string.url_reservar));

        // Drops any pending booking request so only the newest booking attempt stays queued.
        cancelTaskBookActivity();

        try {

            // prepareParams throws on a time without a colon or a null date, which lands in the
            // catch below and reports onBookActivityError.
            JSONObject params = prepareParams(idShedule, shedule, dateActivity, numberSelected);

            IHeaders headers = new DefaultHeaders(this.token, this.idCenter);
            VolleyRequest vr = new VolleyRequest(new ReserveActivityCallback(callback));
            vr.postAsync(urlBookActivity, params, headers, false, TASK_BOOK_ACITIVITY);

        } catch (Exception e) {

            e.printStackTrace();
            callback.onBookActivityError();

        }

    }

    /**
     * Unlike prepareParamsGetPlaces, errors propagate to bookActivity so they reach the callback;
     * "puesto" takes the number passed in, not the numberSelected field.
     */
    private JSONObject prepareParams(String idShedule, String shedule, DateActivity dateActivity, int numberSelected) throws JSONException {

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
        params.put("puesto", numberSelected);

        return params;

    }

    @Override
    public void cancelTaskBookActivity() {

        //cancelar tasks anteriores
        try {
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

        // A null item throws NullPointerException to the caller, since nothing here catches it;
        // start and end times each go through Funciones.getHour and Funciones.getMinute.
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
