package in.fenteza.android.sherlock.schedulers;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import in.fenteza.android.sherlock.schedulers.jobs.SyncEventJob;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Turns a SyncJobRequest into WorkManager work, always tagged sync_sherlock_events_tag.
 */
public final class SyncEventScheduler {

    /**
     * The scheduler of the process, created by Sherlock.initialize(Context).
     */
    public static volatile SyncEventScheduler instance;

    public final Context context;

    public SyncEventScheduler(Application context) {
        this.context = context;
    }

    /**
     * Actions 1 and 5 enqueue one-off work, action 2 enqueues periodic work, and any other action
     * does nothing.
     */
    public final void schedule(SyncJobRequest jobRequest) {
        switch (jobRequest.action) {
            case 1: {
                enqueueSyncWork(jobRequest);
                break;
            }
            case 2: {
                Log.i("SHERLOCK_TAG", "Job scheduled tag, : ".concat("sync_sherlock_events_tag"));
                // delayMillis is passed to the periodic builder in milliseconds, with a 60000 ms
                // linear backoff, twice the one-off request's 30000 ms.
                PeriodicWorkRequest.Builder periodicBuilder = new PeriodicWorkRequest.Builder(SyncEventJob.class,
                        jobRequest.delayMillis, TimeUnit.MILLISECONDS).setBackoffCriteria(BackoffPolicy.LINEAR,
                        60000L, TimeUnit.MILLISECONDS);
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresBatteryNotLow(true)
                        .build();
                periodicBuilder.setConstraints(constraints);
                periodicBuilder.addTag("sync_sherlock_events_tag");
                Context context = this.context;
                // Looks up the work already registered before enqueueing the periodic sync
                ListenableFuture<List<WorkInfo>> workInfos =
                        WorkManager.getInstance(context).getWorkInfosByTag("sync_sherlock_events_tag");
                try {
                    // Periodic work is enqueued only when no unfinished work is registered under the tag, so
                    // repeated calls don't add a second job; pending one-off work with the tag
                    // also blocks it. get() blocks the calling thread until the lookup finishes.
                    boolean registered = false;
                    for (WorkInfo info : workInfos.get()) {
                        if (!info.getState().isFinished()) {
                            registered = true;
                        }
                    }
                    if (!registered) {
                        WorkManager.getInstance(context).enqueue(periodicBuilder.build());
                    }
                } catch (InterruptedException exception) {
                    exception.printStackTrace();
                } catch (ExecutionException exception) {
                    exception.printStackTrace();
                }
                break;
            }
            // This is the last case, so the missing break changes nothing.
            case 5: {
                enqueueSyncWork(jobRequest);
            }
        }
    }

    /**
     * Enqueues one-off work under the unique name sync_sherlock_events_tag, so it shares its name
     * with the periodic job's tag.
     */
    public final void enqueueSyncWork(SyncJobRequest jobRequest) {
        Log.i("SHERLOCK_TAG", "Job scheduled tag, : sync_sherlock_events_tag");
        // delayMillis is the initial delay in milliseconds; the linear backoff is 30000 ms.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncEventJob.class)
                .setInitialDelay(jobRequest.delayMillis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30000L, TimeUnit.MILLISECONDS);
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build();
        builder.setConstraints(constraints);
        builder.addTag("sync_sherlock_events_tag");
        Context applicationContext = this.context;
        // networkType 1 replaces a sync that is still waiting, and every other value, including
        // 0, keeps it.
        ExistingWorkPolicy policy = jobRequest.networkType != 1 ? ExistingWorkPolicy.KEEP : ExistingWorkPolicy.REPLACE;
        OneTimeWorkRequest request = builder.build();
        WorkManager.getInstance(applicationContext).enqueueUniqueWork("sync_sherlock_events_tag", policy, request);
    }

}
