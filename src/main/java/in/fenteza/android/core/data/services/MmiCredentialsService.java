package in.fenteza.android.core.data.services;

import com.google.gson.j;

import in.fenteza.android.core.data.remote.SecretService;
import in.fenteza.android.core.data.repositories.DelayedEmitLambda;
import in.fenteza.android.core.data.repositories.ErrorMapper;
import in.fenteza.android.core.domain.services.CredentialsSink;
import in.fenteza.android.core.domain.vo.MmiCredentials;

import kotlinx.coroutines.f0;
import kotlinx.coroutines.flow.l;
import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.u;

public final class MmiCredentialsService {

    public final u dispatcher;

    public final j gson;

    public final SecretService remoteApi;

    public final CredentialsSink credentialsSource;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public MmiCredentials credentials;

    public MmiCredentialsService(
        final j gson, final SecretService remoteApi, final CredentialsSink credentialsSource
    ) {
        this.dispatcher = f0.b;
        this.gson = gson;
        this.remoteApi = remoteApi;
        this.credentialsSource = credentialsSource;

    }

    public kotlinx.coroutines.flow.j observeCredentials() {

        // this is handed to DecryptMmiCredentials so it can read the service's fields; the same
        // dispatcher is given both to that step and to the wrapping call.
        kotlinx.coroutines.flow.d credentialsFlow = io.sentry.transport.b.Q(
            new kotlinx.coroutines.flow.f(new DecryptMmiCredentials(this.dispatcher, null, this)), dispatcher
        );
        // InitialLoadingState is placed ahead of the credentials flow; ErrorMapper wraps that pair
        // and DelayedEmitLambda wraps the result, so each call builds a new chain.
        n mappedFlow = new n(new l(new InitialLoadingState(null), credentialsFlow), new ErrorMapper(1, null));
        return new kotlinx.coroutines.flow.j(mappedFlow, new DelayedEmitLambda(1, null));

    }

}
