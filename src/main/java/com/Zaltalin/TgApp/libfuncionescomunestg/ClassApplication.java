package com.Zaltalin.TgApp.libfuncionescomunestg;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The app's Application: gives the static context to the models, owns the Volley request queue
 * (requests are tagged so that a screen can cancel its own) and the image loader, and receives the
 * analytics events. The analytics and crash-report services are not part of this build: events and
 * exceptions are written to the log.
 */
public class ClassApplication extends Application {
    private static final String TAG = "ClassApplication";

    private static ClassApplication instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here. Before the Application is created, getInstance returns null and
        // getContext throws.
        instance = this;
    }

    public static synchronized ClassApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                // The default sizeOf counts entries, so this holds at most 20 bitmaps whatever
                // their size, dropping the least recently used first.
                private final LruCache<String, Bitmap> cache = new LruCache<>(20);

                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return imageLoader;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag becomes TAG, so all such requests share one tag and are cancelled
        // together.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        addToRequestQueue(req, TAG);
    }

    public void cancelPendingRequests(Object tag) {
        // Before the first request the queue does not exist, and this call leaves it so rather
        // than creating it.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public void logAnalyticsEvent(String event, Analytics.Params params) {
        Log.i(TAG, "analytics " + event + (params != null ? " " + params : ""));
    }

    public void reportException(Exception exception) {
        Log.e(TAG, "reported exception", exception);
    }
}
