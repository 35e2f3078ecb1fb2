/*
 * Shows the detail sheet of one facility sent by the list screen: a header and toolbar title read
 * from the TextosCentro preferences, two titles, an HTML description and either a remote image or
 * an embedded YouTube video. onCreate takes the parcelable list extra, copies the fields of its
 * last element into the activity's fields, fills the views and then branches on typeMedia. Only
 * the video branch calls inicializarYoutube, whose success callback later reads urlVideo. Images
 * inside the description HTML are resolved by URLImageParser, which supplies one fixed local icon
 * for each of them, while the nested async task and URLDrawable hold a network image loader built
 * on Apache HttpClient.
 */
package com.Zaltalin.TgApp.Custom.Instalaciones;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Custom.Funciones.Funciones;
import com.Zaltalin.TgApp.Custom.ListadoGenerico.InfoListadoGenerico;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.loopj.android.image.SmartImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Muestra la ficha de una instalación con todo su contenido detallado (con textos e imágenes).
 * Incluimos video de Youtube en el caso de disponer.
 */
public class FichaInstalaciones extends TgBaseActivity implements YouTubePlayer.OnInitializedListener {
    private ImageView menuViewButton;
    /**
     * Raw list taken from the intent extra; only its last element ends up on screen.
     */
    private ArrayList listaItemsInstalaciones;
    /**
     * Copied from the last InfoListadoGenerico of the extra; urlVideo is read again later by the
     * YouTube success callback, after onCreate has returned.
     */
    private String titulo1, titulo2, descripcion1, urlFicha, urlVideo;
    /**
     * 0 shows the image, 1 the video, and any other value falls back to the image.
     */
    private int typeMedia;
    private TextView txt_cabecera_ficha_instalaciones2;
    private SmartImageView img_urlFicha;
    private TextView txt_titulo_1;
    private TextView txt_titulo_2;
    private TextView txt_ficha_descripcion_1;
    /**
     * Null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_ficha_instalaciones);
        context = getApplicationContext();
        // Binding has to happen before setToolbar, which reads the bound toolbar.
        ButterKnife.bind(this, this);
        // Obtenemos el título que se pinta en la Toolbar.
        SharedPreferences prefsTextos = getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
        setToolbar(prefsTextos.getString("TituloInstalaciones", ""));
        // Null when the intent has no such extra; size() below then throws and the catch leaves
        // the titles, description and media in their layout state.
        listaItemsInstalaciones = this.getIntent().getParcelableArrayListExtra("ListaItemsInstalaciones");
        // Obtenemos el título que se pinta en la cabecera.
        txt_cabecera_ficha_instalaciones2 = (TextView) findViewById(R.id.txt_cabecera_ficha_instalaciones2);
        String texto_CabeceraFichaInstalaciones = prefsTextos.getString("TituloInstalaciones", "");
        txt_cabecera_ficha_instalaciones2.setText(texto_CabeceraFichaInstalaciones);
        // Ponemos la tipografía en la cabecera.
        Funciones.setFont_Fuente1(context, txt_cabecera_ficha_instalaciones2);
        menuViewButton = (ImageView) findViewById(R.id.menuViewButton);
        menuViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cerramos el activity.
                finish();
            }
        });

        // All filling runs in one try, so the first exception stops the remaining steps and is
        // only printed.
        try {
            // Recorremos la lista de objetos de tipo InfoListadoGenerico y guardamos sus contenidos.
            for (int i = 0; i < listaItemsInstalaciones.size(); i++) {
                InfoListadoGenerico infoList = (InfoListadoGenerico) listaItemsInstalaciones.get(i);
                titulo1 = infoList.getTitulo1();
                titulo2 = infoList.getTitulo2();
                descripcion1 = infoList.getDescripcion1();
                urlFicha = infoList.getUrlFicha();
                urlVideo = infoList.getUriVideo();
                typeMedia = infoList.getTypeMedia();
            }
            img_urlFicha = (SmartImageView) findViewById(R.id.img_urlFicha);
            txt_titulo_1 = (TextView) findViewById(R.id.txt_titulo_1);
            String txt_Titulo1 = titulo1;
            txt_titulo_1.setText(txt_Titulo1);
            // Ponemos la tipografía.
            Funciones.setFont_Fuente1(context, txt_titulo_1);
            txt_titulo_2 = (TextView) findViewById(R.id.txt_titulo_2);
            String txt_Titulo2 = titulo2;
            txt_titulo_2.setText(txt_Titulo2);
            // Ponemos la tipografía.
            Funciones.setFont_Fuente1(context, txt_titulo_2);
            txt_ficha_descripcion_1 = (TextView) findViewById(R.id.txt_ficha_descripcion_1);
            // Obtenemos el texto de la descripción.
            URLImageParser p = new URLImageParser(txt_ficha_descripcion_1, this);
            Spanned htmlSpan = Html.fromHtml(descripcion1, p, null);
            txt_ficha_descripcion_1.setText(htmlSpan);
            // Lets links in the HTML respond to taps; without a movement method they are drawn but
            // don't open.
            txt_ficha_descripcion_1.setMovementMethod(LinkMovementMethod.getInstance());
            // Dependendiendo del tipo de multimedia, el layout se pinta de una manera.
            if (typeMedia == 0) {
                showImage(true);
                img_urlFicha.setImageUrl(urlFicha);

            } else if (typeMedia == 1) {
                // INVISIBLE keeps the image's layout space, unlike GONE.
                showImage(false);
                inicializarYoutube();

            } else {
                showImage(true);
                img_urlFicha.setImageUrl(urlFicha);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the title in the toolbar's own TextView with the app font and a size in pixels from the
     * dimension resource, blanks the built-in title so it isn't drawn twice, then makes the
     * toolbar the action bar with the back icon as up indicator.
     */
    private void setToolbar(String title) {
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont_Fuente1(this, titleToolbar);
        titleToolbar.setText(title.toUpperCase());
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The up arrow closes the activity; any other item goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                handled = true;
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    // Muestra u oculta la imagen según el MediaType.
    private void showImage(boolean state) {
        if (state) {
            img_urlFicha.setVisibility(View.VISIBLE);
        } else {
            img_urlFicha.setVisibility(View.INVISIBLE);
        }
    }

    // Procedimiento para asociar un video de Youtube.
    private void inicializarYoutube() {
        // Expects a YouTubePlayerSupportFragment with id youtube_view in the layout; if it is
        // absent the call below throws inside the try of onCreate.
        YouTubePlayerSupportFragment youtubeFragment =
                (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_view);
        // Initialization is asynchronous; the result arrives in one of the two callbacks below,
        // with this activity as listener.
        youtubeFragment.initialize(getString(R.string.key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
        // urlVideo is already set, since onCreate filled it before starting initialization.
        youTubePlayer.loadVideo(urlVideo);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }

    /* Html.ImageGetter que devuelve un icono fijo para las imágenes de la descripción */
    public class URLImageParser implements Html.ImageGetter {
        Context c;
        View container;

        public URLImageParser(View container, Context c) {
            this.c = c;
            this.container = container;
        }

        /**
         * Bounds are set because the span sizes itself from them; without them the icon would take
         * no space.
         */
        @Override
        public Drawable getDrawable(String source) {
            int id;
            id = R.drawable.icono_compra;
            Drawable drawable = getResources().getDrawable(id);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }

        /* An AsyncTask implementation that loads the content as a drawable over the network */
        public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
            /**
             * Placeholder whose inner drawable is replaced once the download finishes.
             */
            URLDrawable urlDrawable;

            public ImageGetterAsyncTask(URLDrawable d) {
                this.urlDrawable = d;
            }

            @Override
            protected Drawable doInBackground(String... params) {
                // Only the first parameter is used, as the URL.
                String source = params[0];
                return fetchDrawable(source);
            }

            @Override
            protected void onPostExecute(Drawable result) {
                // set the correct bound according to the result from HTTP call
                try {
                    // Wraps the placeholder in a ScaleDrawable and takes the same URLDrawable back
                    // out with getDrawable, gives it 50x50 bounds, then swaps in the downloaded
                    // image; a null result leaves it drawing nothing.
                    final ScaleDrawable dr = new ScaleDrawable(urlDrawable, 0, 150, 150);
                    urlDrawable = (URLDrawable) dr.getDrawable();
                    urlDrawable.setBounds(0, 0, 50, 50);
                    // change the reference of the current drawable to the result from the HTTP call
                    urlDrawable.drawable = result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            /**
             * Returns null on any failure, whether from the request, the decoding, or a null
             * decode result whose setBounds then throws, so callers must accept null.
             */
            public Drawable fetchDrawable(String urlString) {
                Drawable drawable = null;
                try {
                    InputStream is = fetch(urlString);
                    drawable = Drawable.createFromStream(is, "src");
                    final ScaleDrawable dr = new ScaleDrawable(drawable, 0, 150, 150);
                    drawable = dr.getDrawable();
                    drawable.setBounds(0, 0, 50, 50);

                } catch (Exception e) {
                    drawable = null;
                }
                return drawable;
            }

            /**
             * Runs a blocking GET on a new client for each call and returns the response body
             * stream, so it has to run off the main thread, as doInBackground does.
             */
            private InputStream fetch(String urlString) throws MalformedURLException, IOException {
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpGet request = new HttpGet(urlString);
                HttpResponse response = httpClient.execute(request);
                return response.getEntity().getContent();
            }
        }
    }

    /**
     * Draws nothing of its own and delegates to the inner drawable once one is assigned.
     */
    public class URLDrawable extends BitmapDrawable {
        // the drawable that you need to set, you could set the initial drawing
        // with the loading image if you need to
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

    }
}
