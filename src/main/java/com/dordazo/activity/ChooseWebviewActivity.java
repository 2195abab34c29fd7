/*
 * Shows a web page inside the app: onCreate reads the URL and title from the intent extras, sets
 * up the toolbar and the WebView, and loads the page. Links clicked in the page open in the same
 * WebView, and the progress bar tracks each page load. The back key walks back through the page
 * history before it leaves the screen.
 */
package com.dordazo.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.dordazo.R;
import com.dordazo.Utils.Logger;

/**
 * In-app web page for the web-based features (AllWebViewUrlClass): loads "webUrl" under a toolbar
 * titled "toolBarTitle". A result report card ("examResultReportCard" = "1") can be zoomed.
 */
public class ChooseWebviewActivity extends ParentAppCompatActivity {

    private static final String TAG = ChooseWebviewActivity.class.getSimpleName();
    private WebView webView;
    private ProgressBar progressBar;
    private String webUrl = "";
    private String toolBarTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_webview);

        Bundle extras = getIntent().getExtras();
        // Without extras both values stay empty, so an empty title is shown and an empty URL is
        // loaded.
        if (extras != null) {
            webUrl = extras.getString("webUrl", "");
            toolBarTitle = extras.getString("toolBarTitle", "");
        }
        Logger.e(TAG, "URL loaded " + webUrl);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(toolBarTitle);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new ChooseWebClient());
        // JavaScript and DOM storage are enabled before loadUrl, so the first page already runs
        // with them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (extras != null && "1".equals(extras.getString("examResultReportCard"))) {
            webView.getSettings().setBuiltInZoomControls(true);
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            webView.getSettings().setDisplayZoomControls(false);
        }
        webView.loadUrl(webUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history; the activity handles it only when there
        // is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ChooseWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true after loading the URL here keeps navigation inside this WebView
            // instead of handing it to another app.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The progress bar stays visible from onPageStarted until this call.
            progressBar.setVisibility(View.GONE);
        }
    }
}
