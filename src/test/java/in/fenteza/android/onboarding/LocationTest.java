/*
 * Runs onboarding for a user who is signed in and named but has no location, against the test
 * server, checking the cookies, server fields and strikes each location path leaves.
 * signedInWithoutLocation creates the user, sets the session cookies and launches until the
 * permission screen. Each test then waits for the ipLocation cookie before answering the
 * permission, so later fixes and entries can be compared with it. Granting leads to the searching
 * screen, where a simulated GPS fix or a 12-second timeout decides what follows; denying leads to
 * manual entry by pincode or by place suggestion. Each test uses its own phone number.
 */
package in.fenteza.android.onboarding;

import static in.fenteza.android.onboarding.Onboarding.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.onboarding.databinding.ManualLocationBindingBase;
import in.fenteza.android.features.onboarding.presentation.OnboardingActivity;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionFragment;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationSearchingFragment;
import in.fenteza.android.features.onboarding.presentation.features.location.ManualLocationFragment;

/**
 * The location of a signed-in, named user: the IP lookup, then GPS with the permission, or a
 * pincode or a place typed in without it. The stand-in IP lookup places this machine in Mehsana.
 */
public class LocationTest extends AppTest {

    @Test
    public void gpsFixSetsTheLocationAndOpensHome() throws Exception {
        OnboardingActivity activity = signedInWithoutLocation(9898989801L);
        // Polls for up to 5000 ms until the IP lookup has stored its cookie.
        waitFor("IP lookup", 5_000, () -> cookie("ipLocation") != null);
        assertEquals("Mehsana, Gujarat, 384001", cookie("ipLocation"));

        answerPermission(activity, true);
        waitForScreen(activity, LocationSearchingFragment.class);
        // The fix is delivered through the shadow LocationManager only once the searching screen
        // is showing.
        Shadows.shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(gpsFix(23.60, 72.40));

        waitFor("home", 5_000, activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Coordinates are stored as strings and compared within 1e-6.
        assertEquals(23.60, Double.parseDouble(cookie("latitude")), 1e-6);
        assertEquals(72.40, Double.parseDouble(cookie("longitude")), 1e-6);
        assertEquals("Mehsana", cookie("locationName"));
        // The place name and the district come back in different spellings, Mehsana and Mahesana.
        assertEquals("Mahesana", cookie("district"));
        assertEquals("GPS", server.user(9898989801L).get("locationSource").getAsString());
        // 23.60, 72.40 lies near the IP location, so no strike is recorded.
        assertTrue("a fix near the IP location is no mismatch", strikesOf(server, 9898989801L).isEmpty());
    }

    /** The providers go on delivering fixes; only the first one is looked up. */
    @Test
    public void laterGpsFixesAreNotLookedUp() throws Exception {
        OnboardingActivity activity = signedInWithoutLocation(9898989806L);
        waitFor("IP lookup", 5_000, () -> cookie("ipLocation") != null);
        answerPermission(activity, true);
        waitForScreen(activity, LocationSearchingFragment.class);
        LocationManager manager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).simulateLocation(gpsFix(23.60, 72.40));
        // Moves the clock one second between the two fixes.
        advance(Duration.ofSeconds(1));
        // The second fix is far from the first, near Pune.
        Shadows.shadowOf(manager).simulateLocation(gpsFix(18.52, 73.85));
        waitFor("home", 5_000, activity::isFinishing);
        // Idles after home opens so that any handling of the second fix would have reached the
        // server before the checks.
        idle(1000);

        // The server keeps the name from the first fix.
        assertEquals("Mehsana", server.user(9898989806L).get("locationName").getAsString());
        assertTrue("the far second fix is not reported", strikesOf(server, 9898989806L).isEmpty());
    }

    @Test
    public void noGpsFixWithin12SecondsLeadsToManualEntry() throws Exception {
        OnboardingActivity activity = signedInWithoutLocation(9898989802L);
        waitFor("IP lookup", 5_000, () -> cookie("ipLocation") != null);
        answerPermission(activity, true);
        waitForScreen(activity, LocationSearchingFragment.class);

        // At 11 seconds the screen is still searching; the next second passes the 12-second limit.
        advance(Duration.ofSeconds(11));
        assertTrue(screen(activity) instanceof LocationSearchingFragment);
        advance(Duration.ofSeconds(1));
        waitForScreen(activity, ManualLocationFragment.class);
    }

    /** Without the permission the pincode is typed; one far from the IP location is reported. */
    @Test
    public void deniedPermissionLeadsToPincodeEntry() throws Exception {
        OnboardingActivity activity = signedInWithoutLocation(9898989803L);
        waitFor("IP lookup", 5_000, () -> cookie("ipLocation") != null);
        answerPermission(activity, false);
        ManualLocationBindingBase manual = binding(waitForScreen(activity, ManualLocationFragment.class));

        // Typing six digits submits the pincode without any button press.
        manual.pincodeInput.setText("411001");

        waitFor("home", 10_000, activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("Pune", cookie("locationName"));
        assertEquals(18.5204, Double.parseDouble(cookie("latitude")), 1e-6);
        assertEquals("PINCODE", server.user(9898989803L).get("locationSource").getAsString());
        // The strike arrives after home opens, so it is polled. A Pune pincode far from Mehsana
        // gives GEOLOC_INPUTLOC_MISMATCH.
        waitFor("mismatch strike", 5_000, () -> !strikesOf(server, 9898989803L).isEmpty());
        assertEquals("GEOLOC_INPUTLOC_MISMATCH", strikesOf(server, 9898989803L).get(0).get("type").getAsString());
    }

    /** A pincode has 6 digits and no leading zero; one the server doesn't know brings the pincode error back. */
    @Test
    public void pincodeRules() throws Exception {
        OnboardingActivity activity = signedInWithoutLocation(9898989804L);
        waitFor("IP lookup", 5_000, () -> cookie("ipLocation") != null);
        answerPermission(activity, false);
        ManualLocationFragment fragment = waitForScreen(activity, ManualLocationFragment.class);
        ManualLocationBindingBase manual = binding(fragment);

        // Five digits, a leading zero, and a letter are each refused: after 100 ms the same
        // fragment instance is still showing.
        for (String refused : new String[] {"41100", "012345", "41100a"}) {
            manual.pincodeInput.setText(refused);
            advance(Duration.ofMillis(100));
            assertSame(refused, fragment, screen(activity));
        }

        // 999999 has the right form but the server does not know it.
        manual.pincodeInput.setText("999999");
        // The binding is taken from the fragment waitForScreen returns now, not from the earlier
        // one, since the screen may have been replaced.
        ManualLocationFragment back = waitForScreen(activity, ManualLocationFragment.class);
        ManualLocationBindingBase again = binding(back);
        waitFor("pincode error", 5_000, () -> again.pincodeErrorText.getVisibility() == View.VISIBLE);
        // The refused pincode saves no location source.
        assertFalse(server.user(9898989804L).has("locationSource"));
    }

    /** A complete pincode that is refused shows the pincode error. */
    @Test
    public void refusedPincodeShowsTheError() throws Exception {
        OnboardingActivity activity = signedInWithoutLocation(9898989807L);
        waitFor("IP lookup", 5_000, () -> cookie("ipLocation") != null);
        answerPermission(activity, false);
        ManualLocationBindingBase manual = binding(waitForScreen(activity, ManualLocationFragment.class));

        // Five digits put an inline error on the field at once.
        manual.pincodeInput.setText("01234");
        assertNotNull(manual.pincodeInput.getError());
        // With six digits the inline error clears, but the leading zero is refused, and 100 ms
        // later the pincode error text shows.
        manual.pincodeInput.setText("012345");
        advance(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, manual.pincodeErrorText.getVisibility());
        assertNull(manual.pincodeInput.getError()); // six digits: not found, but of the right length
    }

    @Test
    public void pickedPlaceSetsTheLocation() throws Exception {
        OnboardingActivity activity = signedInWithoutLocation(9898989805L);
        waitFor("IP lookup", 5_000, () -> cookie("ipLocation") != null);
        answerPermission(activity, false);
        ManualLocationBindingBase manual = binding(waitForScreen(activity, ManualLocationFragment.class));

        // Typing a place name fetches suggestions.
        manual.locationInput.setText("Anand");
        // Polls for up to 10 s until the field's adapter exists and holds at least one suggestion.
        waitFor("suggestions", 10_000, () -> manual.locationInput.getAdapter() != null && manual.locationInput.getAdapter().getCount() > 0);
        // Selecting item 0 and completing picks the first suggestion, as a tap on it would.
        manual.locationInput.setListSelection(0);
        manual.locationInput.performCompletion();

        waitFor("home", 10_000, activity::isFinishing);
        assertEquals("Anand", cookie("locationName"));
        // The stored coordinates are those of the picked place.
        assertEquals(22.5645, Double.parseDouble(cookie("latitude")), 1e-6);
        assertEquals(72.9289, Double.parseDouble(cookie("longitude")), 1e-6);
        JsonObject user = server.user(9898989805L);
        assertEquals("PLACES", user.get("locationSource").getAsString());
    }

    private OnboardingActivity signedInWithoutLocation(long phone) throws Exception {
        // Creates the user on the server under this phone number with the name Ravi.
        existingUser(server, phone, "Ravi");
        // Both the session cookie and the name cookie are set, so onboarding starts at the
        // location step.
        setCookie("accessToken", session(server, phone));
        setCookie("userName", "Ravi");
        installWebView();
        OnboardingActivity activity = launch();
        // Returns only once the location permission screen is showing.
        waitForScreen(activity, LocationPermissionFragment.class);
        return activity;
    }

    private static Location gpsFix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Stamps the fix with the current wall clock and elapsed-realtime clock, so it carries the
        // present time.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    /** Taps the permission button and answers the system's permission dialog. */
    private static void answerPermission(OnboardingActivity activity, boolean grant) throws InterruptedException {
        activity.findViewById(R.id.locationPermissionBtn).performClick();
        ShadowActivity shadow = Shadows.shadowOf((Activity) activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull("permission asked", request);
        // On grant, the permissions are also granted to the application before the result arrives,
        // so later permission checks pass.
        if (grant) Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer.
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(100);
    }

    private static ManualLocationBindingBase binding(ManualLocationFragment fragment) {
        // Reads the binding already attached to the fragment's root view rather than inflating a
        // new one.
        return DataBindingUtil.getBinding(fragment.requireView());
    }
}
