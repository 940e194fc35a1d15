package in.fenteza.android.core.data.repositories;

import in.fenteza.android.core.data.remote.UserApi;

import kotlinx.coroutines.f0;
import kotlinx.coroutines.u;

public final class AuthRepository {

    public final u dispatcher;

    public final UserApi remote;

    public AuthRepository(final UserApi remote) {
        // The dispatcher is fixed here, not passed in, so every instance shares f0.b.
        this.dispatcher = f0.b;
        this.remote = remote;

    }

}
