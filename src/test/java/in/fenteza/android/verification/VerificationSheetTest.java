/*
 * Covers the verification bottom sheet that the home page opens through its bridge, with the
 * status loaded from the backend's user endpoint for the signed-in phone. Each test signs in a
 * phone no other test uses and opens the sheet through VerificationScreens. It then inspects the
 * buttons, plays Google sign-in by answering the activity the app started for a result, or checks
 * the backend's view of the user through Session.me. answerSignIn and account build the reply
 * Google sign-in gives, so what is exercised is the app's handling of the returned token.
 */
package in.fenteza.android.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import in.fenteza.android.AppTest;
import in.fenteza.android.core.domain.utils.SuccessState;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.verification.domain.aggregates.UserVerification2;
import in.fenteza.android.features.verification.domain.types.SocialMedia;
import in.fenteza.android.features.verification.domain.types.VerificationStatus;
import in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationBottomSheet;

/** The verification sheet the home page opens: status from the user endpoint and Google verify. */
public class VerificationSheetTest extends AppTest {

    @Test
    public void sheetShowsTheUnverifiedUserTheGoogleOption() throws Exception {
        // An unverified user gets the Google button and the social section; the name and phone on
        // the view model come from the backend's user record.
        Session.signIn(server, "9800000001", "Ramesh Kumar");
        MainActivity home = VerificationScreens.home();
        SocialMediaVerificationBottomSheet sheet = VerificationScreens.openSheet(home);

        assertTrue(sheet.getDialog().isShowing());
        assertEquals(View.VISIBLE, sheet.mBinding.googleBtn.getVisibility());
        assertEquals(View.VISIBLE, sheet.mBinding.socialLogin.getVisibility());
        assertEquals("Ramesh Kumar", sheet.getViewModel().getName());
        // getPhoneNumber returns a wrapper, and asString gives it back as the digits signed in
        // with.
        assertEquals("9800000001", sheet.getViewModel().getPhoneNumber().asString());
    }

    @Test
    public void googleSignInTokenLinksTheAccountAndClosesTheSheet() throws Exception {
        Session session = Session.signIn(server, "9800000002", "Suresh");
        MainActivity home = VerificationScreens.home();
        // Tapping Google starts sign-in for a result, which answerSignIn then replies to with an
        // account holding the given id token.
        VerificationScreens.openSheet(home).mBinding.googleBtn.performClick();
        answerSignIn(home, account("google-id-token-2"));

        // Checked on the backend, not on screen: the user is VERIFIED and GOOGLE is the first
        // verified service.
        JsonObject me = session.me();
        assertEquals("VERIFIED", me.get("status").getAsString());
        assertEquals("GOOGLE", me.getAsJsonArray("verified").get(0).getAsString());
        // A successful link closes the sheet, so its tag is no longer found.
        assertNull(VerificationScreens.sheet(home));
    }

    @Test
    public void verifiedUserSheetCloses() throws Exception {
        // Linked through the API before the app starts, so the sheet loads a user who is already
        // verified.
        Session.signIn(server, "9800000003", "Verified").link("GOOGLE", "google-id-token-3");
        MainActivity home = VerificationScreens.home();
        VerificationScreens.openSheet(home);

        // The sheet of a verified user closes right after its status loads.
        assertNull(VerificationScreens.sheet(home));
    }

    /** Status 1 (UNVERIFIED) hides Google once it is linked; BLOCKED changes nothing. */
    @Test
    public void statusDecidesTheSocialButtons() throws Exception {
        Session.signIn(server, "9800000004", "Mahesh");
        MainActivity home = VerificationScreens.home();
        SocialMediaVerificationBottomSheet sheet = VerificationScreens.openSheet(home);
        // Built from the sheet and 19 as given; the states below are passed to it directly, with
        // no backend call in between.
        androidx.datastore.core.r statusHandler = new androidx.datastore.core.r(sheet, 19);

        // BLOCKED, even with Google already in the list, leaves the Google button visible.
        statusHandler.invoke(new SuccessState<>(new UserVerification2("Mahesh", "9800000004",
            VerificationStatus.BLOCKED, Collections.singletonList(SocialMedia.GOOGLE))));
        assertEquals(View.VISIBLE, sheet.mBinding.googleBtn.getVisibility());

        statusHandler.invoke(new SuccessState<>(new UserVerification2("Mahesh", "9800000004",
            VerificationStatus.UNVERIFIED, Collections.singletonList(SocialMedia.GOOGLE))));
        assertEquals(View.GONE, sheet.mBinding.googleBtn.getVisibility());
        // The Facebook button still shows, so its section stays.
        assertEquals(View.VISIBLE, sheet.mBinding.socialLogin.getVisibility());
        // The dialog stays showing after both states.
        assertTrue(sheet.getDialog().isShowing());
    }

    @Test
    public void statusThatCannotBeLoadedShowsTryAgain() throws Exception {
        MainActivity home = VerificationScreens.home(); // nobody signed in: the user endpoint answers 401
        // Counted before opening, so the one extra toast expected is the one raised by the failed
        // load.
        int toasts = ShadowToast.shownToastCount();
        VerificationScreens.openSheet(home);

        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(home.getString(in.fenteza.android.R.string.try_again_in_sometime), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledGoogleSignInClosesTheSheetUnlinked() throws Exception {
        Session session = Session.signIn(server, "9800000005", "Dinesh");
        MainActivity home = VerificationScreens.home();
        VerificationScreens.openSheet(home).mBinding.googleBtn.performClick();
        // Answered by hand rather than through answerSignIn, because a cancel carries no data
        // intent.
        ShadowActivity.IntentForResult signIn = Shadows.shadowOf(home).getNextStartedActivityForResult();
        Shadows.shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        // Idles so that the sheet's close and any backend call can finish before the checks.
        idle(1000);

        assertNull(VerificationScreens.sheet(home));
        // The backend still reports UNVERIFIED, so the cancel linked nothing.
        assertEquals("UNVERIFIED", session.me().get("status").getAsString());
    }

    @Test
    public void refusedGoogleTokenShowsTheErrorAndKeepsTheSheet() throws Exception {
        Session.signIn(server, "9800000006", "Naresh");
        MainActivity home = VerificationScreens.home();
        VerificationScreens.openSheet(home).mBinding.googleBtn.performClick();
        answerSignIn(home, account("")); // the backend refuses an empty token

        // The error text takes the service name as a format argument, here GOOGLE.
        assertEquals(home.getString(in.fenteza.android.R.string.error_verify_social_media, "GOOGLE"),
            ShadowToast.getTextOfLatestToast());
        // The sheet stays open, so the user can try again.
        assertTrue(VerificationScreens.sheet(home).getDialog().isShowing());
    }

    /** Google's sign-in activity answers with the signed-in account, as Play services do. */
    private static void answerSignIn(MainActivity home, GoogleSignInAccount account) throws InterruptedException {
        // Takes the sign-in request the app started and answers it with RESULT_OK and the account
        // under the googleSignInAccount extra.
        ShadowActivity.IntentForResult signIn = Shadows.shadowOf(home).getNextStartedActivityForResult();
        Shadows.shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_OK,
            new Intent().putExtra("googleSignInAccount", account));
        // A second of idling lets the token reach the backend and the sheet react to its answer.
        idle(1000);
    }

    private static GoogleSignInAccount account(String idToken) {
        // The account carries the given id token and an expiry one hour ahead in seconds since the
        // epoch: current milliseconds divided by 1000, plus 3600.
        return GoogleSignInAccount.zaa("1001", idToken, "user@example.com", "User", "User", null, null,
            System.currentTimeMillis() / 1000 + 3600, "1001", Collections.emptySet());
    }
}
