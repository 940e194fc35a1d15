/*
 * Drives media uploads end to end through the page's "Android" JavaScript interface. Each test
 * signs a user in, opens the home activity, and starts either the request-based media picker or
 * the video uploader. The helpers write a file into the cache directory, expose it through the
 * app's FileProvider, optionally register a video track with Robolectric's media extractor, and
 * answer the pending GET_CONTENT activity with that URI. Tests then idle the looper and read the
 * last script or URL the WebView received; successful uploads are also compared byte for byte with
 * the stored object. A picker call must come before pick(), because pick() consumes the
 * GET_CONTENT request the picker started.
 */
package in.fenteza.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.home.WebAppInterface;

/** Media from the page's picker and the video uploader: picked, processed, uploaded, reported to the page. */
public class MediaUploadTest extends AppTest {
    /**
     * Prefix that every expected upload URL starts with; stored() cuts the bucket root off the
     * same URL to find the object on disk.
     */
    private static final String STORAGE = "https://storage.googleapis.com/in.fenteza.android/posts/";
    /**
     * Set by home(); the picked-photo test reads its userId to build the expected object name, so
     * home() must run before any use.
     */
    private JsonObject session;

    /**
     * Signs in against the test server and stores that session before the activity is launched, so
     * the session is already present when MainActivity starts.
     */
    private MainActivity home() throws Exception {
        session = Home.signIn(server, 9855555555L);
        Home.storeSession(session);
        return Home.open(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
    }

    /**
     * Fetches the object the activity registered on its WebView under the name the page calls,
     * "Android"; the cast fails if that name holds another type.
     */
    private static WebAppInterface android(MainActivity activity) {
        return (WebAppInterface) Home.page(activity).getJavascriptInterface("Android");
    }

    /**
     * Builds the JSON the page passes to openMediaPicker. The callback names set here are the ones
     * the tests look for later: picker("req-1", "IMAGE", "GALLERY") makes a success arrive as
     * mediaUploaded("req-1", ...) and a failure as mediaFailed("req-1", ...).
     */
    private static String picker(String id, String mode, String type) {
        return "{\"requestId\":\"" + id + "\",\"captureMode\":\"" + mode + "\",\"intentType\":\"" + type + "\","
                + "\"eventLocation\":\"SELL\",\"successCallback\":\"mediaUploaded\",\"uploadProgressCallback\":\"uploadProgress\","
                + "\"processingProgressCallback\":\"processingProgress\",\"failureCallback\":\"mediaFailed\"}";
    }

    /** A file the user has on the phone, offered by a document provider. */
    private static Uri userFile(String name, byte[] bytes) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The file sits in the cache directory under its given name; the unreadable-pick test
        // deletes it there by that same name.
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // Returns a content URI under the app's own FileProvider authority, so the app reads the
        // pick through a content resolver, as it would a document from another app.
        return FileProvider.getUriForFile(context, "in.fenteza.android.fileprovider", file);
    }

    /** A large file the user has, of this many bytes (sparse: nothing is written). */
    private static Uri largeUserFile(String name, long size) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength grows the file without writing any bytes, so a 300,000,001-byte file costs
            // no real write while its reported length is what size checks see.
            out.setLength(size);
        }
        return FileProvider.getUriForFile(context, "in.fenteza.android.fileprovider", file);
    }

    /** What the device's media framework reads in a video file: one H.264 track. */
    private static void videoTrack(Uri video) {
        // A 1280x720 AVC format at 30 frames per second, the metadata the extractor reports for
        // this URI.
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 1280, 720);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        // The track is keyed by a DataSource built from this exact URI, so only an extractor
        // opened on that URI sees it; the 1024 zero bytes are its sample data.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(ApplicationProvider.getApplicationContext(), video, null),
                format, new byte[1024]);
    }

    /** The user picks this file in the app the pending GET_CONTENT opened. */
    private static void pick(MainActivity activity, Uri uri) {
        ShadowActivity.IntentForResult open = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // Activities started for result before the GET_CONTENT one are skipped. If none is found,
        // open ends null and the assertion below throws.
        while (open != null && !Intent.ACTION_GET_CONTENT.equals(open.intent.getAction())) {
            open = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(Intent.ACTION_GET_CONTENT, open.intent.getAction());
        // Delivers RESULT_OK with the URI as data to the very intent that was started, as a picker
        // app would reply.
        Shadows.shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The page opens the gallery picker, the user grants storage and picks this file. */
    private static void pickFromGallery(MainActivity activity, String id, String mode, Uri uri) throws InterruptedException {
        // Order matters: the picker call asks for storage access, answerPermissions grants it, the
        // 300 ms idle lets the activity start GET_CONTENT, and only then can pick() find that
        // request.
        android(activity).openMediaPicker(picker(id, mode, "GALLERY"));
        Home.answerPermissions(activity, true);
        AppTest.idle(300);
        pick(activity, uri);
    }

    /** Where the storage stand-in keeps an uploaded object (the folder of the app Firebase was started with). */
    private static File stored(String url) {
        // Maps an upload URL to a file. The bucket prefix is cut off and the rest is appended to
        // firebase-storage/in.fenteza.android under the files directory of FirebaseApp's context.
        // For example, ".../in.fenteza.android/posts/x.jpeg" becomes
        // <filesDir>/firebase-storage/in.fenteza.android/posts/x.jpeg.
        return new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase-storage/in.fenteza.android/" + url.substring("https://storage.googleapis.com/in.fenteza.android/".length()));
    }

    @Test
    public void pickedPhotoIsUploadedAndThePageGetsItsUrl() throws Exception {
        MainActivity activity = home();
        byte[] photo = new byte[300_000];
        // 300,000 bytes, all 7, so the byte comparison below catches any truncation or rewrite of
        // the upload.
        Arrays.fill(photo, (byte) 7);
        Uri uri = userFile("IMG_0042.jpg", photo);

        pickFromGallery(activity, "req-1", "IMAGE", uri);
        // Three seconds lets processing and the upload finish before the last script is read.
        AppTest.idle(3000);

        String script = Home.page(activity).getLastEvaluatedJavascript();
        String prefix = "javascript:mediaUploaded(\"req-1\",\"" + STORAGE + session.get("userId").getAsString() + "_";
        // The object name must start with the user id and an underscore and end with the picked
        // name plus ".jpeg"; whatever lies between is not checked.
        assertTrue(script, script.startsWith(prefix) && script.endsWith("_IMG_0042.jpg.jpeg\")"));
        // Drops the call wrapper: the leading text up to the opening quote and the last two
        // characters, a quote and a parenthesis, leaving only the URL.
        String url = script.substring("javascript:mediaUploaded(\"req-1\",\"".length(), script.length() - 2);
        assertTrue(Arrays.equals(photo, Files.readAllBytes(stored(url).toPath())));
    }

    @Test
    public void deniedCameraAndASecondPickOfTheSameFileAreRefused() throws Exception {
        MainActivity activity = home();
        android(activity).openMediaPicker(picker("req-2", "IMAGE", "CAMERA"));
        // A denied camera request only has to produce the allow_camera_permission toast.
        Home.answerPermissions(activity, false);
        assertEquals(activity.getString(R.string.allow_camera_permission), ShadowToast.getTextOfLatestToast());

        Uri uri = userFile("IMG_0043.jpg", new byte[2048]);
        // The first gallery pick of this file uploads normally under req-3.
        pickFromGallery(activity, "req-3", "IMAGE", uri);
        AppTest.idle(2000);
        android(activity).openMediaPicker(picker("req-4", "IMAGE", "GALLERY"));
        AppTest.idle(300);
        // The same URI is picked again under a new request id, req-4, and must be refused with the
        // duplicate-resource toast, so the refusal depends on the file rather than on the request
        // id.
        pick(activity, uri);
        AppTest.idle(300);
        assertEquals(activity.getString(R.string.error_duplicate_resource), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickThatCannotBeReadTellsThePageItFailed() throws Exception {
        MainActivity activity = home();
        Uri gone = userFile("IMG_0044.jpg", new byte[16]);
        // The backing file is deleted after its URI was made, so the URI still exists but cannot
        // be read; the page must get mediaFailed with the same request id.
        new File(activity.getCacheDir(), "IMG_0044.jpg").delete();

        pickFromGallery(activity, "req-5", "IMAGE", gone);
        AppTest.idle(2000);
        assertTrue(Home.page(activity).getLastEvaluatedJavascript(),
                Home.page(activity).getLastEvaluatedJavascript().startsWith("javascript:mediaFailed(\"req-5\","));
    }

    @Test
    public void pickedVideoThatCannotBeTranscodedTellsThePageItFailed() throws Exception {
        MainActivity activity = home();
        Uri video = userFile("VID_0001.mp4", new byte[50_000]);
        // The 50,000 zero bytes are not real video even though the extractor reports an H.264
        // track; the test expects mediaFailed for req-6 instead of an upload.
        videoTrack(video);

        pickFromGallery(activity, "req-6", "VIDEO", video);
        AppTest.idle(3000);
        assertTrue(Home.page(activity).getLastEvaluatedJavascript(),
                Home.page(activity).getLastEvaluatedJavascript().startsWith("javascript:mediaFailed(\"req-6\","));
    }

    @Test
    public void videoUploaderSendsTheVideoAndTheProgressToThePage() throws Exception {
        MainActivity activity = home();
        byte[] clip = new byte[400_000];
        // Every byte is 3, so the stored object can be matched exactly against the picked clip.
        Arrays.fill(clip, (byte) 3);
        Uri video = userFile("calf.mp4", clip);
        videoTrack(video);

        // This uploader reports completion as a loaded javascript: URL, not as evaluated script,
        // so the test reads getLastLoadedUrl.
        android(activity).openVideoUploader();
        AppTest.idle(300);
        pick(activity, video);
        AppTest.idle(4000);

        String url = Home.page(activity).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:uploadCompleted(\"" + STORAGE) && url.endsWith("_calf.mp4\");"));
        // Strips the uploadCompleted(" prefix and the last three characters, a quote, a
        // parenthesis and a semicolon.
        String stored = url.substring("javascript:uploadCompleted(\"".length(), url.length() - 3);
        assertTrue(Arrays.equals(clip, Files.readAllBytes(stored(stored).toPath())));
    }

    @Test
    public void videoUploaderRefusesWhatItCannotSend() throws Exception {
        MainActivity activity = home();

        android(activity).openVideoUploader("FIREBASE", 40);
        AppTest.idle(300);
        pick(activity, userFile("notavideo.mp4", new byte[100]));
        AppTest.idle(1000);
        // A file with no registered track is reported as VIDEO_CORRUPT.
        assertEquals("javascript:uploadingInterupted(\"VIDEO_CORRUPT\");", Home.page(activity).getLastLoadedUrl());

        // A sparse 300,000,001-byte file with a valid track is reported as VIDEO_TOO_LARGE.
        Uri huge = largeUserFile("wedding.mp4", 300_000_001L);
        videoTrack(huge);
        android(activity).openVideoUploader("FIREBASE", 40);
        AppTest.idle(300);
        pick(activity, huge);
        AppTest.idle(1000);
        assertEquals("javascript:uploadingInterupted(\"VIDEO_TOO_LARGE\");", Home.page(activity).getLastLoadedUrl());

        // A 7,000,000-byte file with a valid track is not refused for size but still fails in
        // processing, and is reported as VIDEO_NOT_SUPPORTED.
        Uri big = largeUserFile("fair.mp4", 7_000_000L);
        videoTrack(big);
        android(activity).openVideoUploader("FIREBASE", 40);
        AppTest.idle(300);
        pick(activity, big);
        AppTest.idle(3000);
        assertEquals("javascript:uploadingInterupted(\"VIDEO_NOT_SUPPORTED\");", Home.page(activity).getLastLoadedUrl());
    }
}
