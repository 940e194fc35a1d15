/*
 * Extends the base OkHttp setup with a second RequestInterceptor built from an AuthTokenStore, so
 * every Retrofit created through createRetrofit carries both interceptors.
 */
package in.fenteza.android.features.networking.remote.http;

import com.evtetro.sdk.services.api.RequestInterceptor;
import com.google.gson.Gson;

import in.fenteza.android.core.data.web.AuthTokenStore;
import in.fenteza.android.core.domain.web.WebClient;

import okhttp3.OkHttpClient;

public final class ApiHttpClient extends BaseHttpClient {

    public final AuthTokenStore webDataStore;

    public ApiHttpClient(AuthTokenStore webDataStore, WebClient webRepository, Gson gson) {
        super(webRepository, gson);
        this.webDataStore = webDataStore;
    }

    @Override
    public final OkHttpClient.Builder buildOkHttpClient() {
        OkHttpClient.Builder builder = super.buildOkHttpClient();
        // Appended after the interceptor the base class built from the WebClient, so OkHttp runs
        // that one first and this one second on every call.
        builder.interceptors().add(new RequestInterceptor(webDataStore));
        return builder;
    }
}
