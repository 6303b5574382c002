/*
 * Starts WebActivity with the adInfo and title extras, then checks its WebView settings and the
 * URL it asked to load, using Robolectric's ShadowWebView. Page events are raised by calling the
 * screen's own WebViewClient directly, in the order an engine gives them: started, error,
 * finished. The tests read emptyLayout's visibility to see the placeholder and the error state.
 * Request is a minimal WebResourceRequest for feeding onReceivedError.
 */
package client.comm.commlib.comm_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import host.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.Map;
import org.robolectric.shadows.ShadowWebView;
import stubs.ShopServer;

/**
 * The web screen as the home tab's banner dialog opens it ("adInfo" = URL, "title"). Robolectric's
 * WebView loads nothing itself, so the page's events are played through the client the screen set.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final ShopServer server = Screens.server();

    private WebActivity open(String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        // When url is null the extra is left out, so the screen sees no adInfo at all.
        if (url != null) intent.putExtra("adInfo", url);
        intent.putExtra("title", title);
        return (WebActivity) Screens.start(intent);
    }

    /** A failed sub-resource of the page (an image), as the engine reports it. */
    private static final class Request implements WebResourceRequest {
        private final Uri url;
        Request(Uri url) { this.url = url; }
        @Override public Uri getUrl() { return url; }
        /**
         * false marks it as a sub-resource; the other members return fixed values.
         */
        @Override public boolean isForMainFrame() { return false; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return false; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
    }

    /**
     * The shadow gives the last URL loaded and the client the screen set.
     */
    private static ShadowWebView web(WebActivity activity) {
        return shadowOf(activity.binding.wvShow);
    }

    @Test
    public void loadsTheAdPageUnderItsTitleAndHidesThePlaceholderWhenDone() {
        String url = server.baseUrl() + "yinsi.html";
        WebActivity activity = open(url, "隐私政策");
        WebView view = activity.binding.wvShow;
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("隐私政策"));
        assertEquals(url, web(activity).getLastLoadedUrl());
        // JavaScript is on; zoom and the built-in zoom controls are off.
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertFalse(view.getSettings().supportZoom());
        assertFalse(view.getSettings().getBuiltInZoomControls());
        // The placeholder shows until the client hears the page finished.
        assertEquals(View.VISIBLE, activity.binding.emptyLayout.getVisibility());

        // Called by hand because the shadow WebView never finishes a page on its own.
        web(activity).getWebViewClient().onPageFinished(view, url);
        assertEquals(View.GONE, activity.binding.emptyLayout.getVisibility());
    }

    @Test
    public void linksStayInTheWebViewAndFailuresShowTheErrorState() {
        WebActivity activity = open(server.baseUrl() + "yinsi.html", "隐私政策");
        WebView view = activity.binding.wvShow;
        WebViewClient client = web(activity).getWebViewClient();
        String next = server.baseUrl() + "zhuceyinsi.html";
        // true means the screen handled the link itself by loading it in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(view, next));
        assertEquals(next, web(activity).getLastLoadedUrl());
        // A null address is marked handled and loads nothing.
        assertTrue(client.shouldOverrideUrlLoading(view, (String) null));
        assertEquals(next, web(activity).getLastLoadedUrl());

        // A failed image after the page finished still brings back the error placeholder with
        // 加载失败，点击重试.
        client.onPageFinished(view, next);
        client.onReceivedError(view, new Request(Uri.parse(server.baseUrl() + "logo.png")), null);
        assertEquals(View.VISIBLE, activity.binding.emptyLayout.getVisibility());
        assertTrue(Screens.texts(activity.binding.emptyLayout).contains("加载失败，点击重试"));
    }

    @Test
    public void aFailedPageKeepsTheErrorStateUntilTheNextPageLoads() {
        String url = server.baseUrl() + "yinsi.html";
        WebActivity activity = open(url, "隐私政策");
        WebView view = activity.binding.wvShow;
        WebViewClient client = web(activity).getWebViewClient();
        // A failed main-frame load gives start, error, finish, and the finish must not hide the
        // error.
        client.onPageStarted(view, url, null);
        client.onReceivedError(view, new Request(Uri.parse(url)), null);
        client.onPageFinished(view, url);
        assertEquals(View.VISIBLE, activity.binding.emptyLayout.getVisibility());
        assertTrue(Screens.texts(activity.binding.emptyLayout).contains("加载失败，点击重试"));
        // A link that loads clears it.
        String next = server.baseUrl() + "zhuceyinsi.html";
        client.onPageStarted(view, next, null);
        client.onPageFinished(view, next);
        assertEquals(View.GONE, activity.binding.emptyLayout.getVisibility());
    }

    @Test
    public void withoutAnAddressNothingLoadsAndThePlaceholderStays() {
        WebActivity activity = open(null, "公告");
        // With no adInfo, loadUrl is never called.
        assertNull(web(activity).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.binding.emptyLayout.getVisibility());
    }

    @Test
    public void backFinishesAndClosingDestroysTheWebView() {
        org.robolectric.android.controller.ActivityController<WebActivity> controller =
                Robolectric.buildActivity(WebActivity.class, new Intent()
                        .putExtra("adInfo", server.baseUrl() + "yinsi.html").putExtra("title", "隐私政策"))
                        .setup();
        WebActivity activity = controller.get();
        activity.binding.container.getChildAt(0).performClick(); // the back arrow
        assertTrue(activity.isFinishing());
        // Destroying the activity destroys its WebView too, which the shadow records.
        controller.destroy();
        assertTrue(shadowOf(activity.binding.wvShow).wasDestroyCalled());
    }
}
