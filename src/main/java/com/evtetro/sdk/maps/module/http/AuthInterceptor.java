/*
 * Adds a JSON Accept header and a bearer token header to each request, fetching a token through
 * EvtetroAuthentication when none is cached or when the reply code is 401 or 400. Token work, the
 * onward call and any retry all run inside one lock on client, so concurrent requests pass through
 * one at a time.
 */
package com.evtetro.sdk.maps.module.http;

import androidx.appcompat.widget.w;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.auth.EvtetroAuthentication;
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;

import okhttp3.c0;
import okhttp3.d0;
import okhttp3.internal.http.f;
import okhttp3.k0;
import okhttp3.l0;
import okhttp3.m0;
import okhttp3.o0;
import okhttp3.p0;

public final class AuthInterceptor implements d0 {

    /**
     * Used only as the lock object. It must be assigned before intercept runs, since synchronizing
     * on null throws NullPointerException; the EvtetroHttpClient constructor assigns it.
     */
    public k0 client;

    @Override
    public final p0 intercept(c0 chain) {
        f realChain = (f) chain;
        w request = realChain.e;
        m0 builder = new m0(request);
        builder.c("Accept", "application/json");
        synchronized (client) {
            // Fetch a token first when none is cached
            if (EvtetroAccountManager.getInstance().getAccessToken() == null) {
                retrofit2.p0 responseCallback = EvtetroAuthentication.builder().build().executeCall();
                if (responseCallback != null && responseCallback.b != null) {
                    EvtetroAccountManager.getInstance().setAccessToken(((AtlasAuthToken) responseCallback.b).accessToken);
                }
                // A token call whose code is not 200 ends the request here with an error response
                // built from that call's fields. A null token result skips this, and the header
                // below is formatted from whatever is cached, giving "bearer null" if nothing is.
                if (responseCallback != null && responseCallback.a.d != 200) {
                    o0 errorResponse = new o0();
                    errorResponse.a = request;
                    errorResponse.c_2 = responseCallback.a.d;
                    errorResponse.g_2 = responseCallback.c;
                    errorResponse.b = l0.HTTP_1_0;
                    errorResponse.d(responseCallback.a.c);
                    errorResponse.c(responseCallback.a.f);
                    return errorResponse.a();
                }
            }
            builder.c("Authorization", String.format("bearer %s", EvtetroAccountManager.getInstance().getAccessToken()));
            w newRequest = new w(builder);
            p0 response = realChain.b(newRequest);
            // Only one refresh and resend is tried: the retried result is returned without
            // checking its code. When the refresh returns 200 but leaves no token, the first
            // response is returned unchanged.
            if (response.d == 401 || response.d == 400) {
                retrofit2.p0 responseCallback = EvtetroAuthentication.builder().build().executeCall();
                if (responseCallback != null && responseCallback.b != null) {
                    EvtetroAccountManager.getInstance().setAccessToken(((AtlasAuthToken) responseCallback.b).accessToken);
                }
                if (responseCallback != null && responseCallback.a.d == 200) {
                    if (EvtetroAccountManager.getInstance().getAccessToken() != null) {
                        // Closed before resending so the first response's resources are released;
                        // it is not returned afterwards.
                        response.close();
                        builder.c("Authorization", String.format("bearer %s", EvtetroAccountManager.getInstance().getAccessToken()));
                        newRequest = new w(builder);
                        return realChain.b(newRequest);
                    }
                } else {
                    return response;
                }
            }
            return response;
        }
    }

}
