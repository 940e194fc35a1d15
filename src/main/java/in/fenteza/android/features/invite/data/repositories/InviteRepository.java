package in.fenteza.android.features.invite.data.repositories;

import in.fenteza.android.features.invite.data.apis.InviteApi;

import kotlinx.coroutines.f0;
import kotlinx.coroutines.u;

public final class InviteRepository {
    public final InviteApi api;
    public final u dispatcher;

    /**
     * The dispatcher is always taken from f0.b; only the API is supplied by the caller.
     */
    public InviteRepository(InviteApi api) {
        kotlinx.coroutines.scheduling.c defaultDispatcher = f0.b;
        io.sentry.transport.b.n(defaultDispatcher, "dispatcher");
        this.api = api;
        dispatcher = defaultDispatcher;
    }
}
