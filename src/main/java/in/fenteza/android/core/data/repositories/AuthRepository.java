package in.fenteza.android.core.data.repositories;

import in.fenteza.android.core.data.remote.UserApi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AuthRepository {

    public final CoroutineDispatcher dispatcher;

    public final UserApi remote;

    public AuthRepository(final UserApi remote) {
        // The dispatcher is fixed here, not passed in, so every instance shares Dispatchers.IO.
        this.dispatcher = Dispatchers.getIO();
        this.remote = remote;

    }

}
