/*
 * Handles failure of the Firebase token task started by AmplitudeAnalyticsTracker.flush. It sends
 * the prepared Identify to the owner's Amplitude client, so user properties are still recorded
 * when the token cannot be fetched.
 */
package in.fenteza.android.core.analytics.data;

import com.amplitude.api.Identify;
import com.google.android.gms.tasks.OnFailureListener;

public final class IdentifyFailureListener implements OnFailureListener {
    public final Identify identify;
    public final AmplitudeAnalyticsTracker owner;

    public IdentifyFailureListener(AmplitudeAnalyticsTracker amplitudeAnalyticsTracker, Identify identify) {
        this.owner = amplitudeAnalyticsTracker;
        this.identify = identify;
    }

    @Override
    public final void onFailure(Exception exc) {
        AmplitudeAnalyticsTracker amplitudeAnalyticsTracker = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amplitudeAnalyticsTracker, "this$0");
        Identify identify = this.identify;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identify, "$identify");
        // The exception is only null-checked; it is neither logged nor rethrown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        amplitudeAnalyticsTracker.amplitude.identify(identify);
    }
}
