package in.fenteza.android.camcorder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import in.fenteza.android.AppTest;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.home.WebAppInterface;

/**
 * The video compression library as the home page's video uploader runs it (compress, else send a small
 * source as it is). Robolectric has no video encoder, so every transcode fails; the home tests
 * (MediaUploadTest) cover the fallback upload and the refusals, this the failed upload.
 */
public class VideoCompressionTest extends AppTest {
    @Test
    public void fallbackUploadThatFailsTellsThePage() throws Exception {
        PickedMedia.install();
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        idle(300);
        File clip = new File(home.getCacheDir(), "calf.mp4");
        Files.write(clip.toPath(), new byte[600_000]);
        Uri video = PickedMedia.document(clip);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(home, video, null),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 720), new byte[1024]);

        ((WebAppInterface) Shadows.shadowOf(home.webView).getJavascriptInterface("Android")).openVideoUploader();
        idle(300);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(home).getNextStartedActivityForResult();
        Shadows.shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video));
        // the file is gone before the transcoder gives up and the source is sent as it is
        clip.delete();
        idle(2000);

        assertEquals("javascript:uploadingInterupted(\"GCP_UPLOAD_FAIL\");", Shadows.shadowOf(home.webView).getLastLoadedUrl());
    }
}
