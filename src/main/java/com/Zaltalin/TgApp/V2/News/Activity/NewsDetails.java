/*
 * Shows a single news item in a detail screen. onCreate inflates and binds the layout, styles the
 * title and description fonts, and builds a toolbar whose title comes from shared preferences. It
 * then creates the presenter. On every onResume, the first item of the "ListaItemsNovedades"
 * intent extra goes to the presenter. setData fills the header image, the title and an HTML
 * description, and the description's embedded images are resolved by the nested image getter.
 */
package com.Zaltalin.TgApp.V2.News.Activity;

import android.content.Context;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Custom.ListadoGenerico.InfoListadoGenerico;
import com.Zaltalin.TgApp.Custom.Novedades.FichaNovedades;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.News.Presenter.INewsDetailsPresenter;
import com.Zaltalin.TgApp.V2.News.Presenter.NewsDetailsPresenterImpl;
import com.Zaltalin.TgApp.V2.News.View.INewsDetails;
import com.loopj.android.image.SmartImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class NewsDetails extends TgBaseActivity implements INewsDetails {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_image)
    SmartImageView iv_image;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_description)
    TextView tv_description;
    private INewsDetailsPresenter presenter;
    private Context context;
    /**
     * Raw list read from the intent in onResume; only element 0 is ever used, and it is cast to
     * InfoListadoGenerico.
     */
    private ArrayList itemNews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details_v2);
        // The application context is kept only so setFont can apply the typeface.
        context = getApplicationContext();
        // Binding must come before setFont and setToolbar, because both read the bound views.
        ButterKnife.bind(this, this);

        setFont();
        setToolbar(getTitleToolbar());

        // The presenter is created here; onResume always runs after onCreate, so it is non-null
        // when onResume calls setNew.
        presenter = new NewsDetailsPresenterImpl(this);
    }

    @Override
    public void setToolbar(String titleToolbar) {
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFontRalewayBold(this, toolbarTitle);
        toolbarTitle.setText(titleToolbar.toUpperCase());
        // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX; a unit such as SP would
        // rescale the value a second time.
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
        // The built-in title is emptied so that only the custom toolbar_title view shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is configured only when an action
        // bar exists.
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public String getTitleToolbar() {
        // Mode 0 is MODE_PRIVATE. A missing key yields "", which leaves the toolbar title blank
        // after toUpperCase.
        return getSharedPreferences("TextosCentro", 0).getString("TituloNovedades2","");
    }

    @Override
    public void setData(InfoListadoGenerico news) {
        try {
            // The views are looked up again by id, replacing the ButterKnife-bound references with
            // the same views.
            iv_image = (SmartImageView) findViewById(R.id.iv_image);
            iv_image.setImageUrl(news.getUrlFicha());

            tv_title = (TextView) findViewById(R.id.tv_title);
            tv_title.setText(news.getTitulo1());

            tv_description = (TextView) findViewById(R.id.tv_description);
            URLImageParser ip = new URLImageParser(tv_description, this);
            // Html.fromHtml calls ip.getDrawable once per img tag; the null tag handler means
            // unknown tags are not handled specially.
            Spanned htmlSpan = Html.fromHtml(news.getDescripcion1(), ip, null);
            tv_description.setText(htmlSpan);
            // LinkMovementMethod makes link spans in the description respond to taps.
            tv_description.setMovementMethod(LinkMovementMethod.getInstance());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFont() {
        Funciones.setFontRalewayBold(context, tv_title);
        Funciones.setFontRalewayBold(context, tv_description);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean val = false;
        if (item.getItemId() == android.R.id.home) {
            finish();
            val = true;
        } else {
            val = super.onOptionsItemSelected(item);
        }
        return val;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // This runs on each resume, so the item is re-sent to the presenter every time the
            // screen returns. A missing extra or an empty list throws, and the error is only
            // logged.
            itemNews = getIntent().getParcelableArrayListExtra("ListaItemsNovedades");
            presenter.setNew((InfoListadoGenerico) itemNews.get(0));
        }catch(Exception e){e.printStackTrace();}
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears the activity down.
        presenter.onDestroy();
        super.onDestroy();
    }

    //esta clase resuelve las imagenes del HTML mostrado en los textView
    public class URLImageParser implements Html.ImageGetter {
        Context c;
        View container;

        //para cada imagen del HTML se devuelve siempre el icono fijo icono_compra
        public Drawable getDrawable(String source) {
            Drawable d = getResources().getDrawable(R.drawable.icono_compra);
            // Spans draw a drawable within its bounds, so the bounds are set to the icon's
            // intrinsic size; without them it would draw at zero size.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;
        }

        /**
         * Downloads an image off the main thread and, on the main thread, stores the result into a
         * FichaNovedades.URLDrawable.
         */
        public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {

            FichaNovedades.URLDrawable urlDrawable;

            public ImageGetterAsyncTask(FichaNovedades.URLDrawable d) {
                this.urlDrawable = d;
            }

            @Override
            protected Drawable doInBackground(String... params) {
                String source = params[0];
                return fetchDrawable(source);
            }

            @Override
            protected void onPostExecute(Drawable result) {
                // set fixed bounds on the placeholder
                try {
                    // ScaleDrawable.getDrawable returns the wrapped drawable itself, so
                    // urlDrawable stays the same instance and is then given 50x50 bounds.
                    urlDrawable = (FichaNovedades.URLDrawable) new ScaleDrawable(urlDrawable, 0, 150.0f, 150.0f).getDrawable();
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
                    // The second argument is only a source name for the decoder. The stream comes
                    // from a blocking HTTP GET, which is acceptable here because this runs inside
                    // doInBackground.
                    Drawable drawable = Drawable.createFromStream(fetch(urlString), "src");
                    drawable = new ScaleDrawable(drawable, 0, 150.0f, 150.0f).getDrawable();
                    drawable.setBounds(0, 0, 50, 50);
                    return drawable;
                } catch (Exception e) {
                    // Any failure (network, decoding, or a null drawable) yields null, which
                    // onPostExecute stores as-is.
                    return null;
                }
            }

            private InputStream fetch(String urlString) throws MalformedURLException,
                    IOException {
                // A new client is built for every call; the response body stream is returned
                // without checking the status code.
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpGet request = new HttpGet(urlString);
                HttpResponse response = httpClient.execute(request);
                return response.getEntity().getContent();
            }
        }


        /**
         * Keeps the target view and context passed by setData.
         */
        public URLImageParser(View t, Context c) {
            this.c = c;
            this.container = t;
        }
    }

    //esta clase dibuja el drawable que envuelve, si lo hay
    public class URLDrawable extends BitmapDrawable {
        protected Drawable drawable;

        /**
         * Only the wrapped drawable is painted; the BitmapDrawable's own bitmap is never drawn.
         */
        @Override
        public void draw(Canvas canvas) {
            // While drawable is null, nothing is painted.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
