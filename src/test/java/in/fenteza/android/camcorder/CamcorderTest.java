/*
 * Drives the camera screen under Robolectric through its photo and video flows. It checks the
 * MediaStore output each capture is given, the preview screen that follows, and the result code
 * and "uri" extra the activity ends with. Each test installs a back camera through the Camcorder
 * helper, then opens the activity with a mode number and a file name; 0 is used with the photo
 * name and 1 with the video name. Camera and microphone are granted before every test and the
 * camera is shut down after each. Recorder events are handed to the fragment's view model by hand,
 * because Robolectric's camera delivers no frames.
 */
package in.fenteza.android.camcorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.TorchState;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.VideoRecordEvent;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.button.MaterialButton;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import fenteza.android.libs.camcorder.presentation.CamcorderActivity;
import fenteza.android.libs.camcorder.presentation.capture.CamcorderFragment;
import fenteza.android.libs.camcorder.presentation.preview.ImagePreviewFragment;
import fenteza.android.libs.camcorder.presentation.preview.VideoPreviewFragment;
import in.fenteza.android.AppTest;
import in.fenteza.android.R;

/** The camera screen as the chooser opens it: photo or video, flash, timer, previews and the result. */
@Config(shadows = ShadowDeviceProfiles.class)
public class CamcorderTest extends AppTest {
    /**
     * Fixed names, so the DISPLAY_NAME read back from the capture's content values can be compared
     * exactly with the name passed to open.
     */
    private static final String PHOTO = "FENTEZA_IMG_20260101_101010.jpeg";
    private static final String VIDEO = "FENTEZA_VID_20260101_101010.mp4";

    @Before
    public void grantCameraAndMicrophone() {
        // Granted on the application shadow before any activity opens, so any permission check the
        // camera screen makes finds both permissions already held.
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void releaseCamera() throws Exception {
        // Runs after every test, so a camera bound in one test does not carry into the next.
        Camcorder.shutdownCamera();
    }

    private static CamcorderFragment camera(CamcorderActivity activity) {
        Fragment screen = screen(activity);
        // Puts the current fragment in the failure message, so a test that lands on a preview or
        // an error state shows where it actually is.
        assertTrue("at " + screen, screen instanceof CamcorderFragment);
        return (CamcorderFragment) screen;
    }

    private static void tap(Fragment screen, int id) throws InterruptedException {
        // Looks the id up inside the fragment's own view, then idles for 100 so work the click
        // posted can run before the test checks its effects.
        screen.requireView().findViewById(id).performClick();
        idle(100);
    }

    private static String dialogText(int id) {
        // Reads from the most recent dialog only; if that dialog has no view with this id, getText
        // throws a NullPointerException.
        TextView view = ShadowDialog.getLatestDialog().findViewById(id);
        return view.getText().toString();
    }

    @Test
    public void photoIsSavedToTheGalleryAndConfirmedToTheCaller() throws Exception {
        Camcorder.installBackCamera(true);
        CamcorderActivity activity = Camcorder.open(0, PHOTO).get();
        CamcorderFragment camera = camera(activity);
        // A non-null camera means binding succeeded; the no-video test below expects it to stay
        // null.
        assertNotNull(camera.camera);

        tap(camera, R.id.captureButton);
        // Pressing capture leaves a take-picture request pending; photoInProgress pulls it out of
        // the ImageCapture use case so the test can inspect and finish it by hand.
        RequestWithCallback photo = Camcorder.photoInProgress(camera.imageCaptureLazy.getValue());
        ImageCapture.OutputFileOptions output = photo.getTakePictureRequest().getOutputFileOptions();
        // The photo must go to the external images collection, under the exact name given to open
        // and with the JPEG mime type.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, output.getSaveCollection());
        assertEquals(PHOTO, output.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/jpeg", output.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));

        // Completing the request yields the saved Uri, and that same Uri is what the caller must
        // receive.
        Uri saved = Camcorder.savePhoto(photo);
        idle(100);
        Fragment preview = screen(activity);
        assertTrue("at " + preview, preview instanceof ImagePreviewFragment);
        tap(preview, R.id.confirmBtn);
        // Confirm on the preview answers RESULT_OK with the saved Uri under the "uri" extra, then
        // finishes the activity.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(saved, Shadows.shadowOf(activity).getResultIntent().getParcelableExtra("uri"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoIsRecordedWithSoundAndATimerThenConfirmedToTheCaller() throws Exception {
        Camcorder.installBackCamera(true);
        CamcorderActivity activity = Camcorder.open(1, VIDEO).get();
        CamcorderFragment camera = camera(activity);
        assertNotNull(camera.camera);

        tap(camera, R.id.captureButton);
        // After the press, recordingOutput reads the MediaStore output options the recorder was
        // started with.
        MediaStoreOutputOptions output = Camcorder.recordingOutput(camera.recorder);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, output.getCollectionUri());
        assertEquals(VIDEO, output.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("video/mp4", output.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // A 30-minute cap, 30 × 60 × 1000 = 1,800,000 ms.
        assertEquals(TimeUnit.MINUTES.toMillis(30), output.getDurationLimitMillis());
        // recordsAudio is given the VideoCapture output, so "with sound" is checked on the
        // recorder the use case actually holds.
        assertTrue(Camcorder.recordsAudio(camera.videoCaptureLazy.getValue().getOutput()));
        MaterialButton capture = camera.requireView().findViewById(R.id.captureButton);
        // While recording, the same capture button shows the stop icon.
        assertEquals(R.drawable.ic_baseline_stop_24, Shadows.shadowOf(capture.getIcon()).getCreatedFromResId());

        TextView timer = camera.requireView().findViewById(R.id.timer);
        // A started event built from the same output options sets the timer going; right after it
        // the display reads zero.
        camera.getViewModel().accept(Camcorder.started(output));
        idle(50);
        assertEquals("00:00", timer.getText().toString());
        // a minute and five seconds into the recording, the next tick shows it
        camera.getViewModel().setStartTime(camera.getViewModel().getStartTime() - 65_000);
        // Advancing the main looper by one second runs the next tick. 65,000 ms splits into 1
        // minute and 5 seconds, shown with two digits each as "01:05".
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("01:05", timer.getText().toString());

        // CameraX's recorder finalizes the file it wrote (on a device, once the second press stops it)
        VideoRecordEvent done = Camcorder.finalized(output);
        // A clean finalize clears the timer text and moves the activity to the video preview.
        camera.getViewModel().accept(done);
        idle(100);
        assertEquals("", timer.getText().toString());
        Fragment preview = screen(activity);
        assertTrue("at " + preview, preview instanceof VideoPreviewFragment);
        tap(preview, R.id.confirmBtn);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The cast is needed because finalized is typed as a plain VideoRecordEvent; the caller
        // must get the finalize's own output Uri.
        assertEquals(((VideoRecordEvent.Finalize) done).getOutputResults().getOutputUri(),
                Shadows.shadowOf(activity).getResultIntent().getParcelableExtra("uri"));
        // A successful recording shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void flashButtonTurnsTheTorchOnAndOff() throws Exception {
        Camcorder.installBackCamera(true);
        CamcorderFragment camera = camera(Camcorder.open(0, PHOTO).get());
        MaterialButton flash = camera.requireView().findViewById(R.id.flashBtn);

        tap(camera, R.id.flashBtn);
        // The torch state is read from the bound camera's info, and the icon must follow it on
        // each tap, ON then OFF.
        assertEquals(TorchState.ON, (int) camera.camera.getCameraInfo().getTorchState().getValue());
        assertEquals(R.drawable.baseline_flash_on_24, Shadows.shadowOf(flash.getIcon()).getCreatedFromResId());
        tap(camera, R.id.flashBtn);
        assertEquals(TorchState.OFF, (int) camera.camera.getCameraInfo().getTorchState().getValue());
        assertEquals(R.drawable.baseline_flash_off_24, Shadows.shadowOf(flash.getIcon()).getCreatedFromResId());
    }

    @Test
    public void retakeGoesBackToTheCameraForAnotherPhoto() throws Exception {
        Camcorder.installBackCamera(true);
        CamcorderActivity activity = Camcorder.open(0, PHOTO).get();
        // camera(activity) is called again for each step, because the fragment found before a
        // retake is not the one found after it.
        tap(camera(activity), R.id.captureButton);
        Camcorder.savePhoto(Camcorder.photoInProgress(camera(activity).imageCaptureLazy.getValue()));
        idle(100);

        // Retake must lead back to a capture fragment that has a camera bound again, while the
        // activity keeps running.
        tap(screen(activity), R.id.retakeBtn);
        CamcorderFragment again = camera(activity);
        assertNotNull(again.camera);
        assertFalse(activity.isFinishing());
        tap(again, R.id.captureButton);
        Camcorder.savePhoto(Camcorder.photoInProgress(again.imageCaptureLazy.getValue()));
        idle(100);
        // A second capture reaches the preview again, so retakes can repeat.
        assertTrue(screen(activity) instanceof ImagePreviewFragment);
    }

    @Test
    public void failedPhotoIsShownAndOkayClosesTheCamera() throws Exception {
        Camcorder.installBackCamera(true);
        CamcorderActivity activity = Camcorder.open(0, PHOTO).get();
        CamcorderFragment camera = camera(activity);
        tap(camera, R.id.captureButton);
        // The exception's message, "Lens blocked", is what the dialog must show under the
        // image-error title.
        Camcorder.photoInProgress(camera.imageCaptureLazy.getValue())
                .onCaptureFailure(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Lens blocked", null));
        idle(100);

        assertEquals(activity.getString(R.string.error_capturing_image), dialogText(androidx.appcompat.R.id.alertTitle));
        assertEquals("Lens blocked", dialogText(android.R.id.message));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void failedRecordingsAreShownAndResetTheTimer() throws Exception {
        Camcorder.installBackCamera(true);
        CamcorderActivity activity = Camcorder.open(1, VIDEO).get();
        CamcorderFragment camera = camera(activity);
        TextView timer = camera.requireView().findViewById(R.id.timer);
        tap(camera, R.id.captureButton);
        MediaStoreOutputOptions output = Camcorder.recordingOutput(camera.recorder);
        camera.getViewModel().accept(Camcorder.started(output));
        idle(100);

        // the second press stops; CameraX's recorder, which Robolectric's camera never fed a frame,
        // finalizes the recording with an error
        tap(camera, R.id.captureButton);
        // The second press closes the recorder object the first press started.
        assertTrue(camera.recorder.isClosed());
        // The longer idle leaves room for the recorder's error finalize to reach the screen before
        // the dialog is read.
        idle(300);
        assertEquals(activity.getString(R.string.error_capturing_video), dialogText(androidx.appcompat.R.id.alertTitle));
        // This message comes from CameraX's recorder, not from the app's strings; the timer is
        // cleared on failure as well.
        assertEquals("Recording was stopped before any data could be produced.", dialogText(android.R.id.message));
        assertEquals("", timer.getText().toString());

        // ERROR_SOURCE_INACTIVE maps to its own message. Unlike a failed photo, the screen stays
        // on the capture fragment rather than finishing.
        camera.getViewModel().accept(Camcorder.failed(output, VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE, null));
        idle(100);
        assertEquals("Camera has been closed!", dialogText(android.R.id.message));
        assertTrue(screen(activity) instanceof CamcorderFragment);
    }

    @Test
    public void cameraThatCannotRecordVideoSaysSoAndOkayCloses() throws Exception {
        Camcorder.installBackCamera(false);
        CamcorderActivity activity = Camcorder.open(1, VIDEO).get();
        // With false passed to installBackCamera, no camera is bound and the video error dialog
        // appears on open, before any tap.
        assertNull(camera(activity).camera);
        assertEquals(activity.getString(R.string.error_capturing_video), dialogText(androidx.appcompat.R.id.alertTitle));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noUriCancelsTheCameraScreen() throws Exception {
        Camcorder.installBackCamera(true);
        CamcorderActivity activity = Camcorder.open(0, PHOTO).get();
        CamcorderFragment camera = camera(activity);
        // emit is a suspending function, so it is run from Java through runBlocking with the
        // continuation passed explicitly; a null event must cancel and finish.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                camera.getViewModel().getEventChannel().emit(null, continuation));
        idle(100);
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
