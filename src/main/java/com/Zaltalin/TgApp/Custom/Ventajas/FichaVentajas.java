package com.Zaltalin.TgApp.Custom.Ventajas;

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

public class FichaVentajas extends TgBaseActivity implements YouTubePlayer.OnInitializedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Context context;
    private TextView txt_cabecera_ficha_ventajas;
    private ImageView menuViewButton;

    //Declaramos variables
    private SmartImageView img_urlFicha;
    private TextView txt_titulo_1;
    private TextView txt_titulo_2;
    private TextView txt_ficha_descripcion_1;

    private String titulo1, titulo2, descripcion1;
    private String urlFicha, urlVideo;
    private int typeMedia;
    //Info listado ventajas
    private ArrayList listaItemsVentajas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            setContentView(R.layout.activity_fragment_ficha_ventajas);
            context = getApplicationContext();

            ButterKnife.bind(this, this);

            //Obtenemos textos SharedPreferences
            SharedPreferences prefsTextos = getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
            String txt_Titulo_Ventajas = prefsTextos.getString("TituloVentajas", "");

            //Obtenemos Array list ventajas
            listaItemsVentajas= getIntent().getParcelableArrayListExtra("ListaItemsVentajas");

            //Mostramos el titulo  en el action Bar
            setToolbar(txt_Titulo_Ventajas);

            //Mostramos el titulo en el toolbar superior
            txt_cabecera_ficha_ventajas = (TextView)findViewById(R.id.txt_cabecera_ficha_ventajas);
            txt_cabecera_ficha_ventajas.setText(txt_Titulo_Ventajas);
            Funciones.setFont_Fuente1(context, txt_cabecera_ficha_ventajas);

            //Boton de atras
            menuViewButton=(ImageView)findViewById(R.id.menuViewButton);
            menuViewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            for(int i=0; i < listaItemsVentajas.size(); i++) {
                InfoListadoGenerico infoList = (InfoListadoGenerico) listaItemsVentajas.get(i);
                titulo1 = infoList.getTitulo1();
                titulo2 = infoList.getTitulo2();
                descripcion1 = infoList.getDescripcion1();
                urlFicha = infoList.getUrlFicha();
                urlVideo = infoList.getUriVideo();
                typeMedia = infoList.getTypeMedia();
            }

            img_urlFicha=(SmartImageView) findViewById(R.id.img_urlFicha);
            txt_titulo_1 = (TextView)findViewById(R.id.txt_titulo_1);
            txt_titulo_1.setText(titulo1);
            Funciones.setFont_Fuente1(context, txt_titulo_1);

            txt_titulo_2 = (TextView)findViewById(R.id.txt_titulo_2);
            txt_titulo_2.setText(titulo2);
            Funciones.setFont_Fuente1(context, txt_titulo_2);

            txt_ficha_descripcion_1=(TextView)findViewById(R.id.txt_ficha_descripcion_1);
            URLImageParser imageParser = new URLImageParser(txt_ficha_descripcion_1, this);
            Spanned htmlSpan = Html.fromHtml(descripcion1, imageParser, null);
            txt_ficha_descripcion_1.setText(htmlSpan);
            txt_ficha_descripcion_1.setMovementMethod(LinkMovementMethod.getInstance());

            if(typeMedia == 0){
                showImage(true);
                img_urlFicha.setImageUrl(urlFicha);
            }else if (typeMedia == 1){
                showImage(false);
                inicializarYoutube();
            }else{
                showImage(true);
                img_urlFicha.setImageUrl(urlFicha);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //Metodo para saber si se encontro el parser de la imagen y cambiar el src por un icono
    public class URLImageParser implements Html.ImageGetter {
        Context c;
        View container;

        /***
         * Construct the URLImageParser, keeping the context and the container view
         * @param t
         * @param c
         */
        public URLImageParser(View t, Context c) {
            this.c = c;
            this.container = t;
        }

        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = getResources().getDrawable(R.drawable.icono_compra);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;

        }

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
                    ScaleDrawable mDrawable = new ScaleDrawable(urlDrawable, 0, 150, 150);
                    urlDrawable = (URLDrawable) mDrawable.getDrawable();
                    urlDrawable.setBounds(0, 0, 50, 50);
                    // change the reference of the current drawable to the result
                    // from the HTTP call
                    urlDrawable.drawable = result;


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public Drawable fetchDrawable(String urlString) {
                try {
                    Drawable drawable = null;

                    Drawable drawableAux = Drawable.createFromStream(fetch(urlString), "src");


                    // RESIZE
                    ScaleDrawable mDrawable = new ScaleDrawable(drawableAux, 0, 150, 150);
                    drawable = (Drawable) mDrawable.getDrawable();
                    drawable.setBounds(0, 0, 50, 50);


                    return drawable;
                } catch (Exception e) {
                    return null;
                }
            }

            private InputStream fetch(String urlString) throws MalformedURLException,
                    IOException {
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpGet request = new HttpGet(urlString);
                HttpResponse response = httpClient.execute(request);
                return response.getEntity().getContent();
            }
        }
    }

    //Seteamos valores de la toolbar
    private void setToolbar(String value) {
        TextView titleToolbar = toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont_Fuente1(this, titleToolbar);
        titleToolbar.setText(value.toUpperCase());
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
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class URLDrawable extends BitmapDrawable {

        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    //------------------------------- Parte necesaria para los videos de youtube   -----------------------------------------//

    private void showImage(boolean booleanImage){
        if(booleanImage){
            img_urlFicha.setVisibility(View.VISIBLE);
        }else{
            img_urlFicha.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }

    private void inicializarYoutube(){
        YouTubePlayerSupportFragment youTubePlayerFragment = (YouTubePlayerSupportFragment)getSupportFragmentManager().findFragmentById(R.id.youtube_view);
        youTubePlayerFragment.initialize(getString(R.string.key),this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
        youTubePlayer.loadVideo(urlVideo);
    }

    //------------------------------- Final parte necesaria para los videos de youtube   -----------------------------------------//

}
