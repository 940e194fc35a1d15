package in.fenteza.android.features.onboarding.data.repositories;

import in.fenteza.android.features.onboarding.data.remote.apis.AuthApi;
import in.fenteza.android.features.onboarding.data.remote.apis.ThirdPartyLoginApi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Both APIs are injected, but the dispatcher is fixed to Dispatchers.IO and cannot be replaced
 * through the constructor.
 */
public final class AuthRepository {
    public final AuthApi authApi;
    public final ThirdPartyLoginApi otpApi;
    public final CoroutineDispatcher dispatcher;

    public AuthRepository(AuthApi authApi, ThirdPartyLoginApi otpApi) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.authApi = authApi;
        this.otpApi = otpApi;
        this.dispatcher = dispatcher;
    }
}
