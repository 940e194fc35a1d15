/*
 * Drives the help paths of the verification sheet on the home screen against the backend. Each
 * test signs in a phone no other test uses, opens home, and reaches the sheet or the unblock form
 * through VerificationScreens. Submission tests pick front and back photos, enter a tehsil and tap
 * submit. They then read the stored request back from the server by phone and check the
 * acknowledgement dialog. Validation tests look for the shake animation on the first missing field
 * and confirm that nothing reached the server.
 */
package in.fenteza.android.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.verification.presentation.request.UnblockRequestFragment;

/** Help from the verification sheet: the unblock request form, its acknowledgement, WhatsApp help. */
public class UnblockRequestTest extends AppTest {

    @Test
    public void customerHelpOpensTheFormWithTheUsersDetails() throws Exception {
        // The name and phone signed in here are what the form must prefill.
        Session.signIn(server, "9810000001", "Ramesh Kumar");
        MainActivity home = VerificationScreens.home();
        // Recording starts before the form is opened, so the click event logged on the way there
        // is captured.
        List<JSONObject> events = VerificationScreens.analytics();
        UnblockRequestFragment form = VerificationScreens.openForm(home);
        // Lets the form's prefill settle before its fields are read.
        idle(300);

        assertEquals("Ramesh Kumar", form.mBinding.nameInput.getText().toString());
        assertEquals("9810000001", form.mBinding.phoneNumberInput.getText().toString());
        // findFirst().get() throws if no CLICKED_VERIFY_GLOBAL event was logged; the properties
        // must record the SUPPORT path and the HOME page that openSheet passes to the bridge.
        JSONObject click = events.stream().filter(e -> e.optString("event_type").equals("CLICKED_VERIFY_GLOBAL"))
            .findFirst().get().getJSONObject("event_properties");
        assertEquals("SUPPORT", click.getString("TYPE"));
        assertEquals("HOME", click.getString("PAGE"));
    }

    @Test
    public void whatsappHelpOpensTheSupportChat() throws Exception {
        Session.signIn(server, "9810000002", "Suresh");
        MainActivity home = VerificationScreens.home();
        VerificationScreens.openSheet(home).mBinding.whatsappHelpButton.performClick();

        // The WhatsApp link is started straight from the home activity, so it is the next started
        // intent, with a view action aimed at the WhatsApp package.
        Intent chat = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        Uri uri = chat.getData();
        assertEquals("api.whatsapp.com", uri.getHost());
        assertEquals("/send", uri.getPath());
        assertEquals("910000000000", uri.getQueryParameter("phone"));
        assertTrue(uri.getQueryParameter("text").startsWith("Hello, I am Suresh."));
    }

    @Test
    public void whatsappHelpKeepsAnAmpersandInTheName() throws Exception {
        Session.signIn(server, "9810000008", "Ram & Sons");
        MainActivity home = VerificationScreens.home();
        VerificationScreens.openSheet(home).mBinding.whatsappHelpButton.performClick();

        Uri uri = Shadows.shadowOf(home).getNextStartedActivity().getData();
        // getQueryParameter decodes the value, so the whole name coming back shows the ampersand
        // was encoded; left raw, it would cut the text at "Ram " and begin a new parameter.
        assertTrue(uri.getQueryParameter("text").startsWith("Hello, I am Ram & Sons."));
    }

    @Test
    public void requestWithBothPhotosIsSentAndAcknowledged() throws Exception {
        Session.signIn(server, "9810000003", "Mahesh");
        MainActivity home = VerificationScreens.home();
        UnblockRequestFragment form = VerificationScreens.openForm(home);
        submit(home, form, "Haveli");

        // Requests are stored by phone; each photo URL must name its side, the phone and a numeric
        // stamp, and end in .jpeg.
        JsonObject request = server.restoreRequest("9810000003");
        assertTrue(request.get("idFrontUrl").getAsString().matches("https://storage.googleapis.com/.+/ID_FRONT_9810000003_\\d+\\.jpeg"));
        assertTrue(request.get("idBackUrl").getAsString().matches("https://storage.googleapis.com/.+/ID_BACK_9810000003_\\d+\\.jpeg"));
        assertEquals("9810000003", request.get("phone").getAsString());
        assertEquals("Haveli", request.get("request").getAsString());
        assertEquals(home.getString(R.string.unblock_request_acknowledgement), acknowledgement(home).getText().toString());
        // isAdded false means the form left the fragment manager once the acknowledgement
        // appeared.
        assertFalse(form.isAdded()); // the acknowledgement closes the form

        // Acknowledgement dialog: its button closes it.
        acknowledgementDialog(home).getDialog().findViewById(R.id.closeBtn).performClick();
        // Dismissal is asynchronous, so the test idles before checking that the tag is gone.
        idle(200);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("AcknowledgementDialogFragment"));
    }

    @Test
    public void repeatedRequestIsAcknowledgedAsAlreadyMade() throws Exception {
        Session.signIn(server, "9810000004", "Dinesh");
        MainActivity home = VerificationScreens.home();
        submit(home, VerificationScreens.openForm(home), "Mulshi");
        // The first dialog is dismissed so that acknowledgement() below finds the second dialog,
        // not the first, under the shared tag.
        acknowledgementDialog(home).dismiss();
        idle(200);
        submit(home, VerificationScreens.openForm(home), "Mulshi again"); // the backend answers 403

        // The second submission gets the already-made text, and the stored request still reads
        // Mulshi, so the repeat did not replace it.
        assertEquals(home.getString(R.string.unblock_request_already_acknowledgement), acknowledgement(home).getText().toString());
        assertEquals("Mulshi", server.restoreRequest("9810000004").get("request").getAsString());
    }

    /** Tehsil, front photo, back photo are checked in that order; the first missing one shakes. */
    @Test
    public void submitWaitsForTehsilAndBothPhotos() throws Exception {
        Session.signIn(server, "9810000005", "Naresh");
        MainActivity home = VerificationScreens.home();
        UnblockRequestFragment form = VerificationScreens.openForm(home);

        // With nothing entered only the tehsil input shakes; a null animation on the front photo
        // shows the checks stopped at the first failure.
        form.mBinding.submitButton.performClick();
        assertNotNull(form.mBinding.idNumberInput.getAnimation());
        assertNull(form.mBinding.frontImage.getRoot().getAnimation());

        form.mBinding.idNumberInput.setText("Haveli");
        form.mBinding.submitButton.performClick();
        assertNotNull(form.mBinding.frontImage.getRoot().getAnimation());
        assertNull(form.mBinding.backImage.getRoot().getAnimation());

        // With the tehsil and the front photo given, the back photo is the one left missing.
        VerificationScreens.pickPhoto(home, form.mBinding.frontImage, photo(home));
        form.mBinding.submitButton.performClick();
        assertNotNull(form.mBinding.backImage.getRoot().getAnimation());
        // Waits so that a request, had one been sent, would have reached the server before the
        // check for none.
        idle(300);

        assertNull(server.restoreRequest("9810000005"));
        assertTrue(form.isAdded());
    }

    @Test
    public void clearedTehsilIsAskedForAgain() throws Exception {
        Session.signIn(server, "9810000007", "Mukesh");
        MainActivity home = VerificationScreens.home();
        UnblockRequestFragment form = VerificationScreens.openForm(home);
        VerificationScreens.pickPhoto(home, form.mBinding.frontImage, photo(home));
        VerificationScreens.pickPhoto(home, form.mBinding.backImage, photo(home));
        form.mBinding.idNumberInput.setText("Haveli");
        // Typing and then clearing checks that the form reads the current text at submit, not an
        // earlier non-empty value.
        form.mBinding.idNumberInput.setText("");
        form.mBinding.submitButton.performClick();

        assertNotNull(form.mBinding.idNumberInput.getAnimation());
        // A full second, as in submit, so a request sent in spite of the empty tehsil would show
        // up on the server.
        idle(1000);
        assertNull(server.restoreRequest("9810000007"));
    }

    @Test
    public void failedUploadLetsThePhotoBePickedAgain() throws Exception {
        Session.signIn(server, "9810000006", "Ganesh");
        MainActivity home = VerificationScreens.home();
        UnblockRequestFragment form = VerificationScreens.openForm(home);
        // Points at a cache file that is never written, so the upload has nothing to read.
        VerificationScreens.pickPhoto(home, form.mBinding.frontImage, Uri.fromFile(new File(home.getCacheDir(), "missing.jpg")));

        // No URL is stored, the pick button is back and the progress is hidden, so the user can
        // pick the photo again.
        assertNull(form.getViewModel().getFrontImageUrl());
        assertEquals(View.VISIBLE, form.mBinding.frontImage.pickButton.getVisibility());
        assertEquals(View.GONE, form.mBinding.frontImage.uploadProgress.getVisibility());
    }

    /**
     * Photos first, then the tehsil, then submit, so every check passes; the second of idling lets
     * the uploads, the request and the acknowledgement finish.
     */
    private static void submit(MainActivity home, UnblockRequestFragment form, String tehsil) throws Exception {
        VerificationScreens.pickPhoto(home, form.mBinding.frontImage, photo(home));
        VerificationScreens.pickPhoto(home, form.mBinding.backImage, photo(home));
        form.mBinding.idNumberInput.setText(tehsil);
        form.mBinding.submitButton.performClick();
        idle(1000);
    }

    private static Uri photo(MainActivity home) throws Exception {
        // The same cache file is rewritten for each pick, so the front and back photos carry
        // identical bytes.
        File photo = new File(home.getCacheDir(), "id.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16});
        return Uri.fromFile(photo);
    }

    /**
     * Returns null once the dialog has gone; the tests call it only while the dialog is showing.
     */
    private static DialogFragment acknowledgementDialog(MainActivity home) {
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("AcknowledgementDialogFragment");
    }

    private static TextView acknowledgement(MainActivity home) {
        // The label is looked up in the dialog's window, where the acknowledgement text is shown.
        return acknowledgementDialog(home).getDialog().findViewById(R.id.verificationLabel);
    }
}
