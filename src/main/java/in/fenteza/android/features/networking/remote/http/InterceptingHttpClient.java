/*
 * Builds on the base client and adds one extra item, made from the token store, to c_2 on the
 * builder that BaseHttpClient.buildClient returns.
 */
package in.fenteza.android.features.networking.remote.http;

import com.google.gson.j;
import com.evtetro.sdk.maps.module.http.d;

import in.fenteza.android.core.data.web.TokenStore;
import in.fenteza.android.core.domain.web.WebApi;

import okhttp3.i0;

public final class InterceptingHttpClient extends BaseHttpClient {

    public final TokenStore webConfig;

    public InterceptingHttpClient(
            TokenStore webConfig,
            WebApi authStore,
            j gson
    ) {
        // Only authStore and gson go to the base class; webConfig stays here for buildClient.
        super(authStore, gson);
        this.webConfig = webConfig;
    }

    @Override
    public i0 buildClient() {
        // Starting from the base result keeps everything the base client configures.
        final i0 builder = super.buildClient();
        builder.c_2.add(
                new d(webConfig)
        );
        return builder;
    }
}
