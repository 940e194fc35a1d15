package in.fenteza.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import in.fenteza.android.application.FentezaApplication;
import in.fenteza.android.services.MessagingService;
import in.fenteza.android.sherlock.schedulers.jobs.SyncEventJob;
import in.fenteza.server.BackendServer;

/** What the push tests do as FCM, the device and WorkManager: deliver messages, wait, run work. */
final class Push {
    static final String ANDROID_ID = "a1b2c3d4e5f60718";

    /** The ids of the messages this test delivered (an earlier test's message may still be shown late). */
    private static final Set<String> delivered = new HashSet<>();

    private Push() {}

    static FentezaApplication app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The device's id, and a WorkManager that runs the app's work (its own Configuration) when a test says so. */
    static void device() {
        delivered.clear();
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        WorkManagerTestInitHelper.initializeTestWorkManager(app(), app().getWorkManagerConfiguration());
    }

    /** The app's messaging service, created by the system as for an incoming message. */
    static MessagingService service() {
        return Robolectric.buildService(MessagingService.class).create().get();
    }

    /** FCM hands the service a message with this id and data payload (key, value, key, value, ...). */
    static MessagingService deliver(String messageId, String... data) {
        Map<String, String> payload = new HashMap<>();
        for (int i = 0; i < data.length; i += 2) payload.put(data[i], data[i + 1]);
        delivered.add(messageId);
        MessagingService service = service();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId(messageId).setData(payload).setTtl(3600).build());
        return service;
    }

    static NotificationManager notificationManager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The notifications shown for this test's messages. */
    static List<Notification> notifications() {
        List<Notification> shown = new ArrayList<>();
        for (Notification n : Shadows.shadowOf(notificationManager()).getAllNotifications()) {
            Intent tap = Shadows.shadowOf(n.contentIntent).getSavedIntent();
            if (delivered.contains(tap.getStringExtra("EXTRA_KEY_PN_METRIC_ID"))) shown.add(n);
        }
        return shown;
    }

    /** The notification shown for this message, once the service has built it. */
    static Notification shown(String messageId) throws InterruptedException {
        Notification[] shown = new Notification[1];
        waitFor("the notification of " + messageId, () -> {
            for (Notification n : notifications()) {
                if (messageId.equals(Shadows.shadowOf(n.contentIntent).getSavedIntent().getStringExtra("EXTRA_KEY_PN_METRIC_ID"))) shown[0] = n;
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    static List<WorkInfo> workInfos(String tag) {
        try {
            return WorkManager.getInstance(app()).getWorkInfosByTag(tag).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static WorkInfo work(String tag) {
        List<WorkInfo> infos = workInfos(tag);
        assertEquals(tag, 1, infos.size());
        return infos.get(0);
    }

    /** The metric events of this type the metrics hook holds. */
    static List<JsonObject> metrics(BackendServer server, String metricType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : server.metricEvents()) {
            if (metricType.equals(e.getAsJsonObject("event").get("metricType").getAsString())) found.add(e);
        }
        return found;
    }

    /** The regular metrics sync runs once, as WorkManager runs it (through the app's worker factory). */
    static void syncOnce() throws InterruptedException {
        OneTimeWorkRequest sync = OneTimeWorkRequest.from(SyncEventJob.class);
        WorkManager.getInstance(app()).enqueue(sync);
        waitFor("the metrics sync", () -> {
            try {
                return WorkManager.getInstance(app()).getWorkInfoById(sync.getId()).get().getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * The metric of this type for the message as the metrics hook stored it (the event and its batch's
     * device fields), once a sync has brought it there (events are stored off the caller's thread, so
     * a sync may run before it is stored).
     */
    static JsonObject synced(BackendServer server, String metricType, String messageId) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            syncOnce();
            for (JsonObject e : metrics(server, metricType)) {
                if (messageId.equals(e.getAsJsonObject("event").get("messageId").getAsString())) return e;
            }
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + metricType + " of " + messageId);
            Thread.sleep(20);
        }
    }
}
