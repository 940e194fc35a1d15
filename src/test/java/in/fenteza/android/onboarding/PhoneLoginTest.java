/*
 * Tests sign-in from the phone number screen to the screen after it, against a test backend that
 * records each OTP it sends. Two Robolectric shadows stand in for Play services.
 * ShadowSmsRetriever lets the SMS Retriever start, and the test then delivers the SMS as an
 * SMS_RETRIEVED broadcast through receiveSms. ShadowAdvertisingIdClient answers the advertising id
 * held in its static field. Most tests go through enterPhone, which submits a number and waits
 * until the app listens for the SMS. After that they either broadcast the OTP, let the 30 s
 * countdown run out, or type the OTP on the manual screen. The tests then check the screen
 * reached, the session cookies and what the server stored.
 */
package in.fenteza.android.onboarding;

import static in.fenteza.android.onboarding.Onboarding.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.features.onboarding.presentation.OnboardingActivity;
import in.fenteza.android.features.onboarding.presentation.features.autologin.AutoSignInFragment;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionFragment;
import in.fenteza.android.features.onboarding.presentation.features.name.NameFragment;
import in.fenteza.android.features.onboarding.presentation.features.otp.AutoOtpVerificationFragment;
import in.fenteza.android.features.onboarding.presentation.features.otp.ManualOtpVerificationFragment;
import in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberFragment;
import in.fenteza.android.features.onboarding.presentation.features.webview.WebViewFragment;
import in.fenteza.android.features.onboarding.services.SmsRetrieverReceiver;

/** Sign-in: phone number, login, the OTP from the SMS or typed, verify, the session cookies; hint and auto sign-in. */
@Config(shadows = {ShadowSmsRetriever.class, ShadowAdvertisingIdClient.class},
    instrumentedPackages = {"com.google.android.gms.auth.api.phone", "com.google.android.gms.ads.identifier"})
public class PhoneLoginTest extends AppTest {

    @Before
    public void noAdvertisingId() {
        // The id is a static field shared by every test, so it is reset before each one. Otherwise
        // the id set by advertisingIdOffersAutoSignIn would leak into later tests; with null, the
        // shadow throws as if Play services were missing.
        ShadowAdvertisingIdClient.id = null;
    }

    @Test
    public void smsOtpSignsUpANewUser() throws Exception {
        OnboardingActivity activity = launch();
        enterPhone(activity, "9876543210");
        // The backend records the OTP of each login, so it is read from there instead of from any
        // screen.
        String otp = server.lastOtp(9876543210L);
        assertNotNull("login sent an OTP", otp);

        // The OTP leads the message text, so the app has to pull the digits out of the SMS body.
        receiveSms(otp + " is your OTP\nAbCdEfGhIjK");

        waitForScreen(activity, NameFragment.class);
        // The verify response is turned into session cookies: both tokens, the phone, and the user
        // id the backend gave the new account.
        assertNotNull(cookie("accessToken"));
        assertNotNull(cookie("refreshToken"));
        assertEquals("9876543210", cookie("userPhone"));
        assertEquals(server.user(9876543210L).get("id").getAsString(), cookie("fentezaUserId"));
    }

    /** No SMS within 30 s: the OTP is typed; a known user goes on to the location, and the device's previous user is reported. */
    @Test
    public void countdownLeadsToManualOtpForAKnownUser() throws Exception {
        // existingUser logs in, verifies and sets the name, so this phone is already known with
        // the name Ravi.
        existingUser(server, 9876543211L, "Ravi");
        // This cookie makes the device look as if another phone, 9123456789, had been signed in on
        // it before.
        setCookie("userPhone", "9123456789");
        OnboardingActivity activity = launch();
        AutoOtpVerificationFragment auto = enterPhone(activity, "9876543211");

        // The countdown starts at 30 s, so after 10.5 s it shows 00:20; the extra half second
        // keeps the check clear of the tick.
        advance(Duration.ofMillis(10_500));
        assertEquals("00:20", auto.getBinding().pleaseWaitLabel.getText().toString());
        // This brings the total to 30.5 s, past the 30 s countdown, so the screen switches to
        // manual entry.
        advance(Duration.ofSeconds(20));
        ManualOtpVerificationFragment manual = waitForScreen(activity, ManualOtpVerificationFragment.class);
        // Setting the four digits is enough to submit; no button is clicked.
        manual.getBinding().pinView.setText(server.lastOtp(9876543211L));

        waitForScreen(activity, LocationPermissionFragment.class);
        assertEquals("Ravi", cookie("userName"));
        assertEquals("9876543211", cookie("userPhone"));
        // The strike is polled for with a 5 s limit instead of being checked once, so the test
        // does not rely on it being stored before the location screen shows.
        waitFor("strike", 5_000, () -> !strikesOf(server, 9876543211L).isEmpty());
        JsonObject strike = strikesOf(server, 9876543211L).get(0);
        assertEquals("MULTIPLE_USER_SINGLE_DEVICE", strike.get("type").getAsString());
        // The old phone is the one planted in the userPhone cookie before launch.
        assertEquals(9123456789L, strike.get("oldUserPhone").getAsLong());
    }

    /** Resend on the manual OTP screen has the server send a new OTP; the auto screen waits for its SMS again. */
    @Test
    public void resendAsksForANewOtpAndWaitsForItsSms() throws Exception {
        OnboardingActivity activity = launch();
        AutoOtpVerificationFragment auto = enterPhone(activity, "9876543215");
        String first = server.lastOtp(9876543215L);
        // This is the action button of the auto screen, the same one
        // manualOtpNeedsFourDigitsAndAWrongOneIsRefused uses to go to typed entry.
        auto.getBinding().actionButton.performClick();

        waitForScreen(activity, ManualOtpVerificationFragment.class).getBinding().resendButton.performClick();

        waitForScreen(activity, AutoOtpVerificationFragment.class);
        // After the resend, the app must register its SMS receiver again before the broadcast can
        // reach it.
        smsListening(activity);
        assertNotSame(first, server.lastOtp(9876543215L)); // a new SMS, whose four digits may repeat
        // The countdown restarts from 30 s after a resend.
        assertEquals("00:30", auto.getBinding().pleaseWaitLabel.getText().toString());
        receiveSms(server.lastOtp(9876543215L) + " is your OTP\nAbCdEfGhIjK");
        waitForScreen(activity, NameFragment.class);
    }

    @Test
    public void phoneNumberMustHaveTenDigits() throws Exception {
        OnboardingActivity activity = launch();
        PhoneNumberFragment phone = waitForScreen(activity, PhoneNumberFragment.class);
        // One label serves both for the hint and for every error message.
        TextView error = phone.getBinding().labelText;

        phone.getBinding().goButton.performClick();
        // With an empty field, the click shows the generic prompt rather than a digit count.
        waitFor("empty number refused", 2_000, () -> text(R.string.error_enter_your_phone_no).contentEquals(error.getText()));

        phone.getBinding().phoneField.setText("98765");
        waitFor("typing clears the error", 2_000, () -> error.getText().length() == 0);
        phone.getBinding().goButton.performClick();
        // The message is formatted with the number of digits typed: "98765" has 5.
        waitFor("short number refused", 2_000, () -> activity.getString(R.string.error_no_entered_n_digit, 5).contentEquals(error.getText()));

        // Ten letters have the right length but are still refused with the generic prompt, not the
        // digit-count message.
        phone.getBinding().phoneField.setText("abcdefghij");
        phone.getBinding().goButton.performClick();
        waitFor("letters refused", 2_000, () -> text(R.string.error_enter_your_phone_no).contentEquals(error.getText()));
        // The same fragment instance is still shown, so no navigation happened.
        assertSame(phone, screen(activity));
        // The backend holds no OTP for the short number, so no login was sent for it.
        assertNull(server.lastOtp(98765L));
    }

    /**
     * The resend label names the number; the typed OTP goes out only with 4 digits; one the server
     * refuses is cleared and the error shown; the right one then signs the new user up and asks
     * for the name.
     */
    @Test
    public void manualOtpNeedsFourDigitsAndAWrongOneIsRefused() throws Exception {
        OnboardingActivity activity = launch();
        AutoOtpVerificationFragment auto = enterPhone(activity, "9876543212");
        auto.getBinding().actionButton.performClick(); // enter the OTP yourself
        ManualOtpVerificationFragment manual = waitForScreen(activity, ManualOtpVerificationFragment.class);
        TextView pin = manual.getBinding().pinView;
        // The timer label doubles as the error label on this screen.
        TextView error = manual.getBinding().timerLabel;
        String otp = server.lastOtp(9876543212L);
        assertEquals("Didn't get the OTP sent to 9876543212?", manual.getBinding().resendLabel.getText().toString());

        // Only three digits are entered, for example "482" from an OTP of "4821", so submit must
        // not send anything.
        pin.setText(otp.substring(0, 3));
        manual.getBinding().submitButton.performClick();
        // Half a second of looper time gives any verify call the chance to fail visibly; the error
        // staying gone shows none was made.
        idle(500);
        assertEquals(View.GONE, error.getVisibility());

        // The wrong code is picked so it always differs from the real one: "1111" when the OTP is
        // "0000", "0000" otherwise.
        pin.setText(otp.equals("0000") ? "1111" : "0000");
        waitFor("wrong OTP refused", 5_000, () -> error.getVisibility() == View.VISIBLE);
        assertEquals(text(R.string.onboarding_wrong_otp), error.getText().toString());
        // A refused code clears the pin field so the user can type again.
        assertEquals("", pin.getText().toString());
        assertSame(manual, screen(activity));
        // No session cookie exists yet, so the refused verify set nothing.
        assertNull(cookie("accessToken"));

        pin.setText(otp);
        waitForScreen(activity, NameFragment.class);
    }

    /** The phone-login SDK can't be used here: the phone-number hint of Play services is offered instead. */
    @Test
    public void phoneLoginSdkFallsBackToTheNumberHint() throws Exception {
        // Installing this package makes the phone-login SDK's app look present, which makes its
        // button visible.
        PackageInfo sdkApp = new PackageInfo();
        sdkApp.packageName = "com.obromex";
        Shadows.shadowOf(context().getPackageManager()).installPackage(sdkApp);
        OnboardingActivity activity = launch();
        PhoneNumberFragment phone = waitForScreen(activity, PhoneNumberFragment.class);
        assertEquals(View.VISIBLE, phone.getBinding().trueCallerButton.getVisibility());

        phone.getBinding().trueCallerButton.performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The click starts the Play services phone-number hint picker for a result, not the SDK.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertNotNull("hint picker shown", picker);
        // The picked credential carries the +91 prefix, yet the OTP is looked up under the
        // ten-digit number, so the app strips the country code.
        Intent picked = new Intent().putExtra("com.google.android.gms.credentials.Credential",
            new Credential.Builder("+919876543213").build());
        // Handing the result to the activity is what a user picking the number would do.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, picked);

        waitForScreen(activity, AutoOtpVerificationFragment.class);
        // The OTP request is not necessarily stored when the screen appears, so it is polled for.
        waitFor("OTP sent", 5_000, () -> server.lastOtp(9876543213L) != null);
    }

    /** The terms link under the number opens the terms page in the app's own web view. */
    @Test
    public void termsLinkOpensTheTermsPage() throws Exception {
        OnboardingActivity activity = launch();
        TextView footer = waitForScreen(activity, PhoneNumberFragment.class).getBinding().footerText;

        ((Spanned) footer.getText()).getSpans(0, footer.length(), ClickableSpan.class)[0].onClick(footer);

        // The terms URL is a string resource, and the web view must have loaded exactly that.
        WebViewFragment page = waitForScreen(activity, WebViewFragment.class);
        WebView web = page.requireView().findViewById(R.id.webView);
        assertEquals(text(R.string.terms_condition), Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** A device whose advertising id belongs to an account is offered that account; yes signs it in. */
    @Test
    public void advertisingIdOffersAutoSignIn() throws Exception {
        existingUser(server, 9876543214L, "Ravi");
        // The backend maps this advertising id to the account, and the shadow makes the device
        // report the same id.
        server.linkAdId("38400000-8cf0-11bd-b23e-10b96e40000d", 9876543214L);
        ShadowAdvertisingIdClient.id = "38400000-8cf0-11bd-b23e-10b96e40000d";
        OnboardingActivity activity = launch();
        PhoneNumberFragment phone = waitForScreen(activity, PhoneNumberFragment.class);
        // The dialog is a child of the phone fragment under a fixed tag. The wait needs both the
        // fragment and its view, because findViewById below needs the view to exist.
        waitFor("confirm dialog", 10_000, () ->
            phone.getChildFragmentManager().findFragmentByTag("AutoSignInDialogFragment") instanceof AutoSignInFragment
                && phone.getChildFragmentManager().findFragmentByTag("AutoSignInDialogFragment").getView() != null);
        View dialog = phone.getChildFragmentManager().findFragmentByTag("AutoSignInDialogFragment").getView();
        // The dialog names the account by its phone number.
        waitFor("dialog shows the account", 2_000, () -> ((TextView) dialog.findViewById(R.id.userNameLabel)).getText().toString().contains("9876543214"));

        dialog.findViewById(R.id.yesBtn).performClick();

        // The known user already has a name, so yes leads past the name screen to the location
        // screen.
        waitForScreen(activity, LocationPermissionFragment.class);
        assertNotNull(cookie("accessToken"));
        assertEquals("Ravi", cookie("userName"));
        assertEquals("9876543214", cookie("userPhone"));
    }

    private static String text(int id) {
        return context().getString(id);
    }

    // Returns the auto OTP screen only once the SMS receiver is registered, so a broadcast sent
    // next is not lost.
    private static AutoOtpVerificationFragment enterPhone(OnboardingActivity activity, String number) throws InterruptedException {
        PhoneNumberFragment phone = waitForScreen(activity, PhoneNumberFragment.class);
        phone.getBinding().phoneField.setText(number);
        phone.getBinding().goButton.performClick();
        AutoOtpVerificationFragment auto = waitForScreen(activity, AutoOtpVerificationFragment.class);
        smsListening(activity);
        return auto;
    }

    /** Waits until the login answered and the SMS Retriever listens. */
    private static void smsListening(OnboardingActivity activity) throws InterruptedException {
        // An empty receiver list means the app has not yet called the SMS Retriever. It only does
        // so after the login answers, so the poll allows 10 s.
        waitFor("SMS receiver", 10_000, () -> !Shadows.shadowOf(activity.getApplication())
            .getReceiversForIntent(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")).isEmpty());
    }

    /** The SMS as Play services deliver it to the app's receiver. */
    private static void receiveSms(String message) {
        Bundle extras = new Bundle();
        // Status code 0 is the Play services success code, so the receiver treats the extra as a
        // delivered SMS.
        extras.putParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(0));
        extras.putString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message);
        // only Play services, which holds the sender permission, may send it
        Shadows.shadowOf((android.app.Application) context()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        // The broadcast goes through the application context, so any receiver registered for the
        // action gets it, just as it would from Play services.
        context().sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED").putExtras(extras));
    }
}
