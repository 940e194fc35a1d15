/*
 * View model that writes a DEBUG "Cleared" line to logcat when cleared, as long as isLoggable
 * returns true.
 */
package in.fenteza.android.core.platform.loggable;

import androidx.lifecycle.ViewModel;

public class LoggableViewModel extends ViewModel implements Loggable {

    public final boolean enabled = true;

    @Override
    public final boolean isLoggable() {
        return enabled;
    }

    @Override
    public final void onCleared() {
        if (isLoggable()) logcat.LogcatKt.logcat(this, logcat.LogPriority.DEBUG, null, () -> "Cleared");
    }
}
