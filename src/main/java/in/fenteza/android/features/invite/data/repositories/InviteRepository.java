package in.fenteza.android.features.invite.data.repositories;

import in.fenteza.android.core.data.repositories.DelayedEmitLambda;
import in.fenteza.android.core.data.repositories.ErrorMapper;
import in.fenteza.android.features.invite.data.apis.InviteApi;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.f;
import kotlinx.coroutines.flow.j;
import kotlinx.coroutines.flow.l;
import kotlinx.coroutines.flow.n;

public final class InviteRepository {
    public final InviteApi api;
    public final CoroutineDispatcher dispatcher;

    /**
     * The dispatcher is always the IO dispatcher; only the API is supplied by the caller.
     */
    public InviteRepository(InviteApi api) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        this.api = api;
        dispatcher = defaultDispatcher;
    }

    /**
     * Sends the contacts' numbers: LoadingState(true), then the server's reply or an error, then
     * LoadingState(false).
     */
    public final Flow inviteFriends(List contacts) {
        Flow request = FlowKt.flowOn(new f(new SendInvitesLambda(dispatcher, contacts, this)), dispatcher);
        return new j(new n(new l(new InviteSuccessLambda(), request), new ErrorMapper(5, null)), new DelayedEmitLambda(5, null));
    }
}
