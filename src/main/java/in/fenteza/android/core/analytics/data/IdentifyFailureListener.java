package in.fenteza.android.core.analytics.data;

import com.amplitude.api.o;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Used by flush when the messaging token task fails. The identify prepared there is still sent to
 * the amplitude session, so those properties are not lost.
 */
public final class IdentifyFailureListener implements OnFailureListener {
    public final o identify;
    public final AmplitudeAnalyticsTracker owner;

    public IdentifyFailureListener(AmplitudeAnalyticsTracker amplitudeAnalyticsTracker, o identify) {
        this.owner = amplitudeAnalyticsTracker;
        this.identify = identify;
    }

    @Override
    public final void onFailure(Exception exc) {
        AmplitudeAnalyticsTracker amplitudeAnalyticsTracker = this.owner;
        io.sentry.transport.b.n(amplitudeAnalyticsTracker, "this$0");
        o identify = this.identify;
        io.sentry.transport.b.n(identify, "$identify");
        io.sentry.transport.b.n(exc, "it");
        amplitudeAnalyticsTracker.amplitude.c(identify);
    }
}
