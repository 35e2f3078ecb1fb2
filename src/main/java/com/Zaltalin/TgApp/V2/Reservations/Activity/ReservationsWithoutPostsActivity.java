/*
 * Shows the details of one class slot, with an accept or a cancel button, and leaves the decisions
 * to a presenter that is given this activity as its view. start packs a day, month, year and a
 * parcelable list into the intent. onCreate binds the views and creates the presenter, and every
 * onResume hands those extras to it. Button clicks go to the presenter by view id, and the view
 * methods below fill the screen, show dialogs, log analytics, open the calendar screen or close
 * this one. Dialogs kept in static fields of helper classes are closed on stop and on destroy.
 */
package com.Zaltalin.TgApp.V2.Reservations.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Funciones.ModalCargandoGenerico;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Reservas.ConfiguracionReservas;
import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.Reservas.SaveEventCalendarActivity;
import com.Zaltalin.TgApp.Reservas.SendCalendarData;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DialogFunctions;
import com.Zaltalin.TgApp.V2.Reservations.Presenter.IReservationsWithoutPostsPresenter;
import com.Zaltalin.TgApp.V2.Reservations.Presenter.ReservationsWithoutPostsPresenter;
import com.Zaltalin.TgApp.V2.Reservations.View.IReservastionsWithoutPosts;
import com.Zaltalin.TgApp.libfuncionescomunestg.Analytics;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

public class ReservationsWithoutPostsActivity extends TgBaseActivity implements IReservastionsWithoutPosts, View.OnClickListener{

    /**
     * Views bound by ButterKnife in onCreate; they are null until bind runs.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.view_colorDifficulty)
    View view_colorDifficulty;
    @BindView(R.id.ic_difficulty)
    ImageView ic_difficulty;
    @BindView(R.id.tv_activity)
    TextView tv_activity;
    @BindView(R.id.tv_room)
    TextView tv_room;
    @BindView(R.id.tv_roomValue)
    TextView tv_roomValue;
    @BindView(R.id.tv_instructor)
    TextView tv_instructor;
    @BindView(R.id.tv_instructorValue)
    TextView tv_instructorValue;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_durationValue)
    TextView tv_durationValue;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_statusValue)
    TextView tv_statusValue;
    @BindView(R.id.tv_descripcion)
    TextView tv_descripcion;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.btn_cancelReservations)
    Button btn_cancelReservations;
    @BindView(R.id.btn_accept)
    Button btn_accept;

    /**
     * Created in onCreate; onResume and onClick rely on it already existing.
     */
    private IReservationsWithoutPostsPresenter presenter;

    /**
     * Stores the date parts and the list under the keys onResume reads back; any failure while
     * starting is only printed, so the caller gets no signal.
     */
    public static void start(Context context, String day, String month, String year, ArrayList itemAADD) {
        try {
            Intent intent = new Intent(context, ReservationsWithoutPostsActivity.class);
            intent.putExtra("Day", day);
            intent.putExtra("Month", month);
            intent.putExtra("Year", year);
            intent.putParcelableArrayListExtra("ListaObjActividad", itemAADD);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservations_without_places_v2);
        // Binding must come before setToolbar, setFont and listener, which all use the bound
        // fields.
        ButterKnife.bind(ReservationsWithoutPostsActivity.this, ReservationsWithoutPostsActivity.this);
        setToolbar();
        setFont();
        listener();
        // Sets a static flag shared with other reservation code; nothing in this class resets it.
        ConfiguracionReservas.reservasVisible = true;
        presenter = new ReservationsWithoutPostsPresenter(this);
    }

    @Override
    public void setToolbar() {
        // The title is a TextView inside the toolbar layout, styled and filled here instead of the
        // toolbar's own title.
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, titleToolbar);
        titleToolbar.setText(getResources().getString(R.string.txt_cabecera_activity_reserva).toUpperCase());
        // getDimension returns pixels, so the size is set in pixels.
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
        // Blanked so the toolbar's built-in title does not show next to the custom one.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar can return null; the back arrow is set only when it does not.
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void setFont() {
        Funciones.setFont(ReservationsWithoutPostsActivity.this, tv_hour);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, tv_activity);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, tv_room);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, tv_roomValue);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, tv_instructor);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, tv_instructorValue);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, tv_duration);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, tv_durationValue);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, tv_status);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, tv_statusValue);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, tv_descripcion);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, tv_message);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, btn_cancelReservations);
        Funciones.setFont(ReservationsWithoutPostsActivity.this, btn_accept);
    }

    @Override
    public void listener() {
        // Both buttons go to onClick, which hands the view id to the presenter.
        btn_accept.setOnClickListener(this);
        btn_cancelReservations.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        presenter.onClickListener(view.getId());
    }

    @Override
    public void loadData(Model_Bloque_Reservas_Diarias item) {
        try {
            // The start time, a dash, and whatever getHourEnd makes of getHoraFin.
            tv_hour.setText(item.getHorario() + "-" + Funciones.getHourEnd(item.getHoraFin()));
            ImageLoader imageLoader = ClassApplication.getInstance().getImageLoader();
            // The icon loads asynchronously through the shared Volley ImageLoader; load errors are
            // ignored, and a response without a bitmap leaves the icon as it was.
            imageLoader.get(item.getUrlDificultad(), new ImageLoader.ImageListener() {
                @Override
                public void onErrorResponse(VolleyError arg0) {
                }
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean arg1) {
                    if (response.getBitmap() != null) ic_difficulty.setImageBitmap(response.getBitmap());
                }
            });
            try {
                // The colour string is read as hex RGB, and subtracting 0x1000000 makes the int
                // wrap to an opaque ARGB colour. Example: FF0000 parses to 0x00FF0000, and
                // 0x00FF0000 minus 0x1000000 gives 0xFFFF0000, opaque red. A bad or null string
                // throws and is caught here, so only the colour is skipped.
                int color = Integer.parseInt(item.getColorCuadrante(), 16) - 0x1000000;
                view_colorDifficulty.setBackgroundColor(color);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A null name, room or instructor is shown empty so the fields after it still load.
            tv_activity.setText(item.getNombre() != null ? item.getNombre().toUpperCase() : "");
            tv_roomValue.setText(item.getSala() != null ? item.getSala().toUpperCase() : "");
            tv_instructorValue.setText(item.getNombreCompletoMonitor() != null ? item.getNombreCompletoMonitor().toUpperCase() : "");
            tv_durationValue.setText(item.getDuracion());
            tv_descripcion.setText(item.getDescripcion());
            // State 0 shows the free-places label with the count; states 1 to 4 show the
            // current-status label with a matching text; any other value leaves both status views
            // as they are.
            if (item.getBookingStateOnline() == 0) {
                tv_status.setText(getResources().getString(R.string.txt_etiqueta_plazas_libres).toUpperCase());
                tv_statusValue.setText(item.getPlazasLibres());
            } else if (item.getBookingStateOnline() == 1) {//RESERVAS_DISPONIBLE
                tv_status.setText(getResources().getString(R.string.txt_current_status).toUpperCase());
                tv_statusValue.setText(getResources().getString(R.string.txt_reservations_available).toUpperCase());
            } else if (item.getBookingStateOnline() == 2) {//RESERVAS_RESERVADO
                tv_status.setText(getResources().getString(R.string.txt_current_status).toUpperCase());
                tv_statusValue.setText(getResources().getString(R.string.txt_reservations_reservered).toUpperCase());
            } else if (item.getBookingStateOnline() == 3) {//RESERVAS_COMPLETO
                tv_status.setText(getResources().getString(R.string.txt_current_status).toUpperCase());
                tv_statusValue.setText(getResources().getString(R.string.txt_full_booking).toUpperCase());
            } else if (item.getBookingStateOnline() == 4) {//RESERVAS_NO_DISPONIBLE
                tv_status.setText(getResources().getString(R.string.txt_current_status).toUpperCase());
                tv_statusValue.setText(getResources().getString(R.string.txt_reservations_not_available).toUpperCase());
            }
            // A non-zero reserved flag shows the cancel button and its message, otherwise the
            // accept button and its message; neither button is hidden here.
            if (item.getClaseReservada() != 0) {
                btn_cancelReservations.setVisibility(View.VISIBLE);
                tv_message.setText(getResources().getString(R.string.txt_message_cancel_reservations).toUpperCase());
            } else {
                btn_accept.setVisibility(View.VISIBLE);
                tv_message.setText(getResources().getString(R.string.txt_message_reservations).toUpperCase());
            }
        } catch (Exception ex) {
            // Any other exception stops filling at that point and is only printed, leaving the
            // remaining views unset.
            ex.printStackTrace();
        }
    }

    @Override
    public void showProgressDialog() {
        // Delegates to ModalCargandoGenerico; hideProgressDialog dismisses that helper's static pd
        // field.
        ModalCargandoGenerico.modalCargandoActivityStop(ReservationsWithoutPostsActivity.this);
    }

    @Override
    public void hideProgressDialog() {
        // pd is static, so it can be null when no dialog was ever created.
        if (ModalCargandoGenerico.pd != null) ModalCargandoGenerico.pd.dismiss();
    }

    @Override
    public void showProgressDialogErrorCodeBook(String messagesId) {
        // onStop and onDestroy close DialogFunctions.pDialog if it is showing.
        DialogFunctions.showReservationsProgressDialog(ReservationsWithoutPostsActivity.this, messagesId);
    }

    @Override
    public void logAnalyticsEvent(String idClase) {
        // Logs a clase_reservada event with the class id; a failure here is only printed and does
        // not stop the rest of the flow.
        try {
            Analytics.Params params = new Analytics.Params();
            params.put("identificador_de_clase", idClase);
            ClassApplication.getInstance().logAnalyticsEvent("clase_reservada", params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void addReminderCalendar(SendCalendarData sendCalendarData) {
        try {
            // Opens the calendar screen with the data under CALENDAR_DATA, then finishes this one,
            // so going back from the calendar screen skips this activity.
            Intent intent = new Intent(ReservationsWithoutPostsActivity.this, SaveEventCalendarActivity.class);
            intent.putExtra("CALENDAR_DATA", sendCalendarData);
            startActivity(intent);
            finishView();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int idItem = item.getItemId();
        // The toolbar back arrow closes the screen; other items get the default handling.
        if (idItem == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Runs on every resume, not just the first, so the presenter gets the intent extras again
        // each time the screen returns to the foreground; onCreate has already created the
        // presenter by then.
        presenter.onCreate(getIntent().getParcelableArrayListExtra("ListaObjActividad"),
                getIntent().getStringExtra("Day"),
                getIntent().getStringExtra("Month"),
                getIntent().getStringExtra("Year"));
        super.onResume();
    }

    @Override
    public void onStop() {
        try {
            // Closed on stop so a dialog opened here does not stay attached to a window that is
            // going away; errors while dismissing are only printed.
            if (DialogFunctions.pDialog != null && DialogFunctions.pDialog.isShowing()) {
                DialogFunctions.pDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        try {
            if (DialogFunctions.pDialog != null && DialogFunctions.pDialog.isShowing()) {
                DialogFunctions.pDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The presenter is told before the activity itself is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
