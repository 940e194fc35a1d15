/*
 * Rewrites each outgoing request before passing it down the chain, and the mode set at
 * construction picks the behaviour. Mode 0 sets a User-Agent taken from ApiCallHelper. Any other
 * mode attaches the stored access token under an "accessToken" key, unless the request's "NoAuth"
 * value equals "true". Requests marked "fcmSync" get the token the same way, but without the
 * attach or missing-token logs. Every branch hands exactly one request to the chain and returns
 * the result.
 */
package com.evtetro.sdk.services.api;

import androidx.appcompat.widget.w;

import com.facebook.internal.l;
import com.evtetro.sdk.services.utils.ApiCallHelper;

import in.fenteza.android.data.local.PreferenceStore;

import okhttp3.c0;
import okhttp3.e0;
import okhttp3.f0;
import okhttp3.g0;
import okhttp3.internal.http.f;
import okhttp3.o0;
import okhttp3.r0;

public final class ApiHeaderInterceptor implements g0 {
    /**
     * Picks the branch in intercept: 0 sets the User-Agent and any other value attaches the token.
     * The field is public and mutable, so a change affects all later calls on this instance.
     */
    public int mode;

    /**
     * Defaults to mode 0, the User-Agent branch.
     */
    public ApiHeaderInterceptor() {
        this(0);
    }

    public ApiHeaderInterceptor(final int mode) {
        this.mode = mode;
    }

    @Override
    public r0 intercept(final f0 chain) {
        switch (mode) {
            case 0: {
                final f realInterceptorChain = (f) chain;
                final w request = realInterceptorChain.e;
                final String headerUserAgent = ApiCallHelper.getHeaderUserAgent();
                io.sentry.transport.b.n(headerUserAgent, "value");
                request.getClass();
                final o0 requestBuilder = new o0(request);
                // Sets User-Agent and keeps the request's other headers.
                requestBuilder.c("User-Agent", headerUserAgent);
                // The rebuilt request takes the original's place, so later interceptors see the
                // new User-Agent.
                return realInterceptorChain.b(new w(requestBuilder));
            }
            default: {
                final f realInterceptorChain2 = (f) chain;
                w request2 = realInterceptorChain2.e;
                final logcat.a debug = logcat.a.DEBUG;
                logcat.c.b0.getClass();
                final logcat.c logger = logcat.b.b;
                if (logger.e(debug)) {
                    // The log only says whether a token exists, so the token itself never reaches
                    // it, and the store is read only when debug logging is on.
                    final String storedToken = PreferenceStore.INSTANCE.getStringValue(6);
                    logger.a(debug, com.google.android.gms.dynamite.f.D(this), "Access token: " + (storedToken == null || storedToken.length() == 0 ? "absent" : "present"));
                }
                // A request whose "NoAuth" value equals "true" skips all token logic and goes out
                // unchanged; for example, "NoAuth" set to "false" still gets a token.
                if (!io.sentry.transport.b.c(((c0) request2.d_2).c("NoAuth"), "true")) {
                    if (io.sentry.transport.b.c(((c0) request2.d_2).c("fcmSync"), "true")) {
                        final String stringValue = PreferenceStore.INSTANCE.getStringValue(6);
                        // A null or empty token leaves the request unchanged rather than attaching
                        // an empty value.
                        if (stringValue != null && stringValue.length() != 0) {
                            final o0 tokenRequestBuilder = new o0(request2);
                            final String token = PreferenceStore.INSTANCE.getStringValue(6);
                            io.sentry.transport.b.k(token);
                            tokenRequestBuilder.a("accessToken", token);
                            request2 = new w(tokenRequestBuilder);
                        }
                    } else {
                        final String stringValue2 = PreferenceStore.INSTANCE.getStringValue(6);
                        if (stringValue2 != null && stringValue2.length() != 0) {
                            final o0 tokenRequestBuilder = new o0(request2);
                            final String token = PreferenceStore.INSTANCE.getStringValue(6);
                            io.sentry.transport.b.k(token);
                            tokenRequestBuilder.a("accessToken", token);
                            request2 = new w(tokenRequestBuilder);
                            final logcat.c attachedLogger = logcat.b.b;
                            if (attachedLogger.e(debug)) {
                                attachedLogger.a(debug, com.google.android.gms.dynamite.f.D(this), "ATTACHED TOKEN");
                            }
                        } else {
                            // Without a token the request still goes out, unauthenticated, and
                            // only an error-level log built from an IllegalStateException records
                            // it.
                            final logcat.a error = logcat.a.ERROR;
                            final logcat.c errorLogger = logcat.b.b;
                            if (errorLogger.e(error)) {
                                errorLogger.a(error, com.google.android.gms.dynamite.f.D(this), l.d(new IllegalStateException("Token cannot be null.")) + ": " + (e0) request2.b_2);
                            }
                        }
                    }
                }
                // Sends either the original request or the one carrying the token.
                return realInterceptorChain2.b(request2);
            }
        }
    }

}
