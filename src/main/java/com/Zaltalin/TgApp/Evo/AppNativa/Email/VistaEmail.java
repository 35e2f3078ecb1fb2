/*
 * Shows subject and message fields and, on send, opens an e-mail app chooser with both filled in.
 * The recipient is left for the user to enter in the chosen app.
 */
package com.Zaltalin.TgApp.Evo.AppNativa.Email;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.Zaltalin.TgApp.Evo.V2.Common.Activity.EvoBaseActivity;
import com.Zaltalin.TgApp.R;

/**
 * The main screen's e-mail icon for EVO members: a subject and a message, handed to the device's
 * mail app.
 */
public class VistaEmail extends EvoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_email_evo);
        setTitle(R.string.txt_email_evo);
        showUpArrow();
        findViewById(R.id.btn_email_enviar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a bare mailto: URI matches only e-mail apps, and it carries
                // no address.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, ((EditText) findViewById(R.id.et_email_asunto)).getText().toString());
                intent.putExtra(Intent.EXTRA_TEXT, ((EditText) findViewById(R.id.et_email_mensaje)).getText().toString());
                // The fields are read at tap time, so the latest text is sent. The chooser title
                // reuses the screen's title string.
                startActivity(Intent.createChooser(intent, getString(R.string.txt_email_evo)));
            }
        });
    }
}
