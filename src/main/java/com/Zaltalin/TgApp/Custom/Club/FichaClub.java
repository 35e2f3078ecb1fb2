/*
 * Shows the detail of one club entry that ElClub passes as a parcelable list under
 * "ListaItemsClub": two titles, an HTML description with clickable links, and either a remote
 * photo or a YouTube video. onCreate copies the entry's values into instance fields, fills the
 * views, then picks the media by typeMedia. For video, it initializes the player fragment with
 * this activity as listener, and onInitializationSuccess later loads urlVideo from those fields.
 * URLImageParser supplies the drawables for images in the description.
 */
package com.Zaltalin.TgApp.Custom.Club;

import android.content.Context;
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

public class FichaClub extends TgBaseActivity implements YouTubePlayer.OnInitializedListener {
    private TextView txt_cabecera_listado_club;
    private ImageView menuViewButton;
    private Context context;
    private SmartImageView img_urlFicha;
    private TextView txt_titulo_1;
    private TextView txt_titulo_2;
    private TextView txt_ficha_descripcion_1;

    /**
     * These fields are filled from the passed entry in onCreate. urlVideo must be set there before
     * the player's success callback reads it.
     */
    private String titulo1;
    private String titulo2;
    private String descripcion1;
    private String urlFicha;
    private String urlVideo;
    private int typeMedia;



    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Raw list taken from the intent; each element is cast to InfoListadoGenerico.
     */
    private ArrayList listaItemsClub;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_ficha_club);
        context = getApplicationContext();

        // Must run before setToolbar, which uses the injected toolbar.
        ButterKnife.bind(this, this);

        SharedPreferences prefsTextos = getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
        String tituloClub = prefsTextos.getString("TituloClub", "");

        // If the extra is absent, this is null and the loop below throws inside the try. In that
        // case none of the content views are filled and no media is shown.
        listaItemsClub = getIntent().getParcelableArrayListExtra("ListaItemsClub");

        setToolbar(tituloClub);


        txt_cabecera_listado_club = (TextView) findViewById(R.id.txt_cabecera_listado_club);
        txt_cabecera_listado_club.setText(tituloClub);
        Funciones.setFont_Fuente1(context, txt_cabecera_listado_club);

        menuViewButton = (ImageView) findViewById(R.id.menuViewButton);

        menuViewButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        try {

            // Each pass overwrites the fields, so with several items the last one wins. ElClub
            // sends exactly one.
            for (int i = 0; i < listaItemsClub.size(); i++) {
                InfoListadoGenerico infoList = (InfoListadoGenerico)listaItemsClub.get(i);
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
            Funciones.setFont_Fuente1(context, txt_titulo_1);

            txt_titulo_2 = (TextView) findViewById(R.id.txt_titulo_2);
            String txt_Titulo2 = titulo2;
            txt_titulo_2.setText(txt_Titulo2);
            Funciones.setFont_Fuente1(context, txt_titulo_2);


            txt_ficha_descripcion_1 = (TextView) findViewById(R.id.txt_ficha_descripcion_1);

            // The parser is an inner class, so its getDrawable can call getResources on this
            // activity.
            URLImageParser p = new URLImageParser(txt_ficha_descripcion_1, FichaClub.this);
            // Each img tag in the description becomes the drawable returned by the parser, with no
            // network access.
            Spanned htmlSpan = Html.fromHtml(descripcion1, p, null);
            txt_ficha_descripcion_1.setText(htmlSpan);
            // Without LinkMovementMethod, links in the HTML would render but would not respond to
            // taps.
            txt_ficha_descripcion_1.setMovementMethod(LinkMovementMethod.getInstance());


            // 0: photo, 1: YouTube video, anything else falls back to the photo
            if(typeMedia == 0) {
                showImage(true);
                img_urlFicha.setImageUrl(urlFicha);
            }else if (typeMedia == 1){
                showImage(false);
                inicializarYoutube();
            }else{
                showImage(true);
                img_urlFicha.setImageUrl(urlFicha);
            }



        } catch (Exception e) {
            // Any failure is only logged. Views filled before the failure keep their values.
            e.printStackTrace();

        }

    }
    /**
     * Same setup as in ElClub: the built-in title is blanked, a custom TextView shows the
     * uppercased title, and the up arrow gets a custom back icon.
     */
    private void setToolbar(String title){
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont_Fuente1(this,titleToolbar);
        // Pixel size as in ElClub, applied after the text is set.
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
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean onSelected;
        // The up arrow finishes the activity, returning to the list that launched it.
        if(item.getItemId() == android.R.id.home){
            finish();
            onSelected = true;
        } else {
            onSelected = super.onOptionsItemSelected(item);
        }

        return onSelected;
    }

    /**
     * Html.ImageGetter for the description. It keeps the view and context passed from onCreate.
     */
    public class URLImageParser implements Html.ImageGetter {
        Context c;
        View container;

        public URLImageParser(View t, Context c) {
            this.c = c;
            this.container = t;
        }

        // every embedded image is shown with the same local icon
        @Override
        public Drawable getDrawable(String source) {
            int id;

            id = R.drawable.icono_compra;


            Drawable d = getResources().getDrawable(id);
            // Html.fromHtml draws the image inside these bounds, so they are set to the icon's
            // intrinsic size. A drawable with empty bounds paints nothing.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());


            return d;
        }



        /***
         * Async Task to make http call
         *
         */
        public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
            URLDrawable urlDrawable;

            public ImageGetterAsyncTask(URLDrawable d) {
                this.urlDrawable = d;
            }

            @Override
            protected Drawable doInBackground(String... params) {
                String source = params[0];
                return fetchDrawable(source);
            }

            @Override
            protected void onPostExecute(Drawable result) {
                try {
                    ScaleDrawable sd = new ScaleDrawable(urlDrawable, 0,  150, 150);
                    urlDrawable = (URLDrawable)sd.getDrawable();
                    urlDrawable.setBounds(0, 0, 50, 50);

                    // change the reference of the current drawable to the result from the HTTP call
                    urlDrawable.drawable = result;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /***
             * Get the Drawable from URL
             *
             * @param urlString
             * @return
             */
            public Drawable fetchDrawable(String urlString) {
                try {
                    InputStream is = fetch(urlString);
                    Drawable drawable = Drawable.createFromStream(is, "src");



                    ScaleDrawable sd = new ScaleDrawable(drawable, 0,  150, 150);
                    Drawable dr = sd.getDrawable();
                    dr.setBounds(0, 0, 50, 50);

                    return dr;

                } catch (Exception e) {
                    // Any failure while downloading or decoding yields null instead of an
                    // exception.
                    return null;
                }
            }

            private InputStream fetch(String urlString) throws MalformedURLException, IOException {
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpGet request = new HttpGet(urlString);
                HttpResponse response = httpClient.execute(request);
                // Returns the response body stream, which fetchDrawable decodes with
                // Drawable.createFromStream.
                return response.getEntity().getContent();
            }
        }

    }

    public class URLDrawable extends BitmapDrawable {
        // the drawable that is drawn in place of this one
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // Until the field is assigned, draw paints nothing.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    /**
     * true shows the photo view. false makes it INVISIBLE rather than GONE, so it still keeps its
     * layout space.
     */
    private void showImage(boolean optionShowImage){
        if(optionShowImage){
            img_urlFicha.setVisibility(View.VISIBLE);

        }else{
            img_urlFicha.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Looks up the player fragment declared in the layout and starts initialization with the key
     * string resource. The result arrives on this activity's OnInitializedListener callbacks. If
     * the layout lacks the fragment, the call throws, and onCreate's catch absorbs it.
     */
    private void inicializarYoutube() {
        YouTubePlayerSupportFragment youTubePlayerFragment = (YouTubePlayerSupportFragment)
                getSupportFragmentManager().findFragmentById(R.id.youtube_view);
        youTubePlayerFragment.initialize(getString(R.string.key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
        // Runs only after onCreate has set urlVideo. loadVideo takes that value as the YouTube
        // video ID and starts playback.
        youTubePlayer.loadVideo(urlVideo);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youtubeInitializationResult) {
    }
}
