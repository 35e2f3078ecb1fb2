/*
 * Inflates the documentation layout and loads the address the interactor returns into its WebView.
 * A plain WebViewClient is set so that links load inside the view, and JavaScript is enabled for
 * the page.
 */
package com.Zaltalin.TgApp.V2.Documentation.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Documentation.Model.DocumentationInteractorImpl;
import com.Zaltalin.TgApp.V2.Documentation.Model.IDocumentationInteractor;

/** The documentation section: the interactor's documentation page in a web view. */
public class DocumentationFragment extends Fragment {

    private final IDocumentationInteractor interactor = new DocumentationInteractorImpl();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_documentation, container, false);
        WebView webView = (WebView) rootView.findViewById(R.id.wv_documentation);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The page is loaded on every view creation, so recreating the fragment's view loads it
        // again.
        webView.loadUrl(interactor.getUrlDocumentation());
        return rootView;
    }
}
