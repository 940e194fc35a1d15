/*
 * Tests the screen that asks a signed-in user for a name. Each test first logs a fresh phone in at
 * the test backend through Onboarding.session and stores the returned token as the accessToken
 * cookie. It then launches the onboarding activity, waits for the name screen and drives its field
 * and button through the data binding. Finally it checks three things: the next screen, the name
 * the backend stored for that phone, and the userName cookie.
 */
package in.fenteza.android.onboarding;

import static in.fenteza.android.onboarding.Onboarding.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.onboarding.databinding.NameBindingBase;
import in.fenteza.android.features.onboarding.presentation.OnboardingActivity;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionFragment;
import in.fenteza.android.features.onboarding.presentation.features.name.NameFragment;

/** The name screen of a signed-in user without a name. */
public class NameTest extends AppTest {

    @Test
    public void nameIsSavedThenTheLocationIsAsked() throws Exception {
        // The token is real because session runs login and verify against the backend, so the name
        // request is accepted for phone 9812345670.
        setCookie("accessToken", session(server, 9812345670L));
        OnboardingActivity activity = launch();
        // Without a userName cookie, the splash routing stops at the name screen.
        NameBindingBase name = binding(waitForScreen(activity, NameFragment.class));

        name.nameField.setText("Ravi Kumar");
        name.goButton.performClick();

        // Waiting for the location screen comes first because the name has not necessarily reached
        // the backend or the cookie before the screen changes.
        waitForScreen(activity, LocationPermissionFragment.class);
        assertEquals("Ravi Kumar", server.user(9812345670L).get("name").getAsString());
        assertEquals("Ravi Kumar", cookie("userName"));
    }

    /** An empty name is refused on the screen; a user whose location is known goes home after the name. */
    @Test
    public void emptyNameIsRefusedAndAKnownLocationGoesHome() throws Exception {
        setCookie("accessToken", session(server, 9812345671L));
        setCookie("longitude", "73.85");
        setCookie("latitude", "18.52");
        // Without a WebView package the routing after the name would stop at the no-WebView screen
        // instead of going home.
        installWebView();
        OnboardingActivity activity = launch();
        NameBindingBase name = binding(waitForScreen(activity, NameFragment.class));

        // The field is still empty here, so this click only shows the error text.
        name.goButton.performClick();
        waitFor("error shown", 2_000, () -> activity.getString(R.string.error_enter_your_name).contentEquals(name.errorText.getText()));
        // The server record still lacks a name key, which shows the empty name never left the
        // device.
        assertFalse(server.user(9812345671L).has("name"));

        name.nameField.setText("Ravi");
        name.goButton.performClick();
        // The activity finishing is the sign that it handed off to the next activity.
        waitFor("home", 5_000, activity::isFinishing);
        Intent home = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Ravi", server.user(9812345671L).get("name").getAsString());
    }

    /**
     * The fragment's root view carries the binding that data binding attached when it inflated the
     * layout.
     */
    private static NameBindingBase binding(NameFragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }
}
