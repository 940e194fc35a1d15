// Library callbacks of the merged callback class com.google.firebase.crashlytics.internal.a: the
// Crashlytics native-component handler, the FCM new-token and registration-result continuations and
// the remote-config fetch continuations, under R8 names. No code of this app builds them, so they stay
// out of the build (README); a.kt holds the activity-result callback the app builds.
package com.google.firebase.crashlytics.internal

import android.os.Bundle
import android.util.Log
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.io.IOException
import java.util.concurrent.CountDownLatch

/** Shared callback whose behaviour is selected by [a]; [b] is the object the callback acts on. */
@Suppress("unchecked_cast")
public class a(public val b: Any, public val a: Int) :
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, FirebaseInstanceIdInternal.NewTokenListener,
    SuccessContinuation<Any?, Any?>, ActivityResultCallback<Any?> {
    /**
     * This ignores the selector; the object is always treated as a
     * CrashlyticsNativeComponentDeferredProxy.
     */
    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.a(b as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun onNewToken(token: String) {
        FirebaseMessaging.e(b as FirebaseMessaging, token)
    }


    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.d(b as ConfigFetchHandler.FetchResponse, result as ConfigContainer) as Task<Any?>
    }

    /**
     * Selectors 1, 2 and 4 are handled here. Any other value falls through to the remote-config
     * path, with b read as a Task.
     */
    override fun then(task: Task<Any?>): Any? {
        when (a) {
            1 -> return SessionReportingCoordinator.a(b as SessionReportingCoordinator, task)
            2 -> return Utils.c(b as CountDownLatch, task)
            4 -> {
                // getResult rethrows an IOException failure directly. A null bundle is reported as
                // SERVICE_NOT_AVAILABLE.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are checked in order: registration_id, then unregistered, then error. The
                // first one present wins.
                var token = bundle.getString("registration_id")
                if (token == null) {
                    token = bundle.getString("unregistered")
                    if (token == null) {
                        val error = bundle.getString("error")
                        // The reset marker "RST" gets its own message. Any other error text
                        // becomes the exception message as is.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // The bundle has none of the expected keys, so a Throwable is logged for
                        // its stack trace before failing.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return token
            }
        }
        return FirebaseRemoteConfig.h((b as Task<*>), task)
    }
}
