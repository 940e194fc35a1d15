package in.fenteza.android.home;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Firebase Analytics as its console sees the events: each logged event's parameters, by the event's
 * name. (Robolectric has no Play services measurement to send them to.)
 */
@Implements(FirebaseAnalytics.class)
public class ShadowFirebaseAnalytics {
    static final Map<String, Bundle> events = new ConcurrentHashMap<>();

    @Implementation
    protected void logEvent(String name, Bundle params) {
        events.put(name, params);
    }

    @Resetter
    public static void reset() {
        events.clear();
    }
}
