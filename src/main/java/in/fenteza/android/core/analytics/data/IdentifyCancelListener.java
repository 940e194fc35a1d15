package in.fenteza.android.core.analytics.data;

import com.amplitude.api.o;
import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Used by flush when the token task is cancelled. The prepared identify is still sent, just as on
 * failure.
 */
public final class IdentifyCancelListener implements OnCanceledListener {
    public final o identify;
    public final AmplitudeAnalyticsTracker owner;

    public IdentifyCancelListener(AmplitudeAnalyticsTracker amplitudeAnalyticsTracker, o identify) {
        this.owner = amplitudeAnalyticsTracker;
        this.identify = identify;
    }

    @Override
    public final void onCanceled() {
        AmplitudeAnalyticsTracker amplitudeAnalyticsTracker = this.owner;
        io.sentry.transport.b.n(amplitudeAnalyticsTracker, "this$0");
        o identify = this.identify;
        io.sentry.transport.b.n(identify, "$identify");
        amplitudeAnalyticsTracker.amplitude.c(identify);
    }
}
