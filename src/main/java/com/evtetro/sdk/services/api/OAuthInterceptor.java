/*
 * Makes requests carry a bearer token taken from the shared EvtetroAccountManager singleton. When
 * none is held it fetches one synchronously through EvtetroAuthentication, and after a 401 it
 * refreshes the token at most once. authLock serialises fetches so concurrent requests do not all
 * authenticate at once. A failed authentication ends the chain with a locally built
 * "Authentication Failed" response instead of throwing. Every request also gets an Accept header
 * asking for JSON.
 */
package com.evtetro.sdk.services.api;

import androidx.appcompat.widget.w;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.auth.EvtetroAuthentication;
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;
import com.evtetro.sdk.services.log.LoggerUtils;

import java.util.Locale;

import okhttp3.f0;
import okhttp3.g0;
import okhttp3.internal.http.f;
import okhttp3.m0;
import okhttp3.n0;
import okhttp3.o0;
import okhttp3.r;
import okhttp3.r0;
import okhttp3.t0;

import retrofit2.q0;

public final class OAuthInterceptor implements g0 {
    /**
     * Guards token fetch and refresh; it must be assigned before intercept runs, because nothing
     * here sets it and synchronizing on null throws NullPointerException.
     */
    public m0 authLock;

    public final void addBearerHeader(o0 requestBuilderWithHeaders, String accessToken) {
        // For example, token "abc" yields the value "bearer abc".
        requestBuilderWithHeaders.c("Authorization", String.format("bearer %s", accessToken));
    }

    @Override
    public final r0 intercept(f0 chain) {
        f realChain = (f) chain;
        w originalRequest = realChain.e;
        originalRequest.getClass();
        o0 requestBuilderWithHeaders = new o0(originalRequest);
        requestBuilderWithHeaders.c("Accept", "application/json");
        if (EvtetroAccountManager.getInstance().getAccessToken() == null) {
            synchronized (this.authLock) {
                // Checked again under the lock, so a thread that waited while another fetched the
                // token reuses that token instead of authenticating again.
                if (EvtetroAccountManager.getInstance().getAccessToken() == null) {
                    EvtetroAuthentication authenticationCall = EvtetroAuthentication.builder().build();
                    q0 response = authenticationCall.executeCall();

                    // Success needs status 200 and a non-null body, so a 200 with no body counts
                    // as a failure.
                    if (response.a.d == 200 && response.b != null) {
                        AtlasAuthToken authToken = (AtlasAuthToken) response.b;
                        String accessToken = authToken.accessToken;
                        EvtetroAccountManager.getInstance().setAccessToken(accessToken);
                    } else {
                        LoggerUtils.e("OAuthInterceptor", String.format(Locale.US, "Authentication API: Code = %d,  Message = %s", response.a.d, response.a.c));
                        // Builds a response locally, without sending the original request, so the
                        // caller gets a failed result rather than an exception.
                        okhttp3.q0 failedResponse = new okhttp3.q0();
                        failedResponse.a = originalRequest;
                        failedResponse.c_2 = 7;
                        failedResponse.g_2 = t0.u(r.x("text"));
                        failedResponse.b_2 = n0.HTTP_1_0;
                        failedResponse.d = "Authentication Failed";
                        failedResponse.b("message", "Authentication Failed");
                        return failedResponse.a();
                    }
                }
            }
            // Read again after the lock because another thread may have stored the token in the
            // meantime.
            String accessToken = EvtetroAccountManager.getInstance().getAccessToken();
            addBearerHeader(requestBuilderWithHeaders, accessToken);
            return realChain.b(new w(requestBuilderWithHeaders));
        } else {
            String accessToken = EvtetroAccountManager.getInstance().getAccessToken();
            addBearerHeader(requestBuilderWithHeaders, accessToken);
            w authRequest = new w(requestBuilderWithHeaders);
            r0 response = realChain.b(authRequest);

            // Only a 401 triggers a refresh; every other response is returned unchanged.
            if (response.d == 401) { // If 401 unauthorized
                synchronized (this.authLock) {
                    // For example, threads A and B both get a 401 with token "x". A refreshes the
                    // token to "y". B then sees "y", skips the fetch and retries with "y".
                    String token = EvtetroAccountManager.getInstance().getAccessToken();

                    // Refresh only if no other thread has already replaced the rejected token
                    if (token == null || token.equalsIgnoreCase(accessToken)){
                        EvtetroAuthentication authenticationCall = EvtetroAuthentication.builder().build();
                        // Perform sync call
                        q0 authResponse = authenticationCall.executeCall();

                        if (authResponse.a.d == 200 && authResponse.b != null) {
                            AtlasAuthToken authToken = (AtlasAuthToken) authResponse.b;
                            String newAccessToken = authToken.accessToken;
                            EvtetroAccountManager.getInstance().setAccessToken(newAccessToken);
                        } else {
                            LoggerUtils.e("OAuthInterceptor", String.format(Locale.US, "Authentication API: Code = %d,  Message = %s", authResponse.a.d, authResponse.a.c));
                            // The 401 response is closed before the substitute is returned, so its
                            // resources are released.
                            response.close();
                            okhttp3.q0 failedResponse = new okhttp3.q0();
                            failedResponse.a = authRequest;
                            failedResponse.c_2 = 7;
                            failedResponse.g_2 = t0.u(r.x("text"));
                            failedResponse.b_2 = n0.HTTP_1_0;
                            failedResponse.d = "Authentication Failed";
                            failedResponse.b("message", "Authentication Failed");
                            return failedResponse.a();
                        }
                    }
                }

                // Retries once with whatever token is now stored and returns that result as is, so
                // a second 401 does not trigger another refresh.
                if (EvtetroAccountManager.getInstance().getAccessToken() != null) {
                    //new call:
                    response.close();
                    accessToken = EvtetroAccountManager.getInstance().getAccessToken();
                    addBearerHeader(requestBuilderWithHeaders, accessToken);
                    return realChain.b(new w(requestBuilderWithHeaders));
                }
            }
            // Reached for any response other than 401, and for a 401 when no token is stored after
            // the locked section.
            return response;
        }
    }
}
