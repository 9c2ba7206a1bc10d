/*
 * Shows the URL passed under the intent extra "url_key" in a WebView, with a toolbar whose up
 * arrow acts as back. onCreate hides the web view behind a loading view. It installs a client that
 * keeps link navigation inside the view and a chrome client that reveals the page once loading
 * completes, then starts the load and sets up the toolbar.
 */
package com.pelbeza.android.base_ui.view.web_views;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import com.pelbeza.android.R;
import unnamed.ViewExtensionsKt;

public final class PelbezaWebViewClientActivity extends AppCompatActivity {
    public HashMap viewCache;

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null)
            this.viewCache.clear();
    }

    /**
     * Per-id lookup cache: a miss, including a stored null, falls through to findViewById and
     * stores the result.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pelbeza_webview_client_activity_layout);
        WebView webView = (WebView) findViewById(R.id.pelbeza_webview_client_webview);
        View loadingView = findViewById(R.id.loading_view);
        // Starts with only the loading view shown. ProgressChromeClient swaps the two views when
        // progress reaches 100.
        ViewExtensionsKt.gone(webView);
        ViewExtensionsKt.visible(loadingView);
        webView.setWebViewClient(new UrlOverrideClient());
        webView.setWebChromeClient(new ProgressChromeClient(loadingView, webView));
        // Scroll bars overlay the content and stay visible, and zoom support is switched on for
        // the loaded page.
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.loadUrl(getIntent().getStringExtra("url_key"));
        setupToolbar();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow enabled in setupToolbar.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void setupToolbar() {
        View toolbar = findViewById(R.id.toolbar);
        setSupportActionBar((Toolbar) toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, and then the up arrow and title flags are left
        // unset.
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
