/*
 * Shows one news item in detail. It receives a parcelable list from the news list screen and
 * copies the fields of its last element. Those fields fill two title views and an HTML
 * description; the description's images are supplied by an inner Html.ImageGetter that returns a
 * local icon for each img tag. typeMedia then decides between loading urlFicha into a
 * SmartImageView and starting the YouTube player fragment, whose callback loads urlVideo. The
 * activity serves as its own YouTube initialization listener, so inicializarYoutube and
 * onInitializationSuccess work as a pair through the urlVideo field.
 */
package com.Zaltalin.TgApp.Custom.Novedades;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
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

public class FichaNovedades extends TgBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Bound in onCreate by ButterKnife.bind, which must run before setToolbar reads this field.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Context context;
    private ImageView menuViewButton;
    private TextView txt_cabecera_ficha_novedades;
    private TextView txt_titulo_1;
    private TextView txt_titulo_2;
    private TextView txt_ficha_descripcion_1;
    /**
     * The list passed in by the list screen under the ListaItemsNovedades key; only its last
     * element is used.
     */
    private ArrayList listaItemsNovedades;
    private String titulo1;
    private String titulo2;
    private String descripcion1;
    private String urlFicha;
    /**
     * Kept as a field because it is read in onInitializationSuccess, which can run after onCreate
     * has returned.
     */
    private String urlVideo;
    /**
     * 0 shows the image and 1 the video; any other value falls back to the image.
     */
    private int typeMedia;

    private SmartImageView img_urlFicha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_ficha_novedades);

        context = getApplicationContext();

        // Must precede setToolbar, which uses the bound toolbar field.
        ButterKnife.bind(this, this);

        /****** Establecer titulo de cabecera ******/
        SharedPreferences prefsTextos = getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
        String tituloNovedades = prefsTextos.getString("TituloNovedades2", "");
        setToolbar(tituloNovedades);

        /*********************************************************************************************/
        /****************** INICIO: Obtener campos de la clase de datos ******************************/
        /*********************************************************************************************/
        /***** Recibir datos desde la pantalla anterior *****/
        Intent in = getIntent();

        /***** Recibir array de parcelables *****/
        listaItemsNovedades = in.getParcelableArrayListExtra("ListaItemsNovedades");

        /****** Establecer estilo de la fuente en el text view de la cabecera ******/
        txt_cabecera_ficha_novedades = (TextView) findViewById(R.id.txt_cabecera_ficha_novedades);
        txt_cabecera_ficha_novedades.setText(tituloNovedades);
        Funciones.setFont_Fuente1(context, txt_cabecera_ficha_novedades);

        menuViewButton = (ImageView) findViewById(R.id.menuViewButton);
        menuViewButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        /******* Parcelar el array obteniendo cada linea *******/
        try {
            // If the extra was absent, the list is null and size() throws. The catch below then
            // skips all remaining setup, and the views keep their layout defaults. Each pass
            // overwrites the fields, so with three elements the third one is shown; the list
            // screen sends exactly one.
            for (int i = 0; i < listaItemsNovedades.size(); i++) {
                // Each element must be an InfoListadoGenerico; any other type throws
                // ClassCastException, which the catch below handles.
                InfoListadoGenerico infoList = (InfoListadoGenerico) listaItemsNovedades.get(i);

                /******* Se guardan las variables que se han obtenido en el registro pulsado *******/
                titulo1 = infoList.getTitulo1();
                titulo2 = infoList.getTitulo2();
                descripcion1 = infoList.getDescripcion1();
                urlFicha = infoList.getUrlFicha();
                urlVideo = infoList.getUriVideo();
                typeMedia = infoList.getTypeMedia();
            }
            /*********************************************************************************************/
            /****************** FINALIZACION: Obtener campos de la clase de datos ************************/
            /*********************************************************************************************/


            /*********************************************************************************************/
            /****************** INICIO: Establecer datos a los campos del layout *************************/
            /*********************************************************************************************/

            /****** Enlazar imagen a variable ******/
            img_urlFicha = (SmartImageView) findViewById(R.id.img_urlFicha);

            /****** Enlazar textview titulo_1 a variable ******/
            txt_titulo_1 = (TextView) findViewById(R.id.txt_titulo_1);
            String txt_Titulo1 = titulo1;
            txt_titulo_1.setText(txt_Titulo1);
            Funciones.setFont_Fuente1(context, txt_titulo_1);

            /****** Enlazar textview titulo_2 a variable ******/
            txt_titulo_2 = (TextView) findViewById(R.id.txt_titulo_2);
            String txt_Titulo2 = titulo2;
            txt_titulo_2.setText(txt_Titulo2);
            Funciones.setFont_Fuente1(context, txt_titulo_2);

            /****** Enlazar textview descripcion_1 a variable ******/
            txt_ficha_descripcion_1 = (TextView) findViewById(R.id.txt_ficha_descripcion_1);
            // Html.fromHtml calls this parser once for each img tag in the description. Passing
            // null as the tag handler leaves unknown tags out of the result.
            URLImageParser imageParser = new URLImageParser(txt_ficha_descripcion_1, this);
            Spanned htmlSpan = Html.fromHtml(descripcion1, imageParser, null);
            txt_ficha_descripcion_1.setText(htmlSpan);
            // Without LinkMovementMethod, link spans from the HTML would render but could not be
            // clicked.
            txt_ficha_descripcion_1.setMovementMethod(LinkMovementMethod.getInstance());

            /*********************************************************************************************/
            /****************** FINALIZACION: Establecer datos a los campos del layout *******************/
            /*********************************************************************************************/

            /*********************************************************************************************/
            /****************** INICIO: typeMedia (0- imagen| 1- video ) *********************************/
            /*********************************************************************************************/
            if (typeMedia == 0) {
                // In image mode, the SmartImageView loads urlFicha itself and the YouTube fragment
                // is never initialized.
                showImage(true);
                img_urlFicha.setImageUrl(urlFicha);

            } else if (typeMedia == 1) {
                // INVISIBLE hides the image but keeps its layout space, unlike GONE.
                showImage(false);
                // The video is not loaded here. Initialization is asynchronous, and urlVideo is
                // loaded in onInitializationSuccess once the player is ready.
                inicializarYoutube();

            } else {
                /***** Por defecto, si pongo otro numero o nada, lo consideramos como si fuera 0-IMAGEN *****/
                showImage(true);
                // Example: a typeMedia of 2 or -1 reaches this branch and is handled exactly like
                // 0.
                img_urlFicha.setImageUrl(urlFicha);
            }


            /*********************************************************************************************/
            /****************** FINALIZACION: typeMedia ***************************************************/
            /*********************************************************************************************/

        } catch (Exception e) {
            // Any exception above ends the setup at that step; views already set keep their new
            // values, and the later steps do not run.
            e.printStackTrace();
        }

    }


    /**
     * Shows the upper-cased title in the toolbar's title TextView and installs the toolbar as the
     * support action bar with a back icon.
     */
    private void setToolbar(String title) {

        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);

        Funciones.setFont_Fuente1(this, titleToolbar);
        titleToolbar.setText(title.toUpperCase());
        // getDimension returns pixels, so px units keep the size from being scaled a second time.
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));

        // Blanks the built-in title so that only the custom TextView shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            // Shows the up button; its clicks reach onOptionsItemSelected as android.R.id.home.
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    /*********************************************************************************************/
    /****************** INICIO: Metodos para establecer imagen ***********************************/
    /*********************************************************************************************/
    private void showImage(boolean state) {
        /***** Metodo para mostrar o no la imagen *****/
        if (state) {
            // Called only from onCreate, with true for image mode and false for video mode.
            img_urlFicha.setVisibility(View.VISIBLE);
        } else {
            img_urlFicha.setVisibility(View.INVISIBLE);
        }
    }

    /*********************************************************************************************/
    /****************** FINALIZACION: Metodos para establecer imagen *****************************/
    /*********************************************************************************************/

    /*********************************************************************************************/
    /****************** INICIO: Métodos para iniciar Youtube *************************************/
    /*********************************************************************************************/
    private void inicializarYoutube() {

        // Finds the player fragment declared in the layout under youtube_view; the cast requires
        // that fragment to be a YouTubePlayerSupportFragment.
        YouTubePlayerSupportFragment youtubeFragment = (YouTubePlayerSupportFragment)
                getSupportFragmentManager().findFragmentById(R.id.youtube_view);

        // Passes the string resource named key as the developer key. The result is reported to
        // this activity through onInitializationSuccess or onInitializationFailure.
        youtubeFragment.initialize(getString(R.string.key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
        // loadVideo takes a YouTube video id, loads that video and starts playing it; the value is
        // the item's uriVideo, copied in onCreate.
        youTubePlayer.loadVideo(urlVideo);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }
    /*********************************************************************************************/
    /****************** FINALIZACION: Métodos para iniciar Youtube *******************************/
    /*********************************************************************************************/

    /*********************************************************************************************/
    /*********************** INICIO: Interpretar imagen enviada en html **************************/
    /*********************************************************************************************/
    public class URLDrawable extends BitmapDrawable {
        /**
         * Assigned when an asynchronous download finishes. Until then, or when the download
         * returned null, draw paints nothing.
         */
        public Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // The null check lets this placeholder be drawn safely before its content exists, or
            // after a failed fetch.
            if(drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    /**
     * Html.ImageGetter that Html.fromHtml calls synchronously while building the description span,
     * once per img tag.
     */
    public class URLImageParser implements Html.ImageGetter {
        Context c;
        View container;


        public URLImageParser(View t, Context c) {
            this.c = c;
            this.container = t;
        }

        /**
         * Ignores source and returns at once, so fromHtml never waits on the network here.
         */
        public Drawable getDrawable(String source) {

            // Every embedded image is shown with the same local icon
            Drawable d = getResources().getDrawable(R.drawable.icono_compra);
            // The image span sizes and draws the drawable by its bounds, so without them the icon
            // would take no space. Intrinsic bounds show it at its natural size.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;

        }

        /**
         * Downloads one image for a URLDrawable placeholder: doInBackground runs on a worker
         * thread, and onPostExecute runs on the UI thread with the result.
         */
        public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable>  {
            URLDrawable urlDrawable;


            public ImageGetterAsyncTask(URLDrawable d) {
                this.urlDrawable = d;
            }

            @Override
            protected Drawable doInBackground(String... params) {
                // Only the first parameter is read, so execute must be given the image URL first.
                String source = params[0];
                return fetchDrawable(source);
            }

            @Override
            protected void onPostExecute(Drawable result) {
                // set the correct bound according to the result from HTTP call
                try {
                    // getDrawable on a ScaleDrawable returns the drawable it wraps, so this yields
                    // the same URLDrawable; its bounds are then fixed at 50 by 50 pixels.
                    urlDrawable = (URLDrawable) new ScaleDrawable(urlDrawable, 0, 150, 150).getDrawable();
                    urlDrawable.setBounds(0, 0, 50, 50);


                    // change the reference of the current drawable to the result
                    // from the HTTP call
                    urlDrawable.drawable = result;

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            /**
             * Get the Drawable from URL
             */
            public Drawable fetchDrawable(String urlString) {
                // Any failure while fetching or decoding lands in the catch and returns null. If
                // the stream cannot be decoded, the null drawable makes setBounds throw, which
                // also ends here. URLDrawable.draw then skips the null.
                try {
                    Drawable drawable = Drawable.createFromStream(fetch(urlString), "src");
                    Drawable d = new ScaleDrawable(drawable, 0, 150, 150).getDrawable();
                    // Every fetched image is shown at 50 by 50 pixels, whatever its real size.
                    d.setBounds(0, 0, 50, 50);
                    return d;
                } catch (Exception e) {
                    return null;
                }
            }

            private InputStream fetch(String urlString) throws MalformedURLException, IOException {
                // Creates a new Apache HTTP client for each call and blocks until the response
                // arrives, which is why it is called only from doInBackground.
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpGet request = new HttpGet(urlString);
                HttpResponse response = httpClient.execute(request);
                // The body stream is handed straight to fetchDrawable, which decodes it with
                // Drawable.createFromStream.
                return response.getEntity().getContent();
            }
        }
    }
    /*********************************************************************************************/
    /************************* FINALIZACION: Interpretar imagen enviada en html ******************/
    /*********************************************************************************************/
}
