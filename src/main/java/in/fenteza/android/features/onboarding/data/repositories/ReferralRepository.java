/*
 * Pairs a notification API with the IO coroutine dispatcher; both are final and set in the
 * constructor.
 */
package in.fenteza.android.features.onboarding.data.repositories;

import in.fenteza.android.features.onboarding.data.remote.apis.NotificationApi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Only the API is injected, and the dispatcher is always Dispatchers.IO.
 */
public final class ReferralRepository {
    public final NotificationApi api;
    public final CoroutineDispatcher dispatcher;

    public ReferralRepository(NotificationApi api) {
        // Dispatchers.getIO() returns the shared IO dispatcher object, so every instance holds the
        // same one.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.api = api;
        this.dispatcher = dispatcher;
    }
}
