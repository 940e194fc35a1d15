package in.fenteza.android.features.onboarding.data.repositories;

import in.fenteza.android.features.onboarding.data.remote.apis.LocationApi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The API comes from the caller, but the dispatcher is always Dispatchers.IO and is captured once per
 * instance.
 */
public final class LocationRepository {
    public final LocationApi locationApi;
    public final CoroutineDispatcher dispatcher;

    public LocationRepository(LocationApi api) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.locationApi = api;
        this.dispatcher = dispatcher;
    }
}
