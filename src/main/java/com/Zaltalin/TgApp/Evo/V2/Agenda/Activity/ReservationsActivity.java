/*
 * Reuses the detail layout and makes its booking button visible. A tap disables the button and
 * posts the booking with the session id and its day. The API answers through this activity's
 * listener methods: success shows a toast and finishes the screen, while any failure, including
 * one thrown before sending, re-enables the button and shows a message.
 */
package com.Zaltalin.TgApp.Evo.V2.Agenda.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.Zaltalin.TgApp.Evo.Funciones.Funciones;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Data.Actividade;
import com.Zaltalin.TgApp.Evo.V2.Common.Activity.EvoBaseActivity;
import com.Zaltalin.TgApp.Evo.V2.Common.ApiAgenda.Model.ApiAgenda;
import com.Zaltalin.TgApp.Evo.V2.Common.ApiAgenda.View.IApiAgenda;
import com.Zaltalin.TgApp.R;

/**
 * Books a place in the EVO session of the extra "ITEM_ACTIVIDADE": shows it and, on "book",
 * sends the booking; on success the screen closes, otherwise the service's reason is shown.
 */
public class ReservationsActivity extends EvoBaseActivity implements IApiAgenda.onFinishedListener {
    private Actividade actividade;
    private Button btnReservar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the details screen, so the shared helper can fill it; the description
        // field keeps its layout value.
        setContentView(R.layout.activity_activities_details_evo_v2);
        showUpArrow();
        setTitle(R.string.txt_evo_reservar);
        actividade = getIntent().getParcelableExtra("ITEM_ACTIVIDADE");
        ActivitiesDetailsActivity.showActividade(this, actividade);
        btnReservar = (Button) findViewById(R.id.btn_detail_reservar);
        btnReservar.setVisibility(View.VISIBLE);
        btnReservar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reservar();
            }
        });
    }

    private void reservar() {
        try {
            // Disabled before sending, so further taps cannot send another booking while one is
            // pending; onError turns it back on.
            btnReservar.setEnabled(false);
            // The session's date string is parsed and re-formatted as yyyy-MM-dd. A date in none
            // of the accepted formats throws ParseException, which lands in the catch below.
            new ApiAgenda().postParticipar(this, actividade.getIdAtividadeSessao(),
                    Funciones.getDateStringFromDateEvoV2(Funciones.formatDateEvo(actividade.getData())));
        } catch (Exception e) {
            e.printStackTrace();
            // A failure before sending is shown like a service failure, with the generic message
            // and an empty code.
            onError(getString(R.string.msg_exception7_login), "");
        }
    }

    @Override
    public void onSuccessParticipar() {
        Toast.makeText(this, R.string.txt_evo_reserva_ok, Toast.LENGTH_SHORT).show();
        // Closing the screen returns to whichever list opened it.
        finish();
    }

    /**
     * This screen only books, so the leave and queue callbacks have nothing to do.
     */
    @Override
    public void onSuccessSair() {
    }

    @Override
    public void onSuccessEntrarFila() {
    }

    @Override
    public void onError(String response, String code) {
        btnReservar.setEnabled(true);
        // If the service gives no reason, the generic message is shown instead.
        Toast.makeText(this, response.isEmpty() ? getString(R.string.msg_exception7_login) : response, Toast.LENGTH_SHORT).show();
    }
}
