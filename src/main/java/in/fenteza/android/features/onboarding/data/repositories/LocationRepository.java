package in.fenteza.android.features.onboarding.data.repositories;

import in.fenteza.android.features.onboarding.data.remote.apis.LocationApi;

import kotlinx.coroutines.f0;

/**
 * The API comes from the caller, but the dispatcher is always f0.b and is captured once per
 * instance.
 */
public final class LocationRepository {
    public final LocationApi api;
    public final kotlinx.coroutines.u dispatcher;

    public LocationRepository(LocationApi api) {
        // The value assigns to a field of type u, so scheduling.c is a subtype of u.
        kotlinx.coroutines.scheduling.c dispatcher = f0.b;
        this.api = api;
        this.dispatcher = dispatcher;
    }
}
