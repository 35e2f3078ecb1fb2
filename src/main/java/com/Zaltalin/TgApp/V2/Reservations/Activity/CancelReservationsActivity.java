/*
 * Screen for cancelling one booked class. start packs the item into the intent, and onCreate binds
 * the views and hands the list to the presenter. The presenter calls loadData back to fill the
 * views and handles the cancel button; it is released in onDestroy.
 */
package com.Zaltalin.TgApp.V2.Reservations.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Reservas.Model_Bloque_List_Historial_Reservas;
import com.Zaltalin.TgApp.V2.Reservations.Presenter.CancelReservationsPresenter;
import com.Zaltalin.TgApp.V2.Reservations.View.ICancelReservations;

import java.util.ArrayList;

/** A booking picked in the history, with the button that cancels it. */
public class CancelReservationsActivity extends BookingActivity implements ICancelReservations {

    private TextView tv_activity, tv_hour, tv_roomValue, tv_instructorValue, tv_message;
    private CancelReservationsPresenter presenter;

    /** itemAADD: one Model_Bloque_List_Historial_Reservas. */
    public static void start(Context context, ArrayList itemAADD) {
        // The list travels as a parcelable array list extra, so its items must be Parcelable.
        Intent intent = new Intent(context, CancelReservationsActivity.class);
        intent.putParcelableArrayListExtra("ListaObjActividad", itemAADD);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_reservations);
        setTitle(R.string.txt_cabecera_activity_reserva);
        tv_activity = (TextView) findViewById(R.id.tv_activity);
        tv_hour = (TextView) findViewById(R.id.tv_hour);
        tv_roomValue = (TextView) findViewById(R.id.tv_roomValue);
        tv_instructorValue = (TextView) findViewById(R.id.tv_instructorValue);
        tv_message = (TextView) findViewById(R.id.tv_message);
        Button btn_cancelReservations = (Button) findViewById(R.id.btn_cancelReservations);
        // A click reaches presenter only after onCreate has assigned it, because clicks are
        // dispatched on the main thread after onCreate returns.
        btn_cancelReservations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCancelClick();
            }
        });
        // Created after the views are found, so that loadData finds them set if it is called
        // during presenter.onCreate.
        presenter = new CancelReservationsPresenter(this);
        // Reads the extra back under the same key that start used.
        presenter.onCreate(getIntent().getParcelableArrayListExtra("ListaObjActividad"));
    }

    @Override
    public void loadData(Model_Bloque_List_Historial_Reservas item) {
        tv_activity.setText(item.getActividad().toUpperCase());
        // Shows start and end times, each hour and minute joined with a colon, exactly as the
        // getters return them.
        tv_hour.setText(item.getHour() + ":" + item.getMinute() + "-" + item.getHourEnd() + ":" + item.getMinuteEnd());
        tv_roomValue.setText(item.getSala());
        tv_instructorValue.setText(item.getNombreCompletoMonitor());
        tv_message.setText(R.string.txt_message_cancel_reservations);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }
}
