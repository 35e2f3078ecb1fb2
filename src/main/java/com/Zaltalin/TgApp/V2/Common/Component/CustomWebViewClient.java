package com.Zaltalin.TgApp.V2.Common.Component;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps pages of the given origin ("scheme://host") and of the document viewer in the WebView;
 * other links open outside the app.
 */
public class CustomWebViewClient extends WebViewClient {
    private final Activity activity;
    private final String origin;

    public CustomWebViewClient(Activity activity, String origin) {
        this.activity = activity;
        this.origin = origin;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(origin) || url.startsWith("https://docs.google.com/")) return false;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
