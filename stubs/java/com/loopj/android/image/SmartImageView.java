package com.loopj.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for loopj's SmartImageView (android-smart-image-view, not served by any Maven
 * registry): an ImageView that loads its picture from a URL on a background thread and shows it
 * on the main thread. Only setImageUrl is provided; a failed load leaves the view as it was.
 */
public class SmartImageView extends ImageView {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private String url;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageUrl(final String url) {
        this.url = url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                if (bitmap == null) return;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // A later setImageUrl wins over a slower earlier load.
                        if (url.equals(SmartImageView.this.url)) setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    private static Bitmap fetch(String url) {
        try {
            // No memory or disk cache: each call downloads again, unlike loopj's SmartImageView,
            // which caches web images.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
