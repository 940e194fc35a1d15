package in.fenteza.android.features.onboarding.data.repositories;

import in.fenteza.android.features.onboarding.data.remote.apis.IpLocationApi;

import kotlinx.coroutines.f0;

/**
 * phoneNumber is fixed for the life of the instance, so another number needs a new repository. The
 * dispatcher is always f0.b.
 */
public final class PhoneRepository {
    public final IpLocationApi api;
    public final String phoneNumber;
    public final kotlinx.coroutines.u dispatcher;

    public PhoneRepository(IpLocationApi api, String phoneNumber) {
        kotlinx.coroutines.scheduling.c dispatcher = f0.b;
        this.api = api;
        this.phoneNumber = phoneNumber;
        this.dispatcher = dispatcher;
    }
}
