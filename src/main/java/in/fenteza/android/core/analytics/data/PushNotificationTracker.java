package in.fenteza.android.core.analytics.data;

import com.google.firebase.crashlytics.internal.common.n;
import com.google.gson.JsonElement;
import com.google.gson.j;

import in.fenteza.android.core.analytics.domain.notification.NotificationHandler;
import in.fenteza.android.core.analytics.domain.notification.PushNotificationEvent;
import in.fenteza.android.sherlock.MetricsScheduler;
import in.fenteza.android.sherlock.SherlockRepository;
import in.fenteza.android.sherlock.data.models.events.RemoteEvent;

import io.sentry.e1;

/**
 * Forwards push notification events to the Sherlock repository's executor as JSON trees.
 */
public final class PushNotificationTracker implements NotificationHandler {
    public final j gson;
    public final MetricsScheduler sherlockClient;

    public PushNotificationTracker(MetricsScheduler metricsScheduler, j gson2) {
        this.sherlockClient = metricsScheduler;
        this.gson = gson2;
    }

    public final void sendPushNotificationEvent(PushNotificationEvent event) {
        com.google.gson.internal.bind.f treeWriter = new com.google.gson.internal.bind.f();
        // The event is serialised with its declared type into a JsonElement. That tree, not a
        // string, becomes the payload.
        this.gson.k(event, PushNotificationEvent.class, treeWriter);
        JsonElement element = treeWriter.B0();
        RemoteEvent builder = new RemoteEvent();
        io.sentry.transport.b.m(element, "jsonObject");
        builder.payload = element;
        RemoteEvent event2 = new RemoteEvent(builder);
        SherlockRepository sherlockRepository = this.sherlockClient.repository;
        sherlockRepository.getClass();
        // A failed submission is caught, so sending never throws back to the caller and the event
        // is dropped.
        try {
            sherlockRepository.executor.execute(new n(event2, sherlockRepository.config, 4));
        } catch (Exception e) {
            timber.log.a.a("SHERLOCK_TAG").getClass();
            e1.e();
        }
    }
}
