/*
 * Displays the PDF attached to a nutrition test record in a WebView by loading it through the
 * Google Docs embedded viewer. onCreate reads the parcelable list from the intent extra
 * "ListaItemSelect", binds and sets up the toolbar, then initWidgetPrincipales takes the first
 * entry, unwraps its Model_ArrayNutricional_WS payload and loads the viewer for its file. Pressing
 * the toolbar's up arrow finishes the activity with a slide-out animation.
 */
package com.Zaltalin.TgApp.Salud.TestNutricional;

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
import com.Zaltalin.TgApp.Salud.Model_ArrayNutricional_WS;
import com.Zaltalin.TgApp.Salud.Seguimiento.Model_ListadoFechaSeguimiento;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.Component.CustomWebViewClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class FichaDetalleLectorPdf_Nutricional extends TgBaseActivity {

    private Context context;
    @BindView(R.id.toolbar)             Toolbar toolbar;
    private WebView webview_lector_pdf;

    //Listado
    private ArrayList listItemSelect;
    private String urlFichero = "";
    /**
     * Viewer page prefix; the file address from the record is appended directly after the url
     * parameter.
     */
    private String googleDoc = "https://docs.google.com/gview?embedded=true&url=";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_salud_seguimiento_ficha_detalle);

        // Exceptions from setup are printed and ignored, so a missing extra or bad record leaves
        // an empty page on screen.
        try {
            context = getApplicationContext();

            //Listado
            listItemSelect = getIntent().getParcelableArrayListExtra("ListaItemSelect");

            // Must run before setToolbar, because that method dereferences the toolbar field
            // injected here.
            ButterKnife.bind(this, this);
            setToolbar();
            initWidgetPrincipales(listItemSelect);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setToolbar() {
        // The title text lives in a custom TextView inside the toolbar; the built-in title is
        // blanked below so the two do not overlap.
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont(this, titleToolbar);
        titleToolbar.setText(getResources().getString(R.string.txt_cabecera_salud).toUpperCase());
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));

        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        // The back arrow is configured only when a support action bar is actually available.
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }


    private void initWidgetPrincipales(ArrayList listDatos) {
        try {
            webview_lector_pdf = (WebView) findViewById(R.id.webview_lector_pdf);

            // Only the first list entry is used; a payload that is not a Model_ArrayNutricional_WS
            // makes the cast throw, which the surrounding catch absorbs.
            Model_ListadoFechaSeguimiento item = (Model_ListadoFechaSeguimiento) listDatos.get(0);
            Model_ArrayNutricional_WS objSeguimiento = (Model_ArrayNutricional_WS) item.getObject();

            //Load URL doc PDF
            this.urlFichero = objSeguimiento.getFichero();
            String doc = googleDoc + urlFichero;

            // The URL object serves only to derive protocol and host for the WebView client, while
            // the viewer address doc is what gets loaded.
            URL url = null;
            try {
                url = new URL(urlFichero);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // JavaScript and the client are set before loadUrl so the initial load already uses
            // them.
            webview_lector_pdf.getSettings().setJavaScriptEnabled(true);
            webview_lector_pdf.setWebViewClient(new CustomWebViewClient(FichaDetalleLectorPdf_Nutricional.this, url.getProtocol() + "://" + url.getHost()));
            webview_lector_pdf.loadUrl(doc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only android.R.id.home is consumed; other menu items fall through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            // The transition is overridden immediately after finish so the closing animation is
            // the slide-out.
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
