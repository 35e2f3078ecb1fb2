/*
 * Shows a web page in a WebView built in code rather than inflated from a layout. newInstance
 * stores the URL in the fragment's argument bundle, and onCreateView reads it back, so the URL
 * survives the fragment being recreated by the system.
 */
package com.Zaltalin.TgApp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The centre's web reservations: its stored reservation URL in a web view. */
public class ReservasWebFragment extends Fragment {
    private static final String ARG_URL = "url";

    public static ReservasWebFragment newInstance(String url) {
        ReservasWebFragment fragment = new ReservasWebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.setId(R.id.web_reservas);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        // Missing arguments, a null URL or an empty one leave the view blank instead of loading
        // anything.
        if (url != null && !url.isEmpty()) webView.loadUrl(url);
        return webView;
    }
}
