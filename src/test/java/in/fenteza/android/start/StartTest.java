/*
 * Checks what the application's start leaves in place without any screen being opened: the default
 * notification channel, the periodic metrics sync, an anonymous Firebase user, crash reporting,
 * logging to logcat and the dependency wiring of workers and Koin. Each test reads a global, such
 * as a system service, WorkManager, FirebaseAuth, Sentry, Koin or ShadowLog, instead of running
 * the start itself. So every test relies on the application object the test runner has already
 * created.
 */
package in.fenteza.android.start;

import static org.junit.Assert.*;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.application.FentezaApplication;
import in.fenteza.android.data.repositories.RemoteRepository;
import in.fenteza.android.features.notification.push.NotificationExpiryJob;
import in.fenteza.android.features.sell.workers.PostSubmitterWorker;
import in.fenteza.android.features.sell.workers.ResourceSubmitterWorker;
import in.fenteza.android.features.sell.workers.ResourceTranscoderWorker;
import in.fenteza.android.features.sell.workers.ResourceUploadWorker;
import in.fenteza.android.features.sell.workers.SharedPrefToDatabasePostMigrationWorker;
import in.fenteza.android.services.MessagingService;
import in.fenteza.android.sherlock.schedulers.jobs.SyncEventJob;
import io.sentry.HubAdapter;
import io.sentry.Sentry;

/** What the app's start leaves behind (FentezaApplication.onCreate, after the content providers). */
public class StartTest extends AppTest {
    /**
     * The application as the runner created it; the FentezaApplication type is needed for its
     * WorkManager configuration.
     */
    private final FentezaApplication app = ApplicationProvider.getApplicationContext();

    @Test
    public void defaultNotificationChannelExists() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both the channel id and the expected description come from the app's string resources,
        // so the checks follow any change to them.
        NotificationChannel channel = manager.getNotificationChannel(app.getString(R.string.default_channel_id));
        assertNotNull(channel);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals(app.getString(R.string.notificationDescription), channel.getDescription());
    }

    @Test
    public void metricsSyncIsScheduled() throws Exception {
        // Exactly one entry must carry this tag; it must be waiting as ENQUEUED, periodic, need a
        // connected network, and also carry the job's class name as a tag.
        List<WorkInfo> sync = WorkManager.getInstance(app).getWorkInfosByTag("sync_sherlock_events_tag").get();
        assertEquals(1, sync.size());
        assertEquals(WorkInfo.State.ENQUEUED, sync.get(0).getState());
        assertTrue(sync.get(0).getTags().contains(SyncEventJob.class.getName()));
        assertNotNull(sync.get(0).getPeriodicityInfo());
        assertEquals(NetworkType.CONNECTED, sync.get(0).getConstraints().getRequiredNetworkType());
    }

    @Test
    public void anonymousUserIsSignedIn() {
        // A non-null current user shows the start signed someone in, although no screen asked for
        // it.
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void crashReportsGoToTheAppsSentry() {
        // Sentry must be enabled and use the DSN given to the test build, compared as an exact
        // string.
        assertTrue(Sentry.isEnabled());
        assertEquals("https://public-key@sentry.example/1", HubAdapter.getInstance().getOptions().getDsn());
    }

    @Test
    public void appLogsReachLogcat() {
        // A message carrying only a message id goes through the messaging service; that id turning
        // up in a FENTEZA_NOTIFICATION log shows the app's logging reaches logcat.
        Robolectric.buildService(MessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-log").build());
        assertTrue(ShadowLog.getLogsForTag("FENTEZA_NOTIFICATION").stream().anyMatch(log -> log.msg.contains("m-log")));
    }

    /** WorkManager builds each of the app's workers through the app's configuration; Koin holds the app's definitions. */
    @Test
    public void entryPointsGetTheirDependencies() {
        // The list is checked one class at a time: a factory that returned another type for any of
        // them would fail the class comparison.
        Class<?>[] workers = {NotificationExpiryJob.class, PostSubmitterWorker.class, ResourceSubmitterWorker.class,
                ResourceTranscoderWorker.class, ResourceUploadWorker.class, SharedPrefToDatabasePostMigrationWorker.class,
                SyncEventJob.class};
        for (Class<?> worker : workers) {
            @SuppressWarnings("unchecked")
            ListenableWorker built = TestListenableWorkerBuilder.from(app, (Class<ListenableWorker>) worker)
                    .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory()).build();
            assertEquals(worker, built.getClass());
        }
        // Koin is queried from Java with the Kotlin class of RemoteRepository and with null for
        // both the qualifier and the parameters; a non-null apis field shows the repository's
        // dependency was supplied.
        Object repository = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(RemoteRepository.class), null, null);
        assertNotNull(((RemoteRepository) repository).apis);
    }
}
