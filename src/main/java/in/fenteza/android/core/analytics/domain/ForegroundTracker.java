/*
 * Tracks whether the app has gone to the background from activity callbacks. Each pause schedules
 * a task on the timer that sets isBackgrounded after 500 ms. A resume cancels any pending task and
 * clears the flag, so a pause followed within 500 ms by a resume, as when one activity replaces
 * another, never sets it. Both callbacks and the task lock on the tracker, because the task runs
 * on the timer's own thread.
 */
package in.fenteza.android.core.analytics.domain;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Simple foreground/background lifecycle tracker.
 */
public abstract class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Runs every scheduled task on its own thread, not on the callbacks' thread.
     */
    public final Timer timer = new Timer();
    public boolean isBackgrounded = false;
    public TimerTask backgroundTask;

    public abstract void onSessionEvent(boolean started, int sessionId, String sessionLength);

    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        synchronized (this) {
            if (backgroundTask != null) {
                backgroundTask.cancel();
                backgroundTask = null;
            }
            isBackgrounded = false;
        }
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        // Cancelled again if an activity resumes within 500 ms.
        synchronized (this) {
            backgroundTask = new TimerTask() {
                @Override
                public void run() {
                    synchronized (ForegroundTracker.this) {
                        // Skips the flag if a resume or a later pause has replaced this task,
                        // since cancel cannot stop a run already waiting on the lock.
                        if (backgroundTask == this) {
                            isBackgrounded = true;
                        }
                    }
                }
            };
            timer.schedule(backgroundTask, 500);
        }
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(
        @NonNull Activity activity,
        @NonNull Bundle outState
    ) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }
}
