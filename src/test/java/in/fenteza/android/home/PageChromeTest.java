/*
 * Checks the WebChromeClient that MainActivity puts on its WebView by calling its callbacks
 * directly, as the WebView would when the page asks for a file, full-screen video, the camera or
 * the location. The file chooser tests read the chooser intent the activity starts, feed a result
 * back through Robolectric's receiveResult, and inspect what reached the page's callback. The
 * full-screen test inspects the activity's fullscreenContainer, mainLayout and requested
 * orientation. The permission test pairs a WebView permission request with the activity's runtime
 * permission answer.
 */
package in.fenteza.android.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import in.fenteza.android.AppTest;
import in.fenteza.android.features.home.MainActivity;

/** What the page asks of the browser around it: a file input, full-screen video, the camera and the location. */
public class PageChromeTest extends AppTest {

    /**
     * Stores the signed-in session before opening the activity, so home starts signed in.
     */
    private MainActivity home() throws Exception {
        Home.storeSession(Home.signIn(server, 9888888888L));
        return Home.open(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
    }

    private static WebChromeClient chrome(MainActivity activity) {
        return Home.page(activity).getWebChromeClient();
    }

    @Test
    public void fileInputGetsAChosenFileOrANewPhoto() throws Exception {
        MainActivity activity = home();
        List<Uri[]> given = new ArrayList<>();

        // onShowFileChooser must return true, meaning the WebView callback will be answered;
        // given::add records each value handed to it, so given.get(n) is the nth answer.
        assertTrue(chrome(activity).onShowFileChooser(activity.webView, given::add, null));
        ShadowActivity.IntentForResult chooser = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MainActivity.FILE_CHOOSER_REQUEST, chooser.requestCode);
        // The camera options arrive as the chooser's initial intents.
        Intent[] cameras = (Intent[]) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cameras[0].getAction());
        // Index 0 is a photo capture, and it must carry an output URI because the camera writes
        // there instead of returning data.
        assertNotNull(cameras[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        Uri document = Uri.parse("content://com.android.providers.downloads.documents/document/12");
        Shadows.shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(document));
        // A result with data hands exactly that one URI to the page.
        assertArrayEquals(new Uri[]{document}, given.get(0));

        // a photo taken with the camera comes back without data: the file the app gave the camera
        chrome(activity).onShowFileChooser(activity.webView, given::add, null);
        chooser = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The output URI is read from this chooser's own photo intent, because each chooser gets
        // its own.
        Uri photo = ((Intent[]) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Shadows.shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        // With no data in the result, the activity answers with the photo intent's output URI.
        assertArrayEquals(new Uri[]{photo}, given.get(1));

        chrome(activity).onShowFileChooser(activity.webView, given::add, null);
        chooser = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Shadows.shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        // A cancelled chooser passes null to the callback, not an empty array.
        assertNull(given.get(2));

        // a video recorded with the camera comes back without data too: the video file the app gave the camera
        chrome(activity).onShowFileChooser(activity.webView, given::add, null);
        chooser = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // Index 1 is the video capture intent.
        Uri clip = ((Intent[]) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))[1].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 1024-byte file is created in the external Movies directory, named after the URI's last
        // path segment, so a recorded clip exists there before the empty result arrives.
        Files.write(new File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), clip.getLastPathSegment()).toPath(), new byte[1024]);
        Shadows.shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{clip}, given.get(3));
    }

    @Test
    public void fullScreenVideoTakesTheScreenAndGivesItBack() throws Exception {
        MainActivity activity = home();
        View video = new View(activity);
        boolean[] hidden = {false};

        chrome(activity).onShowCustomView(video, () -> hidden[0] = true);
        // Showing the custom view locks landscape, moves the video view into fullscreenContainer
        // and hides mainLayout.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertSame(activity.fullscreenContainer, video.getParent());
        assertEquals(View.GONE, activity.mainLayout.getVisibility());

        chrome(activity).onHideCustomView();
        // Hiding must call the callback that came with the view, restore portrait and show
        // mainLayout again.
        assertTrue(hidden[0]);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        // The webView field must still be the same view found in the layout.
        assertSame(activity.webView, activity.findViewById(in.fenteza.android.R.id.webView));
    }

    @Test
    public void pageGetsTheCameraOnceAllowedAndTheLocation() throws Exception {
        MainActivity activity = home();
        // Holder the anonymous request writes to; it stays null until grant is called.
        String[][] granted = new String[1][];
        // A request from the page's own origin for video capture only; deny does nothing.
        PermissionRequest camera = new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(activity.baseUrl);
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                granted[0] = resources;
            }

            @Override
            public void deny() {
            }
        };
        chrome(activity).onPermissionRequest(camera);
        // Nothing is granted until the runtime permission is answered.
        assertNull(granted[0]);
        Home.answerPermissions(activity, true);
        // After answerPermissions(true), exactly the requested resources are granted.
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}, granted[0]);

        boolean[] location = new boolean[1];
        // A geolocation prompt for baseUrl is allowed at once, with no separate permission answer.
        chrome(activity).onGeolocationPermissionsShowPrompt(activity.baseUrl, (origin, allow, retain) -> location[0] = allow);
        assertTrue(location[0]);
    }
}
