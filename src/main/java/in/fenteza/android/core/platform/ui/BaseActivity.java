/*
 * Base activity that logs each lifecycle step at DEBUG level while isLoggable is true. The final
 * on* overrides forward to the matching ...WithLogging method, which runs the superclass step and
 * writes an "Activity <event>" line. Entry steps (create, start, restart, resume) call super first
 * and log after. Exit steps (pause, stop, destroy) log first and then call super. Each line thus
 * appears once the state is reached, or just before it is left.
 */
package in.fenteza.android.core.platform.ui;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import in.fenteza.android.core.platform.loggable.Loggable;

public abstract class BaseActivity extends AppCompatActivity implements Loggable {

    public final boolean enabled = true;

    @Override
    public final boolean isLoggable() {
        return enabled;
    }

    /**
     * The message is built inside a lambda, so logcat concatenates the string only if it actually
     * logs.
     */
    public final void logLifecycle(String event) {
        if (isLoggable()) logcat.LogcatKt.logcat(this, logcat.LogPriority.DEBUG, null, () -> "Activity " + event);
    }

    /**
     * Calls the one-argument super.onCreate. The only onCreate overridden here is the two-argument
     * one, which goes through createWithPersistableLogging.
     */
    public final void createWithLogging(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logLifecycle("created");
    }

    public final void destroyWithLogging() {
        logLifecycle("destroyed");
        super.onDestroy();
    }

    public final void pauseWithLogging() {
        logLifecycle("paused");
        super.onPause();
    }

    public final void restartWithLogging() {
        super.onRestart();
        logLifecycle("restarted");
    }

    public final void resumeWithLogging() {
        super.onResume();
        logLifecycle("resumed");
    }

    public final void stopWithLogging() {
        logLifecycle("stopped");
        super.onStop();
    }

    public final void startWithLogging() {
        super.onStart();
        logLifecycle("started");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        createWithPersistableLogging(savedInstanceState, persistentState);
    }

    public final void createWithPersistableLogging(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        logLifecycle("created");
    }

    @Override
    public final void onPause() {
        pauseWithLogging();
    }

    @Override
    public final void onRestart() {
        restartWithLogging();
    }

    @Override
    public final void onResume() {
        resumeWithLogging();
    }

    @Override
    public final void onStart() {
        startWithLogging();
    }

    @Override
    public final void onStop() {
        stopWithLogging();
    }
}
