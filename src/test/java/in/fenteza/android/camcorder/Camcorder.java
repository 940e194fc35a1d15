/*
 * Test helpers shared by the camcorder tests. They install a back camera in Robolectric's
 * CameraManager and, when asked, H.264 and AAC encoders in ShadowMediaCodecList. They also open
 * CamcorderActivity the way the chooser does and drive CameraX's photo and video flows by hand.
 * Because Robolectric's camera yields no frames and its encoders never start, the helpers reach
 * into CameraX internals through reflection. A photo request from photoInProgress is finished with
 * savePhoto. Recording events are built with started, finalized or failed and passed to the app.
 * installBackCamera has to run before open so CameraX finds the camera. shutdownCamera drops the
 * process-wide camera provider.
 */
package in.fenteza.android.camcorder;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManagerImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.AudioStats;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.OutputOptions;
import androidx.camera.video.OutputResults;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.RecordingStats;
import androidx.camera.video.VideoRecordEvent;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import fenteza.android.libs.camcorder.presentation.CamcorderActivity;
import in.fenteza.android.AppTest;
import in.fenteza.android.R;

/** What the camcorder tests share: the device's back camera, and the camera screen as the chooser opens it. */
final class Camcorder {
    /**
     * With a private constructor and only static members, the class is never instantiated.
     */
    private Camcorder() {
    }

    /**
     * A back camera with a flash unit, as CameraX asks a device for it (lens, level, orientation, output
     * sizes); recordsVideo: whether the device can record with it (recording profiles, ShadowDeviceProfiles,
     * and H.264 and AAC encoders).
     */
    static void installBackCamera(boolean recordsVideo) {
        // The flag is assigned on every call, even when false, so a value left by an earlier test
        // does not carry over.
        ShadowDeviceProfiles.recordsVideo = recordsVideo;
        Context app = ApplicationProvider.getApplicationContext();
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadows.shadowOf(chars);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        // The sensor is mounted at 90 degrees to the device's natural orientation, and CameraX
        // uses this when rotating its output.
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadow.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME);
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        // Four sizes times three formats gives 12 output entries, up to 1920x1080.
        for (Size size : new Size[]{new Size(320, 240), new Size(640, 480), new Size(1280, 720), new Size(1920, 1080)}) {
            // internal formats BLOB (JPEG), YUV_420_888 and IMPLEMENTATION_DEFINED: capture, analysis, preview and video
            for (int format : new int[]{0x21, 0x23, 0x22}) {
                sizes.addOutputSize(format, size);
            }
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        // The characteristics are registered under camera id "0" in the shadow CameraManager.
        Shadows.shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", chars);
        // Without video support no encoders are added, so CameraX's recorder finds no H.264 or AAC
        // encoder.
        if (!recordsVideo) {
            return;
        }
        MediaFormat avc = new MediaFormat();
        avc.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        // Heights are counted in 16-pixel blocks, so the 1080 rows of 1920x1080 fit in 68 blocks
        // (1088 rows). 120 by 68 blocks gives the 8160 in block-count-range. 8160 blocks at 60
        // frames per second gives the 489600 in blocks-per-second-range.
        avc.setString("size-range", "16x16-1920x1088");
        avc.setString("alignment", "2x2");
        avc.setString("block-size", "16x16");
        avc.setString("block-count-range", "1-8160");
        avc.setString("blocks-per-second-range", "1-489600");
        avc.setString("bitrate-range", "1-40000000");
        avc.setString("frame-rate-range", "0-60");
        // COLOR_FormatSurface lets the encoder take its input from a Surface, the way CameraX's
        // recorder feeds video.
        addEncoder("c2.android.avc.encoder", avc, new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface});
        MediaFormat aac = new MediaFormat();
        aac.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        aac.setString("bitrate-range", "8000-320000");
        aac.setString("sample-rate-ranges", "8000,16000,44100,48000");
        aac.setString("max-channel-count", "2");
        // The audio encoder takes PCM buffers and has no color formats, hence the empty array.
        addEncoder("c2.android.aac.encoder", aac, new int[0]);
    }

    /** One of the device's encoders, for CameraX's recorder. */
    private static void addEncoder(String name, MediaFormat format, int[] colorFormats) {
        // Each codec is registered as an encoder both on the codec and on its capabilities, with
        // an empty profile-level list.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(true).setColorFormats(colorFormats)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0]).build())
                .build());
    }

    /** The camera screen as the chooser starts it: extras fileName and captureMode (ordinal). */
    static ActivityController<CamcorderActivity> open(int captureMode, String fileName) throws InterruptedException {
        // captureMode is sent as an int, the ordinal the activity expects.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CamcorderActivity.class)
                .putExtra("fileName", fileName)
                .putExtra("captureMode", captureMode);
        // After setup, a 200 ms idle gives the activity time to bind the camera before the test
        // proceeds.
        ActivityController<CamcorderActivity> controller = Robolectric.buildActivity(CamcorderActivity.class, intent).setup();
        AppTest.idle(200);
        return controller;
    }

    /** The photo CameraX is taking for the capture button's press (Robolectric's camera delivers no frame). */
    static RequestWithCallback photoInProgress(ImageCapture capture) {
        // getTakePictureManager is not public, so it is reached through reflection.
        TakePictureManagerImpl manager = ReflectionHelpers.callInstanceMethod(capture, "getTakePictureManager");
        return manager.getCapturingRequest();
    }

    /** The frame arrives and CameraX's saver stores it where the request asks; CameraX then calls the app back. */
    static Uri savePhoto(RequestWithCallback photo) {
        ImageCapture.OutputFileOptions output = photo.getTakePictureRequest().getOutputFileOptions();
        // The insert uses the request's own collection and content values, so the row sits where
        // CameraX would have saved, and its Uri becomes the result.
        Uri saved = output.getContentResolver().insert(output.getSaveCollection(), output.getContentValues());
        // The callbacks follow CameraX's own order: capture started, image captured, then the
        // final result with the saved Uri.
        photo.onCaptureStarted();
        photo.onImageCaptured();
        photo.onFinalResult(new ImageCapture.OutputFileResults(saved));
        return saved;
    }

    /** Where the recording the capture button started writes, and whether it records sound. */
    static MediaStoreOutputOptions recordingOutput(Recording recording) {
        // getOutputOptions is not public on Recording, so it is called through reflection.
        return ReflectionHelpers.callInstanceMethod(recording, "getOutputOptions");
    }

    static boolean recordsAudio(Recorder recorder) {
        // The recorder's private mPendingRecordingRecord field is read, and that object is asked
        // whether audio was enabled.
        Object pending = ReflectionHelpers.getField(recorder, "mPendingRecordingRecord");
        return ReflectionHelpers.callInstanceMethod(pending, "hasAudioEnabled");
    }

    /** The events CameraX's recorder sends the app (Robolectric's encoders never start one). */
    static VideoRecordEvent started(OutputOptions output) {
        // VideoRecordEvent's factories are not public, so they are called through reflection with
        // explicit parameter types.
        return ReflectionHelpers.callStaticMethod(VideoRecordEvent.class, "start",
                ClassParameter.from(OutputOptions.class, output), ClassParameter.from(RecordingStats.class, stats()));
    }

    /** The recorder finalizes the file it wrote where the options ask. */
    static VideoRecordEvent finalized(MediaStoreOutputOptions output) {
        // Inserting a row into the options' collection makes the finalize event carry a real
        // content Uri.
        Uri saved = output.getContentResolver().insert(output.getCollectionUri(), output.getContentValues());
        Object results = ReflectionHelpers.callStaticMethod(OutputResults.class, "of", ClassParameter.from(Uri.class, saved));
        return ReflectionHelpers.callStaticMethod(VideoRecordEvent.class, "finalize",
                ClassParameter.from(OutputOptions.class, output), ClassParameter.from(RecordingStats.class, stats()),
                ClassParameter.from(OutputResults.class, results));
    }

    static VideoRecordEvent failed(OutputOptions output, int error, Throwable cause) {
        // A failed recording reports Uri.EMPTY as its output, and the given error code and cause
        // are passed through unchanged.
        Object results = ReflectionHelpers.callStaticMethod(OutputResults.class, "of", ClassParameter.from(Uri.class, Uri.EMPTY));
        return ReflectionHelpers.callStaticMethod(VideoRecordEvent.class, "finalizeWithError",
                ClassParameter.from(OutputOptions.class, output), ClassParameter.from(RecordingStats.class, stats()),
                ClassParameter.from(OutputResults.class, results), ClassParameter.from(int.class, error),
                ClassParameter.from(Throwable.class, cause));
    }

    private static RecordingStats stats() {
        // The audio stats are in the active state with no error cause, and all numeric values are
        // zero.
        Object audio = ReflectionHelpers.callStaticMethod(AudioStats.class, "of",
                ClassParameter.from(int.class, AudioStats.AUDIO_STATE_ACTIVE), ClassParameter.from(Throwable.class, null),
                ClassParameter.from(double.class, 0.0), ClassParameter.from(long.class, 0L));
        // Both long values of the recording stats are zero, and they wrap the audio stats above.
        return ReflectionHelpers.callStaticMethod(RecordingStats.class, "of", ClassParameter.from(long.class, 0L),
                ClassParameter.from(long.class, 0L), ClassParameter.from(AudioStats.class, audio));
    }

    /** CameraX keeps one provider a process; each test's application gets its own. */
    static void shutdownCamera() throws Exception {
        // Both get() calls block, first until the provider is available and then until its
        // shutdown finishes.
        ProcessCameraProvider.getInstance(ApplicationProvider.getApplicationContext()).get().shutdownAsync().get();
    }
}
