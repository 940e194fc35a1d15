package in.fenteza.android.features.onboarding.data.repositories;

import in.fenteza.android.features.onboarding.data.remote.apis.StrikeApi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * skipApiCalls (set for debuggable builds) is fixed at construction, and the dispatcher is always Dispatchers.IO.
 */
public final class SettingsRepository {
    public final boolean skipApiCalls;
    public final StrikeApi strikeApi;
    public final CoroutineDispatcher dispatcher;

    public SettingsRepository(boolean enabled, StrikeApi api) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.skipApiCalls = enabled;
        this.strikeApi = api;
        this.dispatcher = dispatcher;
    }
}
