/*
 * Sends a push-notification event for remote reporting. The event is serialised with Gson into a
 * JSON tree and wrapped in a RemoteEvent. A task built from it and the repository config is then
 * submitted to the Sherlock repository's executor. Exceptions thrown while submitting are logged
 * under SHERLOCK_TAG instead of reaching the caller.
 */
package in.fenteza.android.core.analytics.data;

import com.google.firebase.crashlytics.internal.common.n;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import in.fenteza.android.core.analytics.domain.notification.NotificationHandler;
import in.fenteza.android.core.analytics.domain.notification.PushNotificationEvent;
import in.fenteza.android.sherlock.Sherlock;
import in.fenteza.android.sherlock.SherlockRepository;
import in.fenteza.android.sherlock.data.models.events.RemoteEvent;

import timber.log.Timber;

public final class PushNotificationTracker implements NotificationHandler {
    public final Gson gson;
    public final Sherlock sherlockClient;

    public PushNotificationTracker(Sherlock metricsScheduler, Gson gson2) {
        this.sherlockClient = metricsScheduler;
        this.gson = gson2;
    }

    @Override
    public final void sendPushNotificationEvent(PushNotificationEvent event) {
        JsonElement element = this.gson.toJsonTree(event, PushNotificationEvent.class);
        RemoteEvent builder = new RemoteEvent();
        builder.payload = element;
        RemoteEvent remoteEvent = new RemoteEvent(builder);
        SherlockRepository sherlockRepository = this.sherlockClient.repository;
        // Forces a NullPointerException here if the client has no repository, before the executor
        // is read.
        sherlockRepository.getClass();
        try {
            // The task runs on the executor, so sending is asynchronous; errors inside the task
            // are not caught by this block.
            sherlockRepository.executor.execute(new n(remoteEvent, sherlockRepository.config, 4));
        } catch (Exception e) {
            Timber.tag("SHERLOCK_TAG").e(e);
        }
    }
}
