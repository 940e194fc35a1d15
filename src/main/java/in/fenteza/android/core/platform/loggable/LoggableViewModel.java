package in.fenteza.android.core.platform.loggable;

import androidx.lifecycle.e1;

import com.evtetro.sdk.maps.g;

public class LoggableViewModel extends e1 implements Loggable {

    /**
     * This is fixed at true, so isLoggable never turns logging off.
     */
    public final boolean enabled = true;

    @Override
    public final boolean isLoggable() {
        return enabled;
    }

    @Override
    public final void onCleared() {
        g.y(this, this, "Cleared");
    }
}
