/*
 * Booking screen for classes with numbered places. onCreate binds the views, wires the grid
 * adapter and listeners, then lets the presenter load the class, which calls back loadData and
 * showPlaces. The places list, reservedPlace and selected are shared between the click listener
 * and the adapter: a tap records the grid position, tells the presenter and redraws the grid.
 * Button clicks go to the presenter by view id. After a booking the presenter can open the
 * calendar screen, which also closes this one.
 */
package com.Zaltalin.TgApp.V2.Reservations.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.BaseListAdapter;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.Reservas.Model_GridView_Puestos;
import com.Zaltalin.TgApp.Reservas.SaveEventCalendarActivity;
import com.Zaltalin.TgApp.Reservas.SendCalendarData;
import com.Zaltalin.TgApp.V2.Reservations.Presenter.ReservationsWithPostsPresenter;
import com.Zaltalin.TgApp.V2.Reservations.View.IReservationsWithPosts;
import com.Zaltalin.TgApp.libfuncionescomunestg.Analytics;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;
import java.util.List;

/** Books a class choosing a numbered place on its seat map, or cancels the member's booking. */
public class ReservationsWithPostsActivity extends BookingActivity implements IReservationsWithPosts, View.OnClickListener {

    private TextView tv_activity, tv_hour, tv_roomValue, tv_statusValue, tv_message;
    private Button btn_accept, btn_cancelReservations;
    private GridView gv_places;
    /**
     * The adapter keeps this same list instance, so the list is updated in place rather than
     * replaced.
     */
    private final List<Model_GridView_Puestos> places = new ArrayList<>();
    /**
     * Place number the member already holds, 0 when none; while it is non-zero, taps on the grid
     * are ignored.
     */
    private int reservedPlace = 0;
    /**
     * Grid position of the tapped place, -1 until a tap; it is compared with positions, not with
     * place numbers.
     */
    private int selected = -1;
    private ReservationsWithPostsPresenter presenter;

    /** Same extras as ReservationsWithoutPostsActivity.start. */
    public static void start(Context context, String day, String month, String year, ArrayList itemAADD) {
        Intent intent = new Intent(context, ReservationsWithPostsActivity.class);
        intent.putExtra("Day", day);
        intent.putExtra("Month", month);
        intent.putExtra("Year", year);
        intent.putParcelableArrayListExtra("ListaObjActividad", itemAADD);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservations_with_places_v2);
        tv_activity = (TextView) findViewById(R.id.tv_activity);
        tv_hour = (TextView) findViewById(R.id.tv_hour);
        tv_roomValue = (TextView) findViewById(R.id.tv_roomValue);
        tv_statusValue = (TextView) findViewById(R.id.tv_statusValue);
        tv_message = (TextView) findViewById(R.id.tv_message);
        btn_accept = (Button) findViewById(R.id.btn_accept);
        btn_cancelReservations = (Button) findViewById(R.id.btn_cancelReservations);
        gv_places = (GridView) findViewById(R.id.gv_places);
        // The adapter is set before listener() and the presenter run, so showPlaces always has an
        // adapter to notify.
        gv_places.setAdapter(new PlacesAdapter());
        setToolbar();
        setFont();
        listener();
        presenter = new ReservationsWithPostsPresenter(this);
        // Keys match those written by start.
        presenter.onCreate(getIntent().getParcelableArrayListExtra("ListaObjActividad"), getIntent().getStringExtra("Day"),
                getIntent().getStringExtra("Month"), getIntent().getStringExtra("Year"));
    }

    @Override
    public void setToolbar() {
        setTitle(R.string.txt_cabecera_activity_reserva);
    }

    @Override
    public void setFont() {
        Funciones.setFont(this, tv_activity);
        Funciones.setFont(this, tv_message);
    }

    @Override
    public void listener() {
        btn_accept.setOnClickListener(this);
        btn_cancelReservations.setOnClickListener(this);
        gv_places.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps do nothing once the member holds a place, or when the tapped place is
                // taken.
                if (reservedPlace != 0 || places.get(position).isOccupied()) return;
                selected = position;
                presenter.onPlaceClick(position);
                // Positions count from 0, so tapping the first cell reports place 1.
                tv_message.setText(getString(R.string.txt_place_selected, position + 1));
                ((BaseAdapter) gv_places.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        presenter.onClickListener(view.getId());
    }

    @Override
    public void loadData(Model_Bloque_Reservas_Diarias item) {
        tv_activity.setText(item.getNombre() != null ? item.getNombre().toUpperCase() : "");
        tv_hour.setText(item.getHorario() + "-" + Funciones.getHourEnd(item.getHoraFin()));
        tv_roomValue.setText(item.getSala());
        tv_statusValue.setText(getString(R.string.txt_etiqueta_plazas_libres) + " " + item.getPlazasLibres()
                + item.getPlazasTotal());
    }

    @Override
    public void showPlaces(List<Model_GridView_Puestos> list, int reservedPartnerPost) {
        // Cleared and refilled rather than reassigned so that the adapter, which reads this list,
        // sees the new places.
        places.clear();
        places.addAll(list);
        reservedPlace = reservedPartnerPost;
        ((BaseAdapter) gv_places.getAdapter()).notifyDataSetChanged();
        // A non-zero place means the member has already booked, so the cancel button is revealed;
        // otherwise the accept button is revealed.
        if (reservedPartnerPost != 0) {
            btn_cancelReservations.setVisibility(View.VISIBLE);
            tv_message.setText(getString(R.string.txt_your_place, reservedPartnerPost));
        } else {
            btn_accept.setVisibility(View.VISIBLE);
            tv_message.setText(R.string.txt_select_place);
        }
    }

    @Override
    public void logAnalyticsEvent(String idClase) {
        Analytics.Params params = new Analytics.Params();
        params.put(Analytics.Param.CLASS_ID, idClase);
        ClassApplication.getInstance().logAnalyticsEvent(Analytics.Event.BOOK_CLASS, params);
    }

    @Override
    public void addReminderCalendar(SendCalendarData sendCalendarData) {
        // Opens the calendar screen with the booking data and closes this one, so pressing back
        // does not return here.
        startActivity(new Intent(this, SaveEventCalendarActivity.class).putExtra("CALENDAR_DATA", sendCalendarData));
        finishView();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }

    /** One cell per place: grey taken, green the member's, orange the chosen one. */
    private class PlacesAdapter extends BaseListAdapter<Model_GridView_Puestos> {
        PlacesAdapter() {
            // Built on the activity's places list, the same one that getView reads.
            super(ReservationsWithPostsActivity.this, places);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when the grid offers one, otherwise builds a plain TextView.
            TextView cell = convertView != null ? (TextView) convertView : new TextView(ReservationsWithPostsActivity.this);
            Model_GridView_Puestos place = places.get(position);
            cell.setGravity(Gravity.CENTER);
            // Padding is given in pixels, not dp.
            cell.setPadding(0, 24, 0, 24);
            cell.setText(String.valueOf(place.getNumber()));
            // The checks run in order: the member's place (matched by number) wins even though it
            // is also taken, then taken places, then the selected position, else white. For
            // example, reservedPlace 5 paints place 5 green whatever isOccupied returns.
            cell.setBackgroundColor(place.getNumber() == reservedPlace ? Color.rgb(76, 175, 80)
                    : place.isOccupied() ? Color.LTGRAY : position == selected ? Color.rgb(242, 140, 40) : Color.WHITE);
            return cell;
        }
    }
}
