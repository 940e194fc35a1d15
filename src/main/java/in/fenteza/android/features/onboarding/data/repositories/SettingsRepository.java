package in.fenteza.android.features.onboarding.data.repositories;

import in.fenteza.android.features.onboarding.data.remote.apis.StrikeApi;

import kotlinx.coroutines.f0;

/**
 * enabled is fixed at construction, and the dispatcher is always f0.b.
 */
public final class SettingsRepository {
    public final boolean enabled;
    public final StrikeApi api;
    public final kotlinx.coroutines.u dispatcher;

    public SettingsRepository(boolean enabled, StrikeApi api) {
        kotlinx.coroutines.scheduling.c dispatcher = f0.b;
        this.enabled = enabled;
        this.api = api;
        this.dispatcher = dispatcher;
    }
}
