/*
 * Shows a follow-up record's attached file inside a WebView. onCreate reads the selected-item list
 * from the launching Intent, binds the toolbar and passes the list to initWidgetPrincipales. That
 * method takes the file URL from the first item's wrapped object and hands it to cargarFichero.
 * cargarFichero routes URLs containing ".pdf" through an embedded online document viewer with
 * JavaScript enabled and loads any other URL directly.
 */
package com.Zaltalin.TgApp.Salud.Seguimiento;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Salud.Model_ArraySeguimiento_WS;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.Component.CustomWebViewClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class FichaDetalleLectorPdf extends TgBaseActivity {
    //==============================================================================================
    //  CONTROLES
    //==============================================================================================
    private WebView webview_lector_pdf;
    /**
     * Filled by ButterKnife.bind in onCreate, so setToolbar must run after binding or this field
     * is still null.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //==============================================================================================
    //  VARIABLES
    //==============================================================================================
    private ArrayList listItemSelect;
    /**
     * A PDF URL is appended unencoded to the end of googleDoc, so the viewer receives it as the
     * value of its url parameter.
     */
    private String urlFichero = "", googleDoc = "https://docs.google.com/gview?embedded=true&url=";
    private Context context;

    //==============================================================================================
    // METODOS SOBREESCRITOS
    //==============================================================================================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_salud_seguimiento_ficha_detalle);
        try {
            context = getApplicationContext();
            // The extra is read before binding and toolbar setup; any exception in this block is
            // printed and the screen stays without content.
            listItemSelect = getIntent().getParcelableArrayListExtra("ListaItemSelect");
            ButterKnife.bind(this, this);
            setToolbar();
            // If the Intent had no list, listItemSelect is null and the resulting exception is
            // caught inside initWidgetPrincipales.
            initWidgetPrincipales(listItemSelect);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Setting de la barra de herramientas de la activity.
    public void setToolbar() {
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont(this, titleToolbar);
        titleToolbar.setText(this.getResources().getString(R.string.txt_cabecera_salud).toUpperCase());
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.sizeTitleToolbar));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    //==============================================================================================
    // METODOS COMPLEMENTARIOS
    //==============================================================================================

    private void initWidgetPrincipales(ArrayList listDatos) {
        try {
            webview_lector_pdf = (WebView) findViewById(R.id.webview_lector_pdf);
            // Expects the item's getObject() to hold a Model_ArraySeguimiento_WS; any other type
            // fails the cast and is caught below.
            Model_ListadoFechaSeguimiento item = (Model_ListadoFechaSeguimiento) listDatos.get(0);
            Model_ArraySeguimiento_WS objSeguimiento = (Model_ArraySeguimiento_WS) item.getObject();
            urlFichero = objSeguimiento.getFichero();
            cargarFichero(urlFichero);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cargarFichero(String urlFichero) {
        // PATTERN has no whitespace, so the split below yields the single token ".pdf" and the
        // loop reduces to one contains check.
        String PATTERN = ".pdf";
        boolean found = false;
        for (String item : PATTERN.split("\\s+")) {
            if (urlFichero.contains(item)) {
                found = true;
                break;
            }
        }
        if (found) {
            String doc = googleDoc + urlFichero;
            URL url = null;
            try {
                url = new URL(urlFichero);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            webview_lector_pdf.getSettings().setJavaScriptEnabled(true);
            webview_lector_pdf.setWebViewClient(new CustomWebViewClient(FichaDetalleLectorPdf.this, url.getProtocol() + "://" + url.getHost()));
            webview_lector_pdf.loadUrl(doc);
        } else {
            URL url = null;
            try {
                url = new URL(urlFichero);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // Unlike the PDF branch, JavaScript is left at the WebView default here.
            webview_lector_pdf.setWebViewClient(new CustomWebViewClient(FichaDetalleLectorPdf.this, url.getProtocol() + "://" + url.getHost()));
            webview_lector_pdf.loadUrl(urlFichero);
        }
    }

    //==============================================================================================
    // METODOS SOBREESCRITOS
    //==============================================================================================
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Runs after finish() so the closing animation replaces the default exit transition.
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onDestroy() {
        // Clears the held file URL before the base class tears down.
        urlFichero = "";
        super.onDestroy();
    }
}
