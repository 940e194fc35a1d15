package com.evtetro.sdk.services.api

import androidx.appcompat.widget.w

import com.facebook.appevents.g
import com.evtetro.sdk.services.utils.ApiCallHelper
import `in`.fenteza.android.data.local.LocalPrefs
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import okhttp3.c0
import okhttp3.d0
import okhttp3.internal.http.f
import okhttp3.m0
import okhttp3.p0
import okhttp3.y
import okhttp3.z

/**
 * Mode 0 only sets User-Agent. Any other mode attaches the stored access token.
 */
class RequestInterceptor : d0 {
    @JvmField
    var mode = 0

    constructor(mode: Int) {
        this.mode = mode
    }

    constructor() : this(0)

    override fun intercept(chain: c0): p0 {
        // this is where we will add whatever we want to our request headers.
        when (mode) {
            0 -> {
                val original = (chain as f).e
                val builder = m0(original)
                val headers = ApiCallHelper.getHeaderUserAgent()
                val userAgent = y()
                g.n("User-Agent")
                g.f(
                    userAgent,
                    "User-Agent",
                    headers
                )
                builder.d(userAgent.c())
                val request = w(builder)
                return chain.b(request)
            }

            else -> {
                var request = (chain as f).e
                logcat {
                    "Access token set: " + !LocalPrefs.instance.getStoredValue(6).isNullOrEmpty()
                }

                // Requests with header NoAuth set to "true" pass through unchanged.
                if ((request.d_2 as z).b("NoAuth") != "true") {

                    // An fcmSync request without a stored token is sent silently without one.
                    // Other requests log an error in that case.
                    if ((request.d_2 as z).b("fcmSync") == "true") {
                        if (!LocalPrefs.instance.getStoredValue(6).isNullOrEmpty()) {
                            val builder = m0(request)
                            builder.a(
                                "accessToken",
                                LocalPrefs.instance.getStoredValue(6)!!
                            )
                            request = w(builder)
                        }
                    } else {
                        if (!LocalPrefs.instance.getStoredValue(6).isNullOrEmpty()) {
                            val builder = m0(request)
                            builder.a(
                                "accessToken",
                                LocalPrefs.instance.getStoredValue(6)!!
                            )
                            request = w(builder)
                            logcat { "ATTACHED TOKEN" }
                        } else {
                            // A missing token does not stop the request. The exception is only
                            // logged, never thrown.
                            val exception = IllegalStateException("Token cannot be null.")
                            logcat(LogPriority.ERROR) { exception.asLog() + ": " + request.b_2 }
                        }
                    }
                }

                return chain.b(request)
            }
        }
    }
}
