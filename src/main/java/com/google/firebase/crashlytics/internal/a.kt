package com.google.firebase.crashlytics.internal

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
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
import `in`.fenteza.android.R
import `in`.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionFragment
import `in`.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberFragment
import `in`.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberViewModel
import java.io.IOException
import java.util.concurrent.CountDownLatch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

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

    override fun onActivityResult(result: Any?) {
        // Only selector 7 means a location-permission result; every other value is read as a
        // phone-number pick.
        when (a) {
            7 -> {
                val fragment = b as LocationPermissionFragment
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK. Any other code, including a cancel, counts as
                // declined.
                if (activityResult.resultCode == -1) {
                    fragment.onLocationRequestAccepted()
                } else {
                    fragment.onLocationRequestDeclined()
                }
            }
            else -> {
                val fragment = b as PhoneNumberFragment
                val activityResult = result as ActivityResult
                try {
                    val data = activityResult.data
                    if (data != null) {
                        // The read path changes at API 33, where the single-argument
                        // getParcelableExtra is deprecated.
                        val parcel: Any? = if (Build.VERSION.SDK_INT >= 33) {
                            androidx.activity.j.f(data)
                        } else {
                            data.getParcelableExtra<Parcelable>("com.google.android.gms.credentials.Credential")
                        }
                        val credential = parcel as Credential?
                        if (credential != null) {
                            val model: PhoneNumberViewModel = fragment.viewModel
                            var phone: String = credential.id
                            val phoneNumber = model.phoneNumber
                            // Keep only the last ten digits of the picked number
                            if (phone.length != 10) {
                                // For example, "+911234567890" (13 characters) becomes
                                // "1234567890". An id shorter than ten is kept whole, since
                                // takeLast returns the full string.
                                phone = phone.takeLast(10)
                            }
                            phoneNumber.j(phone)
                            fragment.onPhoneNumberPicked()
                            return
                        }
                    }
                    // Missing data and a missing credential both end here, so the catch below
                    // handles them the same way.
                    throw IllegalStateException("Data is null with resultCode: ${activityResult.resultCode}")
                } catch (e: Exception) {
                    // Any failure, including a failed cast, is logged, and the user is shown the
                    // enter_phone_number message to type the number in.
                    fragment.logcat(LogPriority.ERROR) { e.asLog() }
                    val string = fragment.getString(R.string.enter_phone_number)
                    fragment.showMessage(string, 0)
                }
            }
        }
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
