/*
 * End-to-end checks of the push flow through the messaging service. A delivered data message is
 * posted as a notification, and its content and delete intents are fired as a tap or swipe would.
 * The effects are read back from the activity started, the WorkManager queue and the metrics
 * server. Token refresh is checked through the device record the server stores. The metric sync is
 * checked through the unique work named sync_sherlock_events_tag, which the WorkManager test
 * driver runs by marking its constraints as met.
 */
package in.fenteza.android.push;

import static in.fenteza.android.push.Push.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.core.data.BackendSetting;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.notification.push.NotificationExpiryJob;
import in.fenteza.android.features.sell.presentation.SellActivity;
import in.fenteza.android.sherlock.schedulers.SyncEventScheduler;
import in.fenteza.android.sherlock.schedulers.SyncJobRequest;

/** The push jobs: a message is shown, tapped, dismissed or expires; the FCM token; the metrics sync. */
public class PushTest extends AppTest {

    @Before
    public void setUp() {
        device();
    }

    @Test
    public void messageIsShownAndTapOpensHome() throws Exception {
        // Only title, body and campaign are given, so the default channel and the home screen are
        // expected.
        deliver("m-home", "title", "Your buffalo got 3 calls", "body", "See who called", "campaign", "calls");

        Notification n = shown("m-home");
        assertEquals(1, notifications().size());
        assertEquals(app().getString(R.string.default_channel_id), n.getChannelId());
        assertEquals("Your buffalo got 3 calls", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("See who called", n.extras.getString(Notification.EXTRA_TEXT));
        // Sending the content intent stands in for a tap; the started activity is then read from
        // the application shadow.
        n.contentIntent.send();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The opened intent carries the campaign and the message id, so the screen it opens can
        // report which push was tapped.
        assertEquals("calls", opened.getStringExtra("EXTRA_KEY_PN_CAMPAIGN"));
        assertEquals("m-home", opened.getStringExtra("EXTRA_KEY_PN_METRIC_ID"));
    }

    @Test
    public void imageMessageIsShownAfterFcmStopsTheService() throws Exception {
        // An IMAGE message whose image cannot be fetched, with onDestroy called right after
        // delivery.
        deliver("m-stopped", "notifType", "IMAGE", "title", "Calf for sale", "imageUrl",
                BackendSetting.url("https://app.example/images/missing.jpg"))
                .onDestroy(); // FCM stops its service as soon as onMessageReceived returns

        // The notification must still appear after the service is destroyed, so the work that
        // posts it has to outlive the service.
        assertEquals("Calf for sale", shown("m-stopped").extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void sellLinkTapOpensTheSellForm() throws Exception {
        // A market.example /sell link routes the tap to SellActivity instead of home.
        deliver("m-sell", "title", "Sell your cow today", "link", "https://market.example/sell", "campaign", "sell");

        shown("m-sell").contentIntent.send();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(SellActivity.class.getName(), opened.getComponent().getClassName());
        // The raw link travels as EXTRA_KEY_PN_DEEPLINK alongside the campaign.
        assertEquals("https://market.example/sell", opened.getStringExtra("EXTRA_KEY_PN_DEEPLINK"));
        assertEquals("sell", opened.getStringExtra("EXTRA_KEY_PN_CAMPAIGN"));
    }

    @Test
    public void customListShowsTitleAndButtons() throws Exception {
        // CUSTOM_LIST renders a custom layout with three button slots, filled from title, body,
        // bgColor and the actionButtons array; only two buttons are given here.
        deliver("m-list", "notifType", "CUSTOM_LIST", "title", "Price check", "body", "Buffalo prices near you",
                "bgColor", "#FFF3E0",
                "actionButtons", "[{\"text\":\"See prices\",\"link\":\"https://market.example/sell\"},"
                        + "{\"text\":\"Later\",\"link\":\"https://app.example/home\",\"bgColor\":\"#E0E0E0\"}]");

        Notification n = shown("m-list");
        assertEquals(R.layout.view_custom_notification_list, n.contentView.getLayoutId());
        assertEquals(R.layout.view_custom_notification_list, n.bigContentView.getLayoutId());
        // Inflating the RemoteViews into a throwaway parent lets the test read the views as they
        // would render.
        View view = n.contentView.apply(app(), new FrameLayout(app()));
        assertEquals("Price check", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Buffalo prices near you", ((TextView) view.findViewById(R.id.tv_body)).getText().toString());
        assertEquals("See prices", buttonText(view, R.id.first));
        assertEquals("Later", buttonText(view, R.id.second));
        // The unused third slot must be hidden rather than shown empty.
        assertEquals(View.GONE, view.findViewById(R.id.third).getVisibility());
    }

    /**
     * Asserts the slot is visible and returns the text of its tv_text1 child; a hidden slot fails
     * the assertion first.
     */
    private static String buttonText(View root, int slot) {
        View button = root.findViewById(slot);
        assertEquals(View.VISIBLE, button.getVisibility());
        return ((TextView) button.findViewById(R.id.tv_text1)).getText().toString();
    }

    @Test
    public void dismissingRecordsCancelled() throws Exception {
        deliver("m-dismiss", "title", "New offers", "campaign", "offers");

        // Firing the delete intent stands in for a swipe-away, which must record a CANCELLED
        // metric with the campaign.
        shown("m-dismiss").deleteIntent.send();
        JsonObject event = synced(server, "CANCELLED", "m-dismiss").getAsJsonObject("event");
        assertEquals("offers", event.get("campaign").getAsString());
    }

    @Test
    public void stickyNotificationExpiresAndRecordsCancelled() throws Exception {
        // cancellable=false with cancellableAfter=30 gives an ongoing notification and an expiry
        // job delayed by 30 minutes, i.e. 1,800,000 ms.
        deliver("m-sticky", "title", "Auction ends soon", "campaign", "auction", "cancellable", "false", "cancellableAfter", "30");

        Notification n = shown("m-sticky");
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Push.waitFor("the expiry job", () -> !workInfos(NotificationExpiryJob.class.getName()).isEmpty());
        WorkInfo expiry = work(NotificationExpiryJob.class.getName());
        assertEquals(TimeUnit.MINUTES.toMillis(30), expiry.getInitialDelayMillis());
        // The test driver skips the delay so the job runs now; it must remove the notification and
        // record CANCELLED.
        WorkManagerTestInitHelper.getTestDriver(app()).setInitialDelayMet(expiry.getId());
        Push.waitFor("the notification to go", () -> notifications().isEmpty());
        assertEquals("auction", synced(server, "CANCELLED", "m-sticky").getAsJsonObject("event").get("campaign").getAsString());
    }

    @Test
    public void tokenRefreshRegistersTheDevice() throws Exception {
        // onNewToken is called directly as FCM would on a token change; registration completes in
        // the background, so the test waits for the server's record.
        service().onNewToken("fcm-token-1");

        Push.waitFor("the device registration", () -> server.device(ANDROID_ID) != null);
        JsonObject device = server.device(ANDROID_ID);
        assertEquals("fcm-token-1", device.get("fcmToken").getAsString());
        // No bucketId cookie is set in this test, and the registration is expected to send "0".
        assertEquals("0", device.get("bucketId").getAsString());
        assertEquals("ANDROID", device.get("clientType").getAsString());
        assertEquals("1.0", device.get("appVersion").getAsString());
    }

    @Test
    public void regularSyncIsScheduledAfterABatchSyncRan() throws Exception {
        // The first schedule becomes the unique sync work; the driver releases its constraints and
        // the test waits until it has finished.
        SyncEventScheduler.instance.schedule(new SyncJobRequest(1, 1, 0L));
        WorkManagerTestInitHelper.getTestDriver(app()).setAllConstraintsMet(syncWork().get(0).getId());
        Push.waitFor("the batch sync to end", () -> syncWork().get(0).getState().isFinished());

        SyncEventScheduler.instance.schedule(new SyncJobRequest(2, 2, TimeUnit.MINUTES.toMillis(15))); // as the next start does
        // Scheduling again with 15 minutes after the batch has finished must leave a periodic
        // entry under the tag, seen as non-null periodicity info.
        assertTrue(workInfos("sync_sherlock_events_tag").stream().anyMatch(w -> w.getPeriodicityInfo() != null));
    }

    @Test
    public void fullBatchOfMetricsIsSyncedToTheHook() throws Exception {
        // Twenty-five deliveries in one campaign. The sync work appears once events are queued and
        // runs only after its constraints are released.
        for (int i = 1; i <= 25; i++) deliver("m-batch-" + i, "title", "Update " + i, "campaign", "batch");

        Push.waitFor("the batch sync", () -> !syncWork().isEmpty());
        WorkManagerTestInitHelper.getTestDriver(app()).setAllConstraintsMet(syncWork().get(0).getId());
        // Waits for at least 25, then asserts exactly 25, so a duplicate upload fails the test.
        Push.waitFor("the batch at the metrics hook", () -> batch().size() >= 25);
        assertEquals(25, batch().size());
        // Every uploaded event carries this device's ANDROID_ID as deviceId.
        for (JsonObject e : batch()) assertEquals(ANDROID_ID, e.get("deviceId").getAsString());
    }

    /**
     * Keeps only the RECEIVED metrics of the batch campaign, so events left by other deliveries
     * are not counted.
     */
    private static List<JsonObject> batch() {
        List<JsonObject> batch = new ArrayList<>();
        for (JsonObject e : metrics(server, "RECEIVED")) {
            if ("batch".equals(e.getAsJsonObject("event").get("campaign").getAsString())) batch.add(e);
        }
        return batch;
    }

    /**
     * Blocks on WorkManager's future for the unique sync work. Any failure becomes an
     * AssertionError, so callers inside lambdas need no throws clause.
     */
    private static List<WorkInfo> syncWork() {
        try {
            return WorkManager.getInstance(app()).getWorkInfosForUniqueWork("sync_sherlock_events_tag").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
