/*
 * Adds one more d, built from a WebSession, to the client builder the base class prepares, keeping
 * that builder's timeouts and cookie-store entry.
 */
package in.fenteza.android.features.networking.remote.http;

import com.google.gson.j;
import com.evtetro.sdk.maps.module.http.d;

import in.fenteza.android.core.data.web.CookieStore;
import in.fenteza.android.core.data.web.WebSession;

import okhttp3.j0;

public final class InterceptingRetrofitProvider extends RetrofitProvider {
    public final WebSession webClientConfig;

    public InterceptingRetrofitProvider(WebSession webSession, CookieStore cookieStore, j gson) {
        super(cookieStore, gson);
        this.webClientConfig = webSession;
    }

    @Override
    public final j0 createClientBuilder() {
        // Calling super first means the WebSession entry goes into c_2 after the base class's
        // CookieStore entry.
        j0 createClientBuilder = super.createClientBuilder();
        d interceptor = new d(this.webClientConfig);
        createClientBuilder.c_2.add(interceptor);
        return createClientBuilder;
    }
}
