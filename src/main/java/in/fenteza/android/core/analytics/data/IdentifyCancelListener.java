/*
 * Handles cancellation of the Firebase token task started by AmplitudeAnalyticsTracker.flush. It
 * sends the Identify flush built straight to the owning tracker's Amplitude client, so the user
 * properties are still recorded.
 */
package in.fenteza.android.core.analytics.data;

import com.amplitude.api.Identify;
import com.google.android.gms.tasks.OnCanceledListener;

public final class IdentifyCancelListener implements OnCanceledListener {
    public final Identify identify;
    public final AmplitudeAnalyticsTracker owner;

    public IdentifyCancelListener(AmplitudeAnalyticsTracker amplitudeAnalyticsTracker, Identify identify) {
        this.owner = amplitudeAnalyticsTracker;
        this.identify = identify;
    }

    @Override
    public final void onCanceled() {
        AmplitudeAnalyticsTracker amplitudeAnalyticsTracker = this.owner;
        // These checks throw if the listener was built with a null tracker or Identify, before
        // anything is sent.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amplitudeAnalyticsTracker, "this$0");
        Identify identify = this.identify;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identify, "$identify");
        amplitudeAnalyticsTracker.amplitude.identify(identify);
    }
}
