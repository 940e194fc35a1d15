/*
 * Base activity that writes a DEBUG logcat line for lifecycle steps. Each final lifecycle override
 * delegates to a matching public *AndLog method, which runs the superclass step and calls
 * logEvent. logEvent checks isLoggable, which returns a flag fixed in the constructor.
 */
package in.fenteza.android.core.platform.ui;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import in.fenteza.android.core.platform.loggable.Loggable;

/**
 * base activity that logs its lifecycle events
 */
public abstract class LoggableActivity extends AppCompatActivity implements Loggable {
    /**
     * Assigned true in the constructor and final, so isLoggable always returns true.
     */
    public final boolean loggable;

    public LoggableActivity() {
        super();
        loggable = true;
    }

    @Override
    public final boolean isLoggable() {
        return loggable;
    }

    public final void logEvent(final String event) {
        // The lambda turns event "paused" into "Activity paused"; concat runs only if the lambda
        // is invoked.
        if (isLoggable()) logcat.LogcatKt.logcat(this, logcat.LogPriority.DEBUG, null, () -> "Activity ".concat(event));
    }

    /**
     * The one-argument onCreate is not overridden here, so a subclass must call this itself for
     * "created" to be logged.
     */
    public final void createAndLog(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("created");
    }

    public final void createPersistentAndLog(final Bundle savedInstanceState, final PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        logEvent("created");
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState, final PersistableBundle persistentState) {
        createPersistentAndLog(savedInstanceState, persistentState);
    }

    public final void restartAndLog() {
        super.onRestart();
        logEvent("restarted");
    }

    @Override
    public final void onRestart() {
        restartAndLog();
    }

    public final void startAndLog() {
        super.onStart();
        logEvent("started");
    }

    @Override
    public final void onStart() {
        startAndLog();
    }

    public final void resumeAndLog() {
        super.onResume();
        logEvent("resumed");
    }

    @Override
    public final void onResume() {
        resumeAndLog();
    }

    /**
     * Teardown steps log before the superclass call, while start-up steps log after it.
     */
    public final void pauseAndLog() {
        logEvent("paused");
        super.onPause();
    }

    @Override
    public final void onPause() {
        pauseAndLog();
    }

    public final void stopAndLog() {
        logEvent("stopped");
        super.onStop();
    }

    @Override
    public final void onStop() {
        stopAndLog();
    }

    public final void destroyAndLog() {
        logEvent("destroyed");
        super.onDestroy();
    }
}
