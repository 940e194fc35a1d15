/*
 * Checks the two fallback screens. One is shown by OnboardingActivity, and its button sends the
 * user to the Play Store listing for the WebView. The other is the no-internet screen shown by
 * SellActivity while offline. online switches the shadow connectivity state, waitForScreen waits
 * for a fragment class to appear, and retry taps a screen's retry button with time to settle
 * before and after. The sell form appears only after a retry made while online.
 */
package in.fenteza.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.features.nointernet.NoInternetFragment;
import in.fenteza.android.features.nowebview.NoWebViewFragment;
import in.fenteza.android.features.onboarding.presentation.OnboardingActivity;
import in.fenteza.android.features.sell.presentation.SellActivity;
import in.fenteza.android.features.sell.presentation.features.post2.SellFragment;

/** The screens shown in place of the web app and the sell form: no WebView on the phone, no internet. */
public class FallbackScreensTest extends AppTest {

    /**
     * Changes what the shadow ConnectivityManager reports about whether the default network is
     * active.
     */
    private static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setDefaultNetworkActive(online);
    }

    @Test
    public void withoutWebViewTheUserIsSentToThePlayStore() throws Exception {
        Home.storeSession(Home.signIn(server, 9877777777L));
        // Started with a launcher intent, as when the app icon is tapped.
        Activity activity = Robolectric.buildActivity(OnboardingActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Fragment screen = waitForScreen((FragmentActivity) activity, NoWebViewFragment.class);

        screen.requireView().findViewById(R.id.installNow).performClick();
        Intent install = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The market link points at the Play Store listing for the com.google.android.webview
        // package.
        assertEquals("market://details?id=com.google.android.webview", install.getDataString());

        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineSellFormWaitsForRetryOnceOnline() throws Exception {
        Home.storeSession(Home.signIn(server, 9877777778L));
        // Set offline before the activity is built, so its first check already sees no network.
        online(false);
        SellActivity activity = Robolectric.buildActivity(SellActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SellActivity.class)).setup().get();
        // A retry while still offline keeps the no-internet screen up.
        retry(waitForScreen(activity, NoInternetFragment.class));
        // The screen is looked up again, so the second retry taps whichever instance is showing
        // now.
        Fragment stillOffline = waitForScreen(activity, NoInternetFragment.class);
        online(true);
        retry(stillOffline);
        waitForScreen(activity, SellFragment.class);
    }

    /** The user taps retry once the screen has settled. */
    private static void retry(Fragment noInternet) throws InterruptedException {
        // The idle after the click gives the retry's result time to run before the caller looks
        // for the next screen.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        noInternet.requireView().findViewById(R.id.retryBtn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
