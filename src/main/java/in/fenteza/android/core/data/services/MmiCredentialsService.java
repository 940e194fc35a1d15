/*
 * Exposes the credentials as a Flow built in layers. A DecryptMmiCredentials block, given the IO
 * dispatcher and this service, is wrapped by f and moved to Dispatchers.IO with flowOn. That flow
 * and an InitialLoadingState go to l. The result and an ErrorMapper go to n, and that and a
 * DelayedEmitLambda go to j.
 */
package in.fenteza.android.core.data.services;

import com.google.gson.Gson;

import in.fenteza.android.core.data.remote.SecretService;
import in.fenteza.android.core.data.repositories.DelayedEmitLambda;
import in.fenteza.android.core.data.repositories.ErrorMapper;
import in.fenteza.android.core.domain.services.CredentialsSink;
import in.fenteza.android.core.domain.vo.MmiCredentials;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.l;
import kotlinx.coroutines.flow.n;

public final class MmiCredentialsService {

    public final CoroutineDispatcher dispatcher;

    public final Gson gson;

    public final SecretService remoteApi;

    public final CredentialsSink credentialsSource;

    public MmiCredentials credentials;

    public MmiCredentialsService(
        final Gson gson, final SecretService remoteApi, final CredentialsSink credentialsSource
    ) {
        this.dispatcher = Dispatchers.getIO();
        this.gson = gson;
        this.remoteApi = remoteApi;
        this.credentialsSource = credentialsSource;

    }

    public Flow observeCredentials() {

        // flowOn changes the context only of what lies upstream of it, so the decryption block
        // runs on Dispatchers.IO.
        Flow credentialsFlow = FlowKt.flowOn(
            new kotlinx.coroutines.flow.f(new DecryptMmiCredentials(this.dispatcher, null, this)), dispatcher
        );
        n mappedFlow = new n(new l(new InitialLoadingState(null), credentialsFlow), new ErrorMapper(1, null));
        return new kotlinx.coroutines.flow.j(mappedFlow, new DelayedEmitLambda(1, null));

    }

}
