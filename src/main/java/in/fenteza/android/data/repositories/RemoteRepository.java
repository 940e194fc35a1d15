package in.fenteza.android.data.repositories;

import in.fenteza.android.data.remote.apis.ApiService;

public final class RemoteRepository {

    public final ApiService apis;

    public RemoteRepository(ApiService api) {
        this.apis = api;
    }
}
