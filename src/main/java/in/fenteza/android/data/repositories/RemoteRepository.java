/*
 * Holds the UserApiService given to its constructor in a public final field.
 */
package in.fenteza.android.data.repositories;

import in.fenteza.android.data.remote.apis.UserApiService;

public final class RemoteRepository {

    public final UserApiService apis;

    public RemoteRepository(UserApiService api) {
        this.apis = api;
    }
}
