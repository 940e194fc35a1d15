package in.fenteza.android.features.verification.data.service;

import in.fenteza.android.features.verification.data.remote.RestoreRequestApi;
import in.fenteza.android.features.verification.data.remote.UserVerificationApi;

import kotlinx.coroutines.f0;
import kotlinx.coroutines.u;

public final class VerificationRepository {

    public final UserVerificationApi verificationApi;
    public final RestoreRequestApi restoreRequestApi;
    public final u dispatcher;

    /**
     * The dispatcher is never injected. It is always f0.b, so every repository instance shares the
     * same one.
     */
    public VerificationRepository(UserVerificationApi remoteSource, RestoreRequestApi localSource) {
        kotlinx.coroutines.scheduling.c mDispatcher = f0.b;
        io.sentry.transport.b.n(mDispatcher, "mDispatcher");
        this.verificationApi = remoteSource;
        this.restoreRequestApi = localSource;
        this.dispatcher = mDispatcher;
    }

}
