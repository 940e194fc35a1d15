package in.fenteza.android.features.onboarding.data.repositories;

import in.fenteza.android.features.onboarding.data.remote.apis.IpLocationApi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * phoneNumber is fixed for the life of the instance, so another number needs a new repository. The
 * dispatcher is always Dispatchers.IO.
 */
public final class PhoneRepository {
    public final IpLocationApi ipLocationApi;
    public final String phoneNumber;
    public final CoroutineDispatcher dispatcher;

    public PhoneRepository(IpLocationApi api, String phoneNumber) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.ipLocationApi = api;
        this.phoneNumber = phoneNumber;
        this.dispatcher = dispatcher;
    }
}
