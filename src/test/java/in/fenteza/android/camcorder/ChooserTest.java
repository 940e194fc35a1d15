/*
 * Exercises the chooser bottom sheet inside a bare ChooserHost activity. Each test shows the
 * sheet, picks camera or files, answers runtime permission requests and feeds back activity
 * results. It then checks which callbacks fired and which Uri and name pairs reached the result
 * lambda. The tracker records each choice as a word in choices, and the result lambda appends each
 * answer to results, so tests assert on both order and count. Before each test, PickedMedia is
 * reinstalled with no documents and a fresh host is built, so picked Uris resolve only to files
 * the test registered itself.
 */
package in.fenteza.android.camcorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import fenteza.android.libs.camcorder.presentation.CamcorderActivity;
import fenteza.android.libs.camcorder.presentation.chooser.ChooserCallbacks;
import fenteza.android.libs.camcorder.presentation.chooser.IntentChooserBottomSheetFragment;
import fenteza.android.libs.camcorder.types.CaptureMode;
import fenteza.android.libs.camcorder.types.IntentType;
import in.fenteza.android.AppTest;
import in.fenteza.android.R;

/** The chooser sheet as the sell form, the unblock form and the home page open it: camera or files. */
public class ChooserTest extends AppTest {
    /**
     * The sheet is shown under this tag, and a null lookup by it later is how tests see that the
     * sheet was dismissed.
     */
    private static final String TAG = "IntentChooserBottomSheetFragment";

    private ChooserHost host;
    private final List<String> choices = new ArrayList<>();
    /**
     * Each entry is {uri, name} exactly as the sheet answered; either may be null.
     */
    private final List<Object[]> results = new ArrayList<>();

    /**
     * Records callbacks as words in call order, e.g. a GALLERY sheet then a CAMERA sheet yields
     * ["files", "camera"].
     */
    private final ChooserCallbacks tracker = new ChooserCallbacks() {
        @Override
        public void onCameraSelected() {
            choices.add("camera");
        }

        @Override
        public void onGallerySelected() {
            choices.add("files");
        }

        @Override
        public void onDismissed() {
            choices.add("dismissed");
        }
    };

    @Before
    public void openHost() {
        PickedMedia.install();
        host = Robolectric.buildActivity(ChooserHost.class).setup().get();
    }

    /** Shows the sheet as its callers do: newInstance(...).show(fragmentManager, tag). */
    private IntentChooserBottomSheetFragment show(CaptureMode mode, String fileName, IntentType type) throws InterruptedException {
        // The Kotlin function type needs a return value from Java; null is returned and the sheet
        // does not use it.
        IntentChooserBottomSheetFragment sheet = IntentChooserBottomSheetFragment.Companion.newInstance(
                "Add media", mode, fileName, type, tracker, (uri, name) -> {
                    results.add(new Object[]{uri, name});
                    return null;
                });
        // Idling after show lets the dialog attach, so requireView works in the test that follows.
        sheet.show(host.getSupportFragmentManager(), TAG);
        idle(100);
        return sheet;
    }

    private void tap(IntentChooserBottomSheetFragment sheet, int id) throws InterruptedException {
        sheet.requireView().findViewById(id).performClick();
        idle(100);
    }

    /** The user answers the system's permission dialog; its answer reaches the activity as the system sends it. */
    private String[] answerPermissions(boolean grant) {
        // Answers the last request as a whole: every permission in it gets the same grant or
        // denial.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(host).getLastRequestedPermission();
        int[] answers = new int[request.requestedPermissions.length];
        Arrays.fill(answers, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Granting on the application shadow as well keeps later permission checks in line
            // with the answer; a denial leaves the state as it was.
            Shadows.shadowOf(host.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Built in the shape the platform uses to deliver permission results, with name and result
        // arrays under these extra keys.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", answers);
        // dispatchRequestPermissionsResult is not public on Activity, so it is called by
        // reflection; the result then travels the activity's normal path to the sheet's permission
        // launcher.
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, answer));
        return request.requestedPermissions;
    }

    /** The next screen the sheet opened, past the system's permission dialogs. */
    private ShadowActivity.IntentForResult nextStarted() {
        ShadowActivity.IntentForResult next;
        // Robolectric records permission requests as started activities, so these are skipped.
        // Each call consumes the queue, and null means nothing else was started.
        do {
            next = Shadows.shadowOf(host).getNextStartedActivityForResult();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction()));
        return next;
    }

    private void answer(ShadowActivity.IntentForResult started, int resultCode, Intent data) throws InterruptedException {
        // receiveResult matches the started intent to its request code, so the result reaches the
        // launcher that started it.
        Shadows.shadowOf(host).receiveResult(started.intent, resultCode, data);
        idle(100);
    }

    private File videoFile(String name) throws Exception {
        File file = new File(host.getCacheDir(), name);
        // 2048 bytes give the file a nonzero length for the provider's size column.
        Files.write(file.toPath(), new byte[2048]);
        return file;
    }

    @Test
    public void filesOpenTheFilesAppAndThePickComesBackWithItsName() throws Exception {
        IntentChooserBottomSheetFragment sheet = show(CaptureMode.VIDEO, null, IntentType.ALL);
        assertEquals("Add media", ((android.widget.TextView) sheet.requireView().findViewById(R.id.label)).getText().toString());
        tap(sheet, R.id.filesIntent);

        ShadowActivity.IntentForResult started = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("video/*", started.intent.getType());
        assertTrue(started.intent.hasCategory(Intent.CATEGORY_OPENABLE));
        assertEquals(List.of("files"), choices);

        Uri picked = PickedMedia.document(videoFile("calf.mp4"));
        answer(started, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, results.size());
        // The name comes from the provider's display-name column, not from the Uri text.
        assertArrayEquals(new Object[]{picked, "calf.mp4"}, results.get(0));
        assertNull(host.getSupportFragmentManager().findFragmentByTag(TAG));
        assertNull(IntentChooserBottomSheetFragment.dismissAction); // the closed sheet lets its caller go
    }

    @Test
    public void cameraAsksForCameraAndMicrophoneThenOpensTheCameraScreen() throws Exception {
        IntentChooserBottomSheetFragment sheet = show(CaptureMode.VIDEO, null, IntentType.ALL);
        tap(sheet, R.id.cameraIntent);
        assertEquals(List.of("camera"), choices);
        // Video asks for camera and microphone, in that order; an image sheet asks for the camera
        // alone.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, answerPermissions(true));
        idle(100);

        ShadowActivity.IntentForResult started = nextStarted();
        assertEquals(CamcorderActivity.class.getName(), started.intent.getComponent().getClassName());
        // The mode travels as the enum's ordinal under "captureMode", and -1 marks it as absent.
        assertEquals(CaptureMode.VIDEO.ordinal(), started.intent.getIntExtra("captureMode", -1));
        // With no name given, the sheet generates one: a prefix, 8 digits, an underscore, 6
        // digits, then .mp4.
        assertTrue(started.intent.getStringExtra("fileName").matches("FENTEZA_VID_\\d{8}_\\d{6}\\.mp4"));

        // the camera screen's confirm answers the recording's Uri in the extra "uri"
        Uri recorded = PickedMedia.document(videoFile("FENTEZA_VID_20260101_101010.mp4"));
        answer(started, Activity.RESULT_OK, new Intent().putExtra("uri", recorded));
        // The name again comes from the provider's lookup of the answered Uri.
        assertArrayEquals(new Object[]{recorded, "FENTEZA_VID_20260101_101010.mp4"}, results.get(0));
        assertNull(host.getSupportFragmentManager().findFragmentByTag(TAG));
    }

    @Test
    public void photoNamesGetTheImageExtensionUnlessTheyHaveOne() throws Exception {
        Shadows.shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Each row holds the name given to the sheet and a pattern the name sent to the camera
        // must match; a name that already has an extension keeps it.
        String[][] cases = {
                {null, "FENTEZA_IMG_\\d{8}_\\d{6}\\.jpeg"},          // the sell form and the home page name no file
                {"ID_FRONT_9800000001_1700000000000", "ID_FRONT_9800000001_1700000000000\\.jpeg"}, // the unblock form
                {"cow.jpg", "cow\\.jpg"},
        };
        for (String[] c : cases) {
            tap(show(CaptureMode.IMAGE, c[0], IntentType.ALL), R.id.cameraIntent);
            Intent camera = nextStarted().intent;
            assertEquals(CaptureMode.IMAGE.ordinal(), camera.getIntExtra("captureMode", -1));
            assertTrue(camera.getStringExtra("fileName"), camera.getStringExtra("fileName").matches(c[1]));
            // commitNow removes the sheet at once, so the next show in the loop does not find an
            // earlier sheet under the same tag.
            host.getSupportFragmentManager().beginTransaction().remove(host.getSupportFragmentManager().findFragmentByTag(TAG)).commitNow();
        }
    }

    @Test
    public void singleSourceSheetsOpenThatSourceAtOnce() throws Exception {
        // A GALLERY sheet starts the picker without any tap; a CAMERA sheet goes straight to the
        // permission request.
        show(CaptureMode.IMAGE, null, IntentType.GALLERY);
        Intent files = nextStarted().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, files.getAction());
        assertEquals("image/*", files.getType());

        show(CaptureMode.IMAGE, null, IntentType.CAMERA);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, Shadows.shadowOf(host).getLastRequestedPermission().requestedPermissions);
        // Sources opened without a tap still report their choice through the callbacks.
        assertEquals(List.of("files", "camera"), choices);
    }

    @Test
    public void turnedScreenDoesNotOpenTheSourceAgain() throws Exception {
        ActivityController<ChooserHost> screen = Robolectric.buildActivity(ChooserHost.class).setup();
        host = screen.get();
        show(CaptureMode.IMAGE, null, IntentType.GALLERY);
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted().intent.getAction());

        // After recreation no new activity may be started, so the picker opened before the turn is
        // not launched twice.
        host = screen.recreate().get();
        idle(100);
        assertNull(nextStarted());
        assertEquals(List.of("files"), choices);
        assertNotNull(IntentChooserBottomSheetFragment.dismissAction);
    }

    @Test
    public void deniedPermissionSaysWhatIsNeededAndOpensNothing() throws Exception {
        show(CaptureMode.IMAGE, null, IntentType.CAMERA);
        answerPermissions(false);
        idle(100);
        // The toast text depends on the mode: the camera-only message for images, the video
        // message when the microphone is also needed.
        assertEquals(host.getString(R.string.allow_camera_permission), ShadowToast.getTextOfLatestToast());

        tap(show(CaptureMode.VIDEO, null, IntentType.ALL), R.id.cameraIntent);
        answerPermissions(false);
        idle(100);
        assertEquals(host.getString(R.string.allow_video_permission), ShadowToast.getTextOfLatestToast());
        // Past the skipped permission requests nothing was started, so neither the camera screen
        // nor the picker opened.
        assertNull(nextStarted());
        assertTrue(results.isEmpty());
    }

    @Test
    public void cancelledOrNamelessResultsStillAnswerTheCaller() throws Exception {
        tap(show(CaptureMode.IMAGE, null, IntentType.ALL), R.id.filesIntent);
        answer(nextStarted(), Activity.RESULT_CANCELED, null);
        // A cancelled pick still answers the caller, with both values null, and closes the sheet.
        assertArrayEquals(new Object[]{null, null}, results.get(0));
        assertNull(host.getSupportFragmentManager().findFragmentByTag(TAG));

        // a Uri whose provider cannot describe it comes back without a name
        Uri unknown = Uri.parse("content://media/external/images/media/77");
        tap(show(CaptureMode.IMAGE, null, IntentType.ALL), R.id.filesIntent);
        answer(nextStarted(), Activity.RESULT_OK, new Intent().setData(unknown));
        // No document was registered for this Uri, so the Uri is passed on with a null name.
        assertArrayEquals(new Object[]{unknown, null}, results.get(1));
    }

    @Test
    public void backOnTheSheetTellsTheCallerItWasDismissed() throws Exception {
        IntentChooserBottomSheetFragment sheet = show(CaptureMode.IMAGE, null, IntentType.ALL);
        // Cancelling the dialog reports a dismissal and sends no result.
        sheet.requireDialog().cancel();
        idle(100);
        assertEquals(List.of("dismissed"), choices);
        assertTrue(results.isEmpty());
    }
}
