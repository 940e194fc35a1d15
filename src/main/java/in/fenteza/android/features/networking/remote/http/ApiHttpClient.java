package in.fenteza.android.features.networking.remote.http;

import com.google.gson.j;
import com.evtetro.sdk.maps.module.http.d;

import in.fenteza.android.core.data.web.AuthTokenStore;
import in.fenteza.android.core.domain.web.WebClient;

import okhttp3.l0;

/**
 * Adds auth-token handling from webDataStore on top of the base client's setup.
 */
public final class ApiHttpClient extends BaseHttpClient {

    public final AuthTokenStore webDataStore;

    public ApiHttpClient(AuthTokenStore webDataStore, WebClient webRepository, j gson) {
        super(webRepository, gson);
        this.webDataStore = webDataStore;
    }

    @Override
    public final l0 buildOkHttpClient() {
        l0 builder = super.buildOkHttpClient();
        // Runs after super, so this entry follows the one the base added for webRepository.
        builder.c_2.add(new d(webDataStore));
        return builder;
    }
}
