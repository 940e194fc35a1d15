/*
 * Tests the launch routing of OnboardingActivity, which picks the first screen from the network
 * state and the session cookies. Before each launch, a test sets cookies through Onboarding,
 * toggles the shadow network and optionally installs a WebView package. It then waits for the
 * fragment the routing shows or, for a complete session, for the activity to finish and start the
 * next one. The ordering test reuses one device and changes one condition per launch, so each step
 * relies on the cookies left by the one before.
 */
package in.fenteza.android.onboarding;

import static in.fenteza.android.onboarding.Onboarding.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.nowebview.NoWebViewFragment;
import in.fenteza.android.features.onboarding.presentation.OnboardingActivity;
import in.fenteza.android.features.onboarding.presentation.features.internet.NoInternetFragment;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionFragment;
import in.fenteza.android.features.onboarding.presentation.features.name.NameFragment;
import in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberFragment;
import in.fenteza.android.features.sell.presentation.SellActivity;

/** The launcher's splash screen: where each state of the session leads. */
public class SplashRoutingTest extends AppTest {

    @Test
    public void completeSessionOpensHomeWithTheLink() throws Exception {
        // The token, name and both coordinates are all set, so no onboarding screen is needed.
        signedInWithLocation();
        installWebView();
        Uri link = Uri.parse("https://app.example/animal/42");
        OnboardingActivity activity = launch(new Intent(Intent.ACTION_VIEW, link));
        // Finishing means the activity handed off; the next started intent shows where to.
        waitFor("home started", 5_000, activity::isFinishing);

        Intent home = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The link the app was opened with is passed on unchanged to home.
        assertEquals(link, home.getData());
        // the first start puts the device into one of 100 buckets
        int bucket = Integer.parseInt(cookie("bucketId"));
        // The bucket must lie in 0 to 99, so any value in that range passes.
        assertTrue(bucket >= 0 && bucket < 100);
    }

    @Test
    public void sellLinkOpensTheSellForm() throws Exception {
        signedInWithLocation();
        installWebView();
        // A link whose path is sell goes to the sell form rather than home, and keeps its query
        // string.
        OnboardingActivity activity = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/sell?ref=push")));
        waitFor("sell started", 5_000, activity::isFinishing);

        Intent sell = nextStarted(activity);
        assertEquals(SellActivity.class.getName(), sell.getComponent().getClassName());
        assertEquals("https://app.example/sell?ref=push", sell.getDataString());
    }

    /** Checks run in order: network, sign-in, name, location, WebView; the first that fails picks the screen. */
    @Test
    public void firstMissingStepPicksTheScreen() throws Exception {
        // Being offline is checked first, so even a full session shows the no-internet screen.
        online(false);
        signedInWithLocation();
        waitForScreen(launch(), NoInternetFragment.class);

        online(true);
        // The literal text "null" is treated as no token.
        setCookie("accessToken", "null");
        waitForScreen(launch(), PhoneNumberFragment.class);

        setCookie("accessToken", "t0k3n");
        // The literal text "undefined" counts as a missing name.
        setCookie("userName", "undefined");
        waitForScreen(launch(), NameFragment.class);

        setCookie("userName", "Ravi");
        // An empty latitude counts as an unknown location.
        setCookie("latitude", "");
        waitForScreen(launch(), LocationPermissionFragment.class);

        setCookie("latitude", "18.52");
        // Everything else now passes, but no WebView package was installed in this test, so the
        // last check fails.
        waitForScreen(launch(), NoWebViewFragment.class);
    }

    /** Retry on the no-internet screen runs the checks again once the network is back. */
    @Test
    public void retryAfterTheNetworkIsBackRoutesAgain() throws Exception {
        // No cookies are set, so once online the routing falls through to the phone number screen.
        online(false);
        OnboardingActivity activity = launch();
        NoInternetFragment noInternet = waitForScreen(activity, NoInternetFragment.class);

        online(true);
        // The same activity routes again, without a new launch.
        noInternet.requireView().findViewById(R.id.retryBtn).performClick();

        waitForScreen(activity, PhoneNumberFragment.class);
    }
}
