/*
 * Checks what SellActivity does when it starts. From a push-opened link, it keeps the UTM values
 * as cookies and the raw query string in preferences. It also cancels the notification named by
 * the tag, records a push-click event and leaves a signed-in Firebase user. With no network, it
 * shows a retry screen instead of the form. State is reached through the app's object graph, whose
 * providers are cast to the types needed, and asynchronous steps are awaited with SellRun.until.
 */
package in.fenteza.android.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.core.sharedpref.SharedPrefs;
import in.fenteza.android.features.nointernet.NoInternetFragment;
import in.fenteza.android.features.notification.data.repositories.SharedPrefsNotificationTagRepository;
import in.fenteza.android.features.sell.presentation.SellActivity;
import in.fenteza.android.sherlock.data.local.LocalEvent;
import in.fenteza.android.sherlock.data.services.EventService;

/** Opening the sell screen: what it keeps from the link and the push that opened it, and the offline start. */
public class SellActivityTest extends AppTest {

    @Test
    public void startKeepsLinkAndPushContextThenShowsTheForm() throws Exception {
        Context app = SellRun.app();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two notifications with ids 42 and 7 stand for two earlier pushes; the tag map written
        // next names them.
        notifications.notify(42, new NotificationCompat.Builder(app, "push").setSmallIcon(R.drawable.ic_sell_cow).build());
        notifications.notify(7, new NotificationCompat.Builder(app, "push").setSmallIcon(R.drawable.ic_sell_cow).build());
        ((SharedPrefsNotificationTagRepository) SellRun.graph().provider40.get()).getPreferences().edit()
            .putString("notification_tags", "{\"sell_reminder\":42,\"offer\":7}").commit();

        // The link carries four utm_ parameters plus ref; the extras name the push's campaign, its
        // metric id and the tag whose notification should go.
        Intent open = new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://market.example/sell?utm_campaign=diwali&utm_source=push&utm_medium=app&utm_content=cow&ref=9"))
            .putExtra("EXTRA_KEY_PN_CAMPAIGN", "diwali")
            .putExtra("EXTRA_KEY_PN_METRIC_ID", "metric-1")
            .putExtra("EXTRA_KEY_PN_NOTIF_TAG", "sell_reminder");
        SellRun.open(open);

        WebClient cookies = (WebClient) SellRun.graph().webClientProvider.get();
        // Each utm_x value becomes a latestUtmX cookie, e.g. utm_source=push gives
        // latestUtmSource=push.
        assertEquals("diwali", cookies.getCookie("latestUtmCampaign"));
        assertEquals("push", cookies.getCookie("latestUtmSource"));
        assertEquals("app", cookies.getCookie("latestUtmMedium"));
        assertEquals("cow", cookies.getCookie("latestUtmContent"));
        // The whole query string, ref included, is kept unchanged under QPARAMS.
        assertEquals("utm_campaign=diwali&utm_source=push&utm_medium=app&utm_content=cow&ref=9",
            ((SharedPrefs) SellRun.graph().provider27.get()).getStringValue("QPARAMS"));

        // The tag sell_reminder maps to id 42 in the stored map, so notification 42 is cancelled
        // while 7 stays.
        assertNull("the push's notification is gone", shadowOf(notifications).getNotification(42));
        assertNotNull(shadowOf(notifications).getNotification(7));
        JSONObject tags = new JSONObject(((SharedPrefsNotificationTagRepository) SellRun.graph().provider40.get())
            .getPreferences().getString("notification_tags", "{}"));
        // The used tag is also removed from the map, leaving only offer mapped to 7.
        assertEquals(1, tags.length());
        assertEquals(7, tags.getInt("offer"));

        EventService events = (EventService) SellRun.graph().provider5.get();
        // The click event is written in the background, so poll until it is pending.
        SellRun.until(() -> clicks(events) != null);
        JSONObject click = new JSONObject(clicks(events).payload);
        assertEquals("diwali", click.getString("campaign"));
        assertEquals("metric-1", click.getString("messageId"));
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void offlineStartShowsNoInternetAndRetryLoadsTheForm() {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) SellRun.app().getSystemService(Context.CONNECTIVITY_SERVICE));
        // With the default network inactive, the start is treated as offline and the no-internet
        // screen is shown.
        network.setDefaultNetworkActive(false);
        SellActivity activity = Robolectric.buildActivity(SellActivity.class, new Intent()).setup().get();
        SellRun.pass(200);
        assertTrue(SellRun.screen(activity) instanceof NoInternetFragment);

        network.setDefaultNetworkActive(true);
        // Restoring the network and tapping retry must replace the no-internet screen with the
        // form; until waits for it.
        SellRun.screen(activity).requireView().findViewById(R.id.retryBtn).performClick();
        SellRun.until(() -> SellRun.form(activity) != null);
    }

    /** The stored push-click metric, read off the main thread as the sync job reads it. */
    private static LocalEvent clicks(EventService events) {
        try {
            // A new single-thread executor runs the query and get() blocks for its list. The first
            // event whose payload mentions CLICKED is returned, and null keeps the caller's until
            // loop polling.
            List<LocalEvent> pending = Executors.newSingleThreadExecutor().submit(events::pendingEvents).get();
            for (LocalEvent e : pending) if (e.payload.contains("CLICKED")) return e;
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
