package in.fenteza.android.features.onboarding.data.repositories;

import in.fenteza.android.features.onboarding.data.remote.apis.AuthApi;
import in.fenteza.android.features.onboarding.data.remote.apis.ThirdPartyLoginApi;

import kotlinx.coroutines.f0;

/**
 * Both APIs are injected, but the dispatcher is fixed to f0.b and cannot be replaced through the
 * constructor.
 */
public final class AuthRepository {
    public final AuthApi authApi;
    public final ThirdPartyLoginApi otpApi;
    public final kotlinx.coroutines.u dispatcher;

    public AuthRepository(AuthApi authApi, ThirdPartyLoginApi otpApi) {
        kotlinx.coroutines.scheduling.c dispatcher = f0.b;
        this.authApi = authApi;
        this.otpApi = otpApi;
        this.dispatcher = dispatcher;
    }
}
