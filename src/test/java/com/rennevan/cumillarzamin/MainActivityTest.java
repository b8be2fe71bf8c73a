/*
 * Robolectric tests that check MainActivity's WebView setup, its page callbacks, pull-to-refresh,
 * back-key handling and the credit and title text views. The fields build one activity per test,
 * and each test drives callbacks or history through the ShadowWebView. No page is actually
 * fetched, so outcomes are read back from the shadow's recorded URL, cache-clear flag, history and
 * goBack count.
 */
package com.rennevan.cumillarzamin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a freshly created and
     * resumed activity.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    WebView website = activity.findViewById(R.id.website);
    ShadowWebView shadow = shadowOf(website);

    @Test
    public void launchLoadsTheSite() {
        assertEquals(activity.getString(R.string.website_name), shadow.getLastLoadedUrl());
        assertTrue(website.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, website.getSettings().getCacheMode());
    }

    @Test
    public void loadingLayoutHidesOnceAPageFinishes() {
        View lin = activity.findViewById(R.id.lin);
        assertEquals(View.VISIBLE, lin.getVisibility());
        // The client callback is invoked by hand, since nothing finishes loading in the test
        // environment.
        shadow.getWebViewClient().onPageFinished(website, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, lin.getVisibility());
    }

    @Test
    public void linksOpenInsideTheWebView() {
        // Returning false means the WebView itself loads the link instead of passing it to another
        // app.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(website, "https://example.com/a"));
    }

    @Test
    public void refreshClearsTheCacheReloadsAndStopsTheSpinner() {
        SwipeRefreshLayout pullToRefresh = activity.findViewById(R.id.pullToRefresh);
        assertSame(pullToRefresh, website.getParent());
        // Setting the spinner on first lets the final assertion prove that the refresh handler
        // switched it off.
        pullToRefresh.setRefreshing(true);
        // The listener is pulled from the layout's private field by reflection, so onRefresh runs
        // without a swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pullToRefresh, "mListener").onRefresh();
        assertTrue(shadow.wasClearCacheCalled());
        assertEquals("javascript:window.location.reload( true )", shadow.getLastLoadedUrl());
        assertFalse(pullToRefresh.isRefreshing());
    }

    @Test
    public void backStepsThroughHistory() {
        // Two entries give the WebView a page to go back to, so back should call goBack once and
        // keep the activity open.
        shadow.pushEntryToHistory("https://example.com/");
        shadow.pushEntryToHistory("https://example.com/b");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithNoHistoryClosesTheActivity() {
        // With no history pushed, a full down-and-up back press should end the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void creditsCarryTappableLinksAndTheTitleScrolls() {
        for (int id : new int[] {R.id.t1, R.id.t2}) {
            TextView t = activity.findViewById(id);
            assertTrue(t.getMovementMethod() instanceof LinkMovementMethod);
            assertEquals(1, ((Spanned) t.getText()).getSpans(0, t.length(), URLSpan.class).length);
        }
        TextView tv = activity.findViewById(R.id.tv);
        // The title must be selected, because a marquee ellipsis only scrolls on a selected view.
        assertTrue(tv.isSelected());
        assertEquals(TextUtils.TruncateAt.MARQUEE, tv.getEllipsize());
    }
}
