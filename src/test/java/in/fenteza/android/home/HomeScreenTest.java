/*
 * Checks the home screen around its WebView. It covers the URL loaded from the launch intent's
 * link extras, the session cookies, and the two JavaScript interfaces. It also covers how the
 * WebViewClient sends tel: links, outside links and popup links to other apps, and how
 * pull-to-refresh reloads the page unless the page has turned it off. Most tests sign a phone in
 * through Home, open MainActivity with the intent the splash builds, and read what the shadow
 * WebView recorded.
 */
package in.fenteza.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWebView;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.core.data.BackendSetting;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.home.WebAppInterface;

/** The home screen: the web app in the WebView, its links, popups and pull-to-refresh. */
public class HomeScreenTest extends AppTest {
    /**
     * The base URL every test expects to load; links are added after it as "&redirect=...".
     */
    private final String home = BackendSetting.url("https://app.example/?source=android");

    /**
     * Signs the same phone in on every call and leaves its session cookies in place.
     */
    private MainActivity signedInHome(Intent intent) throws Exception {
        Home.storeSession(Home.signIn(server, 9800000001L));
        return Home.open(intent);
    }

    private static Intent splashIntent() {
        return new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
    }

    @Test
    public void webAppOpensWithTheSessionCookiesAndTheLinkToRedirectTo() throws Exception {
        JsonObject session = Home.signIn(server, 9800000001L);
        Home.storeSession(session);
        MainActivity activity = Home.open(splashIntent().putExtra("DynamicLink", "https://app.example/post/42"));

        ShadowWebView page = Home.page(activity);
        String url = page.getLastLoadedUrl();
        // The link is added as it is, without encoding, because it has no query of its own.
        assertEquals(home + "&redirect=https://app.example/post/42", url);
        // The cookies are looked up for the loaded URL itself, so this checks that the session is
        // sent with the page.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("accessToken=" + session.get("accessToken").getAsString()));
        assertTrue(page.getJavascriptInterface("Android") instanceof WebAppInterface);
        assertNotNull(page.getJavascriptInterface("AndroidBridge"));

        Home.pageLoaded(activity);
        // Once the page has started and finished, the WebView is shown and every loader is gone.
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(View.GONE, activity.loaderView.getVisibility());
    }

    @Test
    public void notificationLinkRedirectsAndNoLinkOpensTheHomePage() throws Exception {
        // The "link" extra gets the same redirect as "DynamicLink".
        MainActivity fromNotification = signedInHome(splashIntent().putExtra("link", "https://app.example/sell"));
        assertEquals(home + "&redirect=https://app.example/sell", Home.page(fromNotification).getLastLoadedUrl());

        // a link with its own query reaches the page whole
        String link = "https://app.example/post/42?ref=push&lang=hi";
        // No new sign-in is needed, because the cookies from the first open are still there.
        MainActivity withQuery = Home.open(splashIntent().putExtra("link", link));
        // This passes only if the link is encoded: left as it is, its own "&lang=hi" would split
        // off and redirect would read ".../post/42?ref=push".
        assertEquals(link, Uri.parse(Home.page(withQuery).getLastLoadedUrl()).getQueryParameter("redirect"));

        MainActivity plain = Home.open(splashIntent());
        assertEquals(home, Home.page(plain).getLastLoadedUrl());
    }

    @Test
    public void signedOutTheAutoLoginOfferGivesWayToThePage() throws Exception {
        MainActivity activity = Home.open(splashIntent());
        assertEquals(home, Home.page(activity).getLastLoadedUrl());
        // Gives the auto-login check time to finish before its result is checked.
        AppTest.idle(1500);
        // No advertising id on this device: no offer, the loader goes and the page stays.
        assertNull(activity.autoLoginDialog);
        assertEquals(View.GONE, activity.loaderView.getVisibility());
    }

    @Test
    public void telLinkCallsOnceTheCallPermissionIsGranted() throws Exception {
        MainActivity activity = signedInHome(splashIntent());
        // Registers an app for ACTION_CALL on this number so that the call intent resolves.
        Home.installHandler(new Intent(Intent.ACTION_CALL, Uri.parse("tel:+919812345678")), "com.android.phone");

        // true means the app handles the link itself instead of the WebView loading it.
        assertTrue(Home.page(activity).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "tel:+919812345678"));
        // The call starts only after this answer arrives through the activity-result path.
        Home.answerPermissions(activity, true);

        Intent call = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+919812345678", call.getDataString());
    }

    @Test
    public void telLinkDialsWhenTheCallPermissionIsDenied() throws Exception {
        MainActivity activity = signedInHome(splashIntent());
        Home.installHandler(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+919812345678")), "com.android.dialer");

        Home.page(activity).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "tel:+919812345678");
        Home.answerPermissions(activity, false);

        // When permission is denied, a toast asks for it and the dialer opens instead of a direct
        // call.
        assertEquals(activity.getString(R.string.allow_call_permission), ShadowToast.getTextOfLatestToast());
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+919812345678", dial.getDataString());
    }

    @Test
    public void outsideLinksAndPopupLinksOpenInTheBrowser() throws Exception {
        MainActivity activity = signedInHome(splashIntent());
        Home.installHandler(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/help")), "com.android.browser");
        WebView webView = activity.webView;

        // A URL on the home page returns false, so the WebView loads it and no other app starts.
        assertFalse(Home.page(activity).getWebViewClient().shouldOverrideUrlLoading(webView, home + "&tab=2"));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        assertTrue(Home.page(activity).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/help"));
        assertEquals("https://example.org/help", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

        // window.open: the popup's links go to the browser, Facebook's mobile pages into the page
        Message open = Message.obtain(new Handler(Looper.getMainLooper()));
        open.obj = webView.new WebViewTransport();
        // true means a popup was created; the app puts the popup's WebView into the transport.
        assertTrue(Home.page(activity).getWebChromeClient().onCreateWindow(webView, false, true, open));
        WebView popup = ((WebView.WebViewTransport) open.obj).getWebView();
        Shadows.shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "https://example.org/terms");
        assertEquals("https://example.org/terms", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        Shadows.shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "https://m.facebook.com/fenteza");
        // A Facebook mobile link from the popup is loaded into the main WebView and does not start
        // an activity.
        assertEquals("https://m.facebook.com/fenteza", Home.page(activity).getLastLoadedUrl());
    }

    /**
     * Native graphics are needed for the real draw traversals that the test turns on below.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void pullToRefreshReloadsThePageUnlessThePageTurnsItOff() throws Exception {
        // the spinner's settling animation is what tells the app to refresh: let views animate and draw
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        try {
            pullToRefresh();
        } finally {
            ShadowView.setUseRealViewAnimations(false);
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    private void pullToRefresh() throws Exception {
        MainActivity activity = signedInHome(splashIntent());
        Home.pageLoaded(activity);

        pullDown(activity.swipeRefreshLayout);
        // One pull gives one reload.
        assertEquals(1, Home.page(activity).getReloadInvocations());

        ((WebAppInterface) Home.page(activity).getJavascriptInterface("Android")).setEnableSwipeToRefresh(false);
        // Lets the interface call take effect before the next pull.
        AppTest.idle(100);
        // Clears the spinner left on by the first pull, so the second pull would count if swiping
        // were still enabled.
        activity.swipeRefreshLayout.setRefreshing(false);
        pullDown(activity.swipeRefreshLayout);
        // Still 1: with swiping turned off, the pull causes no reload.
        assertEquals(1, Home.page(activity).getReloadInvocations());
    }

    private static void pullDown(View view) throws InterruptedException {
        // Down at y 20, then eleven moves every 40 px from 40 to 440, then up at 440 at t+500: a
        // drag of 420 px down the middle of the view.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int y = 40; y <= 440; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 440, 0));
        // the spinner settles over a few frames
        for (int i = 0; i < 60; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
    }
}
