package com.Zaltalin.TgApp.V2.Common.Component;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(origin);
        // Scheme and host must both match, ignoring case; port and path are not compared. http and
        // https of one host count as different.
        boolean sameOrigin = base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost());
        // false lets the WebView load the page itself; docs.google.com links stay inside so
        // documents open in the viewer.
        if (sameOrigin || url.startsWith("https://docs.google.com/")) return false;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, target));
        } catch (ActivityNotFoundException e) {
            // No installed app handles this link; ignore it.
        }
        // true stops the WebView from loading the link, even when no app could open it.
        return true;
    }
}
