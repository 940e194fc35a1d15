/*
 * Checks two receivers. One handles download completion: the download is started from the page's
 * JavaScript interface and finished through Robolectric's shadow DownloadManager. The other
 * handles SMS retrieval and is driven by sending the SMS Retriever broadcast. Each test builds a
 * fresh MainActivity, sends its broadcast on the application and idles the main looper so the
 * receiver has run before the asserts read toasts, started activities or the web view's last
 * loaded URL.
 */
package in.fenteza.android.push;

import static in.fenteza.android.push.Push.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.stream.LongStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import in.fenteza.android.AppTest;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.home.MainSuccessListener;
import in.fenteza.android.features.home.WebAppInterface;

/** The receivers: a finished download is opened, a retrieved SMS's OTP reaches the home page. */
public class ReceiversTest extends AppTest {

    /**
     * Runs MainActivity through its full start-up lifecycle so its web view and JavaScript bridge
     * are in place.
     */
    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The page asks for a file; the system's download manager finishes it and says so. */
    private static void downloadFinished(MainActivity home, boolean openAfterFinish) throws Exception {
        // Calling downloadFile on the bridge registered as "Android" stands in for the page's
        // JavaScript call.
        WebAppInterface page = (WebAppInterface) shadowOf(home.webView).getJavascriptInterface("Android");
        page.downloadFile("{\"downloadUrl\":\"https://app.example/files/invoice.pdf\",\"auth\":false,"
                + "\"openAfterFinish\":" + openAfterFinish + ",\"fileName\":\"invoice.pdf\",\"mime\":\"application/pdf\"}");
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // The request id is not handed back, so ids 0 to 99 are probed for the single request;
        // getAsLong fails the test if none is found.
        long id = LongStream.range(0, 100).filter(i -> downloads.getRequest(i) != null).findFirst().getAsLong();
        shadowOf(downloads.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Drains activities started before the broadcast, so the next getNextStartedActivity
        // returns only what the receiver starts.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // what the home screen started itself
        }
        // The broadcast carries the download id so the receiver can look up that request; idling
        // the looper delivers it.
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void finishedDownloadIsOpened() throws Exception {
        downloadFinished(home(), true);

        assertEquals("Download completed!", ShadowToast.getTextOfLatestToast());
        Intent view = shadowOf(app()).getNextStartedActivity();
        // The file is opened through the app's FileProvider as a content URI, with read permission
        // granted to the viewer.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("in.fenteza.android.fileprovider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/invoice.pdf"));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void downloadNotMarkedForOpeningIsOnlyAnnounced() throws Exception {
        downloadFinished(home(), false);

        assertEquals("Download completed!", ShadowToast.getTextOfLatestToast());
        // With openAfterFinish false, only the toast appears and no viewer is started.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    private static void smsRetrieved(Status status, String sms) {
        // Granted so that a receiver requiring the SMS Retriever send permission still gets the
        // broadcast sent by the test.
        shadowOf(app()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        app().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, status).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void retrievedSmsIsHandedToThePage() throws Exception {
        MainActivity home = home();
        // Play services answers the page's SMS-retriever start (AndroidBridge.triggerSMSListener)
        new MainSuccessListener(home, 3).onSuccess(null);

        // A TIMEOUT status must not pass the SMS to the page.
        smsRetrieved(new Status(CommonStatusCodes.TIMEOUT), "Your Fenteza OTP is 111111");
        assertNotEquals("javascript:getOTPSms(\"Your Fenteza OTP is 111111\");", shadowOf(home.webView).getLastLoadedUrl());
        smsRetrieved(Status.RESULT_SUCCESS, "Your Fenteza OTP is 482913");
        // A success status hands the whole SMS text, quoted, to the page's getOTPSms JavaScript
        // function.
        assertEquals("javascript:getOTPSms(\"Your Fenteza OTP is 482913\");", shadowOf(home.webView).getLastLoadedUrl());
    }
}
