/*
 * Adds headers to every outgoing OkHttp request. Mode 0 sets User-Agent, while every other mode
 * attaches the stored token as an accessToken header unless the request says NoAuth: true.
 * storedToken re-reads the session cookie or the preferences on each call, so a token saved after
 * the interceptor was built is still picked up.
 */
package com.evtetro.sdk.services.api

import com.evtetro.sdk.services.utils.ApiCallHelper
import `in`.fenteza.android.core.data.web.AuthTokenStore
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.data.local.PreferenceStore
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Mode 0 only sets User-Agent. Any other mode attaches the stored access token: the session's
 * accessToken cookie when built with the web session (the app's API clients), else the token kept
 * in the local preferences.
 */
class RequestInterceptor : Interceptor {
    /**
     * Only 0 is treated specially. The session constructor sets 1, and any nonzero value behaves
     * the same.
     */
    @JvmField
    var mode = 0

    /** The web session whose cookie holds the access token; null reads the local preferences. */
    @JvmField
    var session: WebClient? = null

    constructor(mode: Int) {
        this.mode = mode
    }

    constructor() : this(0)

    constructor(session: WebClient) : this(1) {
        this.session = session
    }

    constructor(tokenStore: AuthTokenStore) : this(tokenStore.store)

    /**
     * The preference value is also used when a session exists but has no accessToken cookie.
     */
    private fun storedToken(): String? =
        session?.let { it.getCookie("accessToken") } ?: PreferenceStore.getStringValue(6)

    override fun intercept(chain: Interceptor.Chain): Response {
        // this is where we will add whatever we want to our request headers.
        when (mode) {
            0 -> {
                val original = chain.request()
                val builder = original.newBuilder()
                val headers = ApiCallHelper.getHeaderUserAgent()
                val userAgent = original.headers.newBuilder()
                // set replaces any User-Agent values already on the request instead of adding
                // another.
                userAgent.set(
                    "User-Agent",
                    headers
                )
                builder.headers(userAgent.build())
                val request = builder.build()
                return chain.proceed(request)
            }

            else -> {
                var request = chain.request()
                // Logs only whether a token exists, never the token itself.
                logcat {
                    "Access token set: " + !storedToken().isNullOrEmpty()
                }

                // Only the exact value true skips authentication. A missing header or any other
                // value attaches the token.
                if (request.header("NoAuth") != "true") {

                    // fcmSync requests without a token go out without one and log nothing.
                    if (request.header("fcmSync") == "true") {
                        if (!storedToken().isNullOrEmpty()) {
                            val builder = request.newBuilder()
                            builder.header(
                                "accessToken",
                                storedToken()!!
                            )
                            request = builder.build()
                        }
                    } else {
                        if (!storedToken().isNullOrEmpty()) {
                            val builder = request.newBuilder()
                            builder.header(
                                "accessToken",
                                storedToken()!!
                            )
                            request = builder.build()
                            logcat { "ATTACHED TOKEN" }
                        } else {
                            // A missing token is logged, not thrown, and the request still
                            // proceeds without it.
                            val exception = IllegalStateException("Token cannot be null.")
                            logcat(LogPriority.ERROR) { exception.asLog() + ": " + request.url }
                        }
                    }
                }

                return chain.proceed(request)
            }
        }
    }
}
