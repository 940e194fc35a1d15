/*
 * Wraps an Amplitude client to send named events with JSON properties and to set string user
 * properties through Identify updates. Event logging is synchronized on this tracker.
 */
package in.fenteza.android.analytics;

import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Identify;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AnalyticsTracker {
    public final AmplitudeClient client;

    public AnalyticsTracker(AmplitudeClient amplitudeClient) {
        this.client = amplitudeClient;
    }

    public final synchronized void logEvent(String eventType, JSONObject eventProp) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(eventProp, "eventProp");
        // An empty property object is sent as null, so events without properties carry no empty
        // object.
        if (eventProp.length() < 1) {
            this.client.logEvent(eventType, null);
        } else {
            this.client.logEvent(eventType, eventProp);
        }
    }

    public final void setUserProperty(String propertyName, String propertyValue) {
        Intrinsics.checkNotNullParameter(propertyName, "propertyName");
        Intrinsics.checkNotNullParameter(propertyValue, "propertyValue");
        Identify identify = new Identify();
        // Each call sends a separate identify update that holds one property.
        identify.set(propertyName, propertyValue);
        this.client.identify(identify);
    }
}
