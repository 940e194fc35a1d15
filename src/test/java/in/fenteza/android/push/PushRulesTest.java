/*
 * Checks the rules the push messaging service applies to each data payload, driven through the
 * Push helpers. deliver hands the service a message id followed by key/value data, and shown
 * returns the notification posted for that id. synced and metrics read back the events the metrics
 * server has received. Each rule is checked on the visible notification (title, channel, flags,
 * actions, where a tap leads) or on its side effects: a scheduled expiry job, or the metric events
 * sent.
 */
package in.fenteza.android.push;

import static in.fenteza.android.push.Push.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.webkit.CookieManager;


import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

import in.fenteza.android.AppTest;
import in.fenteza.android.core.data.BackendSetting;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.notification.push.NotificationExpiryJob;
import in.fenteza.android.features.sell.presentation.SellActivity;

/** The rules the push jobs rest on: payload defaults, drops, channels, tags, actions, links, images, expiry, sync. */
public class PushRulesTest extends AppTest {

    @Before
    public void setUp() {
        // Every test below relies on this call having run first; it is the only setup step in the
        // class.
        device();
    }

    /**
     * Fires the notification's content intent as a tap would, then returns the activity intent the
     * application recorded as started next, so callers can check which screen the link opened.
     */
    private static Intent tap(Notification n) throws Exception {
        n.contentIntent.send();
        // If the tap started nothing this is null, and the caller's getComponent() fails the test.
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void messageWithoutTitleShowsTheAppName() throws Exception {
        // The payload has a body but no title key, so the title must come from the fallback, the
        // app name.
        deliver("m-untitled", "body", "Two new buyers");

        assertEquals("Fenteza", shown("m-untitled").extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void messagesWithoutDataOrWithNotificationsOffAreDropped() throws Exception {
        // A message with an id but no data entries must be ignored, with nothing posted and no
        // RECEIVED metric.
        service().onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-empty").build());
        // With notifications disabled system-wide, the next message must also be dropped.
        shadowOf(notificationManager()).setNotificationsEnabled(false);
        deliver("m-off", "title", "Muted");
        assertTrue(notifications().isEmpty());

        // Re-enabling and delivering a third message gives the sync something to wait for, so the
        // check below runs after metrics have been sent rather than before.
        shadowOf(notificationManager()).setNotificationsEnabled(true);
        deliver("m-on", "title", "Heard");
        synced(server, "RECEIVED", "m-on");
        // No RECEIVED metric may carry either dropped id.
        for (JsonObject e : metrics(server, "RECEIVED")) {
            String id = e.getAsJsonObject("event").get("messageId").getAsString();
            assertFalse(id, id.equals("m-empty") || id.equals("m-off"));
        }
        shown("m-on");
        // Only the one message delivered while enabled is on screen.
        assertEquals(1, notifications().size());
    }

    @Test
    public void namedChannelsAreCreatedWithTheirProfile() throws Exception {
        // channelId names the channel; the service creates it on first use with the profile tied
        // to that name.
        deliver("m-silent", "title", "Quiet update", "channelId", "HIGH_SILENT");
        assertEquals("HIGH_SILENT", shown("m-silent").getChannelId());
        NotificationChannel silent = notificationManager().getNotificationChannel("HIGH_SILENT");
        // HIGH_SILENT means high importance with no sound set.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, silent.getImportance());
        assertNull(silent.getSound());

        // For the name promo the expected channel display name is "promo notifications".
        deliver("m-promo", "title", "Fair on Sunday", "channelId", "promo");
        assertEquals("promo", shown("m-promo").getChannelId());
        assertEquals("promo notifications", notificationManager().getNotificationChannel("promo").getName().toString());
    }

    @Test
    public void sameTagReplacesTheEarlierNotification() throws Exception {
        // Both messages share tag "price", so the second must replace the first instead of adding
        // a second entry.
        deliver("m-price-1", "title", "Price 40000", "tag", "price");
        shown("m-price-1");
        deliver("m-price-2", "title", "Price 42000", "tag", "price");
        shown("m-price-2");
        assertEquals(1, notifications().size());
    }

    @Test
    public void buttonsBecomeActionsAndSoldButtonsAreTheFallback() throws Exception {
        // TEXT_ACTIONS reads buttons from the actionButtons JSON array: each entry's text becomes
        // an action title and its link rides in the action intent's "link" extra.
        deliver("m-actions", "notifType", "TEXT_ACTIONS", "title", "Is your cow sold?",
                "actionButtons", "[{\"text\":\"Yes\",\"link\":\"https://app.example/sold\"},{\"text\":\"No\",\"link\":\"https://app.example/unsold\"}]");
        assertActions(shown("m-actions"), "Yes", "No", "https://app.example/unsold");

        // Without actionButtons, BIG_TEXT_ACTIONS falls back to the button1/button2 type and link
        // keys. SOLD_BUTTON_1 and NOT_SOLD_BUTTON_2 map to fixed titles, while the links still
        // come from the payload.
        deliver("m-sold", "notifType", "BIG_TEXT_ACTIONS", "title", "Did you sell it?",
                "button1Type", "SOLD_BUTTON_1", "button1Link", "https://app.example/sold",
                "button2Type", "NOT_SOLD_BUTTON_2", "button2Link", "https://app.example/keep");
        assertActions(shown("m-sold"), "👍 हाँ, बेच दी", "👎 नहीं हटाना", "https://app.example/keep");
    }

    /**
     * Requires exactly two actions, checks both titles in order, and checks the link of the second
     * action only.
     */
    private static void assertActions(Notification n, String first, String second, String secondLink) {
        assertEquals(2, n.actions.length);
        assertEquals(first, n.actions[0].title.toString());
        assertEquals(second, n.actions[1].title.toString());
        // getSavedIntent reads the intent stored inside the action's PendingIntent without sending
        // it.
        assertEquals(secondLink, shadowOf(n.actions[1].actionIntent).getSavedIntent().getStringExtra("link"));
    }

    @Test
    public void sellLinksOpenSellOnlyForTheSellForms() throws Exception {
        // A rejected-post edit link on market.example opens the sell form.
        deliver("m-rejected", "title", "Fix your post", "link", "https://market.example/post/edit?rejected=true&postId=p1");
        assertEquals(SellActivity.class.getName(), tap(shown("m-rejected")).getComponent().getClassName());
        // The seller dashboard link is on the same host but opens home, not the sell form.
        deliver("m-dashboard", "title", "Your post is live", "link", "https://market.example/seller-dashboard?postId=p1");
        assertEquals(MainActivity.class.getName(), tap(shown("m-dashboard")).getComponent().getClassName());
        // A /sell path on app.example rather than market.example also opens home.
        deliver("m-web", "title", "Sell on the web", "link", "https://app.example/sell");
        assertEquals(MainActivity.class.getName(), tap(shown("m-web")).getComponent().getClassName());
    }

    @Test
    public void unreachableImageRecordsImageErrorAndStillShows() throws Exception {
        // IMAGE type with an image URL the test server cannot serve: the notification must still
        // post, and the failure is recorded as an IMGERROR metric carrying the campaign.
        deliver("m-image", "notifType", "IMAGE", "title", "Look at this calf", "campaign", "calf",
                "imageUrl", BackendSetting.url("https://app.example/images/missing.jpg"));

        Notification n = shown("m-image");
        assertEquals("Look at this calf", n.extras.getString(Notification.EXTRA_TITLE));
        // No EXTRA_PICTURE means the big-picture style was not applied.
        assertNull(n.extras.get(Notification.EXTRA_PICTURE));
        assertEquals("calf", synced(server, "IMGERROR", "m-image").getAsJsonObject("event").get("campaign").getAsString());
    }

    @Test
    public void onlyMessagesMarkedNotCancellableExpireAfterTwoHoursByDefault() throws Exception {
        // cancellable=true leaves the notification swipeable, so FLAG_ONGOING_EVENT is clear.
        deliver("m-plain", "title", "Auction closed", "cancellable", "true");
        assertEquals(0, shown("m-plain").flags & Notification.FLAG_ONGOING_EVENT);
        // cancellable=false with no cancellableAfter makes the notification ongoing and schedules
        // NotificationExpiryJob.
        deliver("m-sticky-default", "title", "Auction live", "cancellable", "false");
        assertTrue((shown("m-sticky-default").flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // The job is enqueued asynchronously, so wait until WorkManager lists it before reading
        // its delay.
        Push.waitFor("the expiry job", () -> !workInfos(NotificationExpiryJob.class.getName()).isEmpty());
        // The default delay is 120 minutes, i.e. 7,200,000 ms; in PushTest, cancellableAfter=30
        // gives 30 minutes instead.
        assertEquals(TimeUnit.MINUTES.toMillis(120), work(NotificationExpiryJob.class.getName()).getInitialDelayMillis());
    }

    @Test
    public void syncSendsTheWebSessionAndNothingTwice() throws Exception {
        // Both cookies are set on the marketplace URL before delivery so the RECEIVED event can
        // take them from the web session.
        CookieManager.getInstance().setCookie(BackendSetting.url("https://marketplace.example/"), "bucketId=42");
        CookieManager.getInstance().setCookie(BackendSetting.url("https://marketplace.example/"), "fentezaUserId=100007");
        deliver("m-session", "title", "Hello");

        // bucketId is copied from its cookie, while the fentezaUserId cookie ends up under the key
        // userId.
        JsonObject stored = synced(server, "RECEIVED", "m-session");
        assertEquals("42", stored.get("bucketId").getAsString());
        assertEquals("100007", stored.get("userId").getAsString());
        // Snapshot of the server's event count; a second sync with nothing new must not resend
        // m-session.
        int count = server.metricEvents().size();
        syncOnce();
        assertEquals(count, server.metricEvents().size());
    }
}
