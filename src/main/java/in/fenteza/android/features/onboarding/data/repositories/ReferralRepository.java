package in.fenteza.android.features.onboarding.data.repositories;

import in.fenteza.android.features.onboarding.data.remote.apis.NotificationApi;

import kotlinx.coroutines.f0;

/**
 * Only the API is injected, and the dispatcher is always f0.b.
 */
public final class ReferralRepository {
    public final NotificationApi api;
    public final kotlinx.coroutines.u dispatcher;

    public ReferralRepository(NotificationApi api) {
        kotlinx.coroutines.scheduling.c dispatcher = f0.b;
        this.api = api;
        this.dispatcher = dispatcher;
    }
}
