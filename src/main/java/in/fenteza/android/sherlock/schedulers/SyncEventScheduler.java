package in.fenteza.android.sherlock.schedulers;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.work.b0;
import androidx.work.e;
import androidx.work.g0;
import androidx.work.impl.a0;
import androidx.work.impl.t;
import androidx.work.impl.utils.futures.h;
import androidx.work.impl.utils.futures.j;
import androidx.work.impl.utils.o;
import androidx.work.v;
import androidx.work.w;

import in.fenteza.android.sherlock.schedulers.jobs.SyncEventJob;

import io.sentry.transport.b;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Turns a SyncJobRequest into WorkManager work, always tagged sync_sherlock_events_tag.
 */
public final class SyncEventScheduler {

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
                // value for d, twice the one-off request's 30000 ms.
                g0 periodicBuilder = (b0) new b0(jobRequest.delayMillis, TimeUnit.MILLISECONDS).d(2,
                        60000L, TimeUnit.MILLISECONDS);
                e constraints = new e();
                constraints.a = 2;
                constraints.b = true;
                periodicBuilder.c.j_2 = constraints.a();
                periodicBuilder.d.add("sync_sherlock_events_tag");
                Context context = this.context;
                a0 workManager = a0.l(context);
                // Looks up the work already registered before enqueueing the periodic sync
                androidx.core.provider.a statusRunnable = new androidx.core.provider.a(workManager);
                ((o) workManager.f_2.b_2).execute(statusRunnable);
                h workInfos = (j) statusRunnable.b;
                b.m(workInfos, "getInstance(context).getWorkInfosByTag(jobTag)");
                try {
                    // Periodic work is enqueued only when nothing is registered under the tag, so
                    // repeated calls don't add a second job; pending one-off work with the tag
                    // also blocks it. get() blocks the calling thread until the lookup finishes.
                    if (((List) workInfos.get()).isEmpty()) {
                        a0.l(context).g(periodicBuilder.a());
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
        // delayMillis goes to e in milliseconds; d gets 30000 ms.
        g0 constraints = (v)
                ((v) new v(SyncEventJob.class)
                        .e(jobRequest.delayMillis, TimeUnit.MILLISECONDS))
                        .d(
                                2,
                                30000L,
                                TimeUnit.MILLISECONDS);
        e constraints1 = new e();
        constraints1.a = 2;
        constraints1.b = true;
        constraints.c.j_2 = constraints1.a();
        constraints.d.add("sync_sherlock_events_tag");
        Context applicationContext = this.context;
        // networkType 1 hands 1 to t, and every other value, including 0, hands 2.
        int ordinal = jobRequest.networkType != 1 ? 2 : 1;
        androidx.work.impl.a0 syncWorkEnqueue = a0.l(applicationContext);
        w request = (w) constraints.a();
        List list = Collections.singletonList(request);
        new t(syncWorkEnqueue, "sync_sherlock_events_tag", ordinal, list, null).b();
    }

}
