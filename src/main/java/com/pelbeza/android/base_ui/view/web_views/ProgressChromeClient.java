/*
 * Swaps a loading view for the web view once a page finishes loading, reacting to the progress
 * reports the WebView sends.
 */
package com.pelbeza.android.base_ui.view.web_views;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import unnamed.ViewExtensionsKt;

public final class ProgressChromeClient extends WebChromeClient {
    public final View loadingView;
    public final WebView webView;

    public ProgressChromeClient(View view, WebView webView) {
        this.loadingView = view;
        this.webView = webView;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        View view = this.loadingView;
        if (view != null) {
            // Acts only at 100, the value for a fully loaded page, and only while the loading view
            // is visible. Hiding it right after stops later 100 reports from fading the page in
            // again.
            if (ViewExtensionsKt.isVisible(view) && this.webView != null && newProgress == 100) {
                ViewExtensionsKt.fadeIn(this.webView, 800);
                ViewExtensionsKt.gone(this.loadingView);
            }
        }
    }
}
