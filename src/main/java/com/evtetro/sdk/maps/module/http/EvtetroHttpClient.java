/*
 * Builds one shared client at class load from a dispatcher set to 20, plus ClientHolder and
 * AuthInterceptor added in that order.
 */
package com.evtetro.sdk.maps.module.http;

import com.evtetro.sdk.maps.http.HttpConfig;
import com.evtetro.sdk.services.utils.ApiCallHelper;

import okhttp3.internal.connection.n;
import okhttp3.j0;
import okhttp3.k0;
import okhttp3.t;

public final class EvtetroHttpClient implements HttpConfig {
    public static final String userAgent = ApiCallHelper.getHeaderUserAgent();
    public static final ClientHolder clientHolder = new ClientHolder();
    public static final AuthInterceptor authInterceptor = new AuthInterceptor();
    public static final k0 httpClient;

    static {
        j0 builder = new j0();
        t dispatcher = new t();
        synchronized (dispatcher) {
            dispatcher.a = 20;
        }
        dispatcher.d();
        builder.a = dispatcher;
        builder.c_2.add(clientHolder);
        builder.c_2.add(authInterceptor);
        httpClient = new k0(builder);
    }

    public n connectionPool;

    public EvtetroHttpClient() {
        // Each null check makes only the first construction hand httpClient to the interceptors.
        // AuthInterceptor locks on it, so an instance must be created before any request reaches
        // that interceptor.
        if (clientHolder.client == null) {
            clientHolder.client = httpClient;
        }
        if (authInterceptor.client == null) {
            authInterceptor.client = httpClient;
        }
    }
}
