/*
 * Shows one content item on a detail screen: onCreate lays out the screen and calls fill, which
 * takes the item from the intent and hands its fields to show. show fills the header, titles and
 * HTML description, then either loads the photo or starts the YouTube fragment. The video id is
 * kept in a field because it is only used later, when the player's initialization callback
 * arrives. Subclasses override fill to read a different extra and then reuse show.
 */
package com.Zaltalin.TgApp.Custom.ListadoGenerico;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.loopj.android.image.SmartImageView;

/**
 * Detail of one item of a section list (team, services), as FichaClub shows a club item: titles,
 * the HTML description (every image shown as icono_compra, links tappable) and the photo, or the
 * YouTube video when typeMedia is 1. Reads the extras "ListaItems" (the last item wins) and
 * "TituloKey" (the "TextosCentro" key of its title); FichaPromociones reads its own extra.
 */
public class FichaGenerica extends SeccionActivity implements YouTubePlayer.OnInitializedListener {
    private String uriVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ficha_generica);
        setMenuViewButton();
        // Any exception while filling, such as a missing extra or an empty item list, is printed
        // and leaves the screen with only its layout and close button.
        try {
            fill();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void fill() {
        InfoListadoGenerico item = null;
        // The loop keeps the last element; for ListadoSeccion's one-item list that is the tapped
        // row. With an empty list item stays null, the call below throws, and onCreate catches it.
        for (Object o : getIntent().getParcelableArrayListExtra("ListaItems")) item = (InfoListadoGenerico) o;
        show(getIntent().getStringExtra("TituloKey"), item.getTitulo1(), item.getTitulo2(), item.getDescripcion1(),
                item.getUrlFicha(), item.getUriVideo(), item.getTypeMedia());
    }

    protected void show(String titleKey, String titulo1, String titulo2, String descripcion1, String urlFicha,
                        String uriVideo, int typeMedia) {
        // A missing key gives an empty header and an empty toolbar title.
        String title = getSharedPreferences("TextosCentro", Context.MODE_PRIVATE).getString(titleKey, "");
        setToolbar(title);
        ((TextView) findViewById(R.id.txt_cabecera_ficha)).setText(title);
        ((TextView) findViewById(R.id.txt_titulo_1)).setText(titulo1);
        ((TextView) findViewById(R.id.txt_titulo_2)).setText(titulo2);
        TextView descripcion = (TextView) findViewById(R.id.txt_ficha_descripcion_1);
        descripcion.setText(Html.fromHtml(descripcion1, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable d = getResources().getDrawable(R.drawable.icono_compra);
                // A Drawable has empty bounds until they are set, so without this the inline image
                // would take no space.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        }, null));
        // Without this, taps on links in the description do nothing.
        descripcion.setMovementMethod(LinkMovementMethod.getInstance());
        SmartImageView image = (SmartImageView) findViewById(R.id.img_urlFicha);
        this.uriVideo = uriVideo;
        if (typeMedia == 1) {
            // INVISIBLE rather than GONE keeps the photo's space in the layout while the video
            // plays.
            image.setVisibility(View.INVISIBLE);
            ((YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_view))
                    .initialize(getString(R.string.key), this);
        } else {
            image.setVisibility(View.VISIBLE);
            image.setImageUrl(urlFicha);
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean restored) {
        // Uses the id saved by show, because this callback gets no reference to the item.
        player.loadVideo(uriVideo);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }
}
