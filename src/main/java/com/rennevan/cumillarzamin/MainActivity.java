/*
 * Shows one website in a WebView, using the start address from a string resource, with a loading
 * overlay, clickable link labels and pull-to-refresh. onCreate wires everything once: it sets the
 * WebView up for JavaScript and DOM storage with cache-first loading, starts the load, and hides
 * the overlay when a page finishes. Pull-to-refresh and the back key both act on the same WebView:
 * one reloads the current page, the other steps back through its history.
 */
package com.rennevan.cumillarzamin;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MainActivity extends AppCompatActivity {
    WebView website;
    String url;
    RelativeLayout lin;
    TextView tv;
    SwipeRefreshLayout pullToRefresh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        website = findViewById(R.id.website);
        url = this.getString(R.string.website_name);

//ProgressBar-------------------------------------
        lin = findViewById(R.id.lin);

        pullToRefresh = findViewById(R.id.pullToRefresh);

        //TextView-------------------------------------
        tv = findViewById(R.id.tv);
        // A TextView only runs a marquee while it is selected, so this is needed if the layout
        // gives tv marquee ellipsizing.
        tv.setSelected(true);
        //Window--------------------------------------
        this.getWindow();
        //website link----------------------------
        TextView t1 = findViewById(R.id.t1);
        TextView t2 = findViewById(R.id.t2);
        // LinkMovementMethod makes links inside the label text respond to taps.
        t1.setMovementMethod(LinkMovementMethod.getInstance());
        t2.setMovementMethod(LinkMovementMethod.getInstance());

        //webView--------------------------------------------
        website.setFocusable(true);
        website.setFocusableInTouchMode(true);
        website.getSettings().setJavaScriptEnabled(true);
        website.getSettings().setDomStorageEnabled(true);
        website.getSettings().setDatabaseEnabled(true);
        website.getSettings().setAppCacheEnabled(true);
        // Together with the wide viewport, overview mode zooms the page out so its full width fits
        // the view.
        website.getSettings().setLoadWithOverviewMode(true);
        website.getSettings().setUseWideViewPort(true);
        website.getSettings().setLoadsImagesAutomatically(true);

        website.getSettings().setDomStorageEnabled(true);

        //cache
        website.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //Scrollber
        website.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        //every link load here webview
        website.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        //website
        website.loadUrl(url);

        website.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String u) {

                // Nothing makes lin visible again, so the overlay covers only the first load.
                lin.setVisibility(View.GONE);
            }
        });

        //Refresh--------------------------------------------------------------
        pullToRefresh = findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The cache mode serves stored copies even when stale, so the cache, including
                // disk files, is cleared first to force fresh content.
                website.clearCache(true);
                // Runs the reload inside the page, so the current page is reloaded rather than the
                // start address.
                website.loadUrl("javascript:window.location.reload( true )");
                // The spinner is cleared at once, without waiting for the reload to finish.
                pullToRefresh.setRefreshing(false);
            }
        });
    }

    //back button--------------------------------------------
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; with no history left it falls through to the
        // default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && website.canGoBack()) {
            website.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
