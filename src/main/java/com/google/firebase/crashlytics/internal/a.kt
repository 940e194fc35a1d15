package com.google.firebase.crashlytics.internal

import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.credentials.Credential
import `in`.fenteza.android.R
import `in`.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionFragment
import `in`.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberFragment
import `in`.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberViewModel
import `in`.fenteza.android.features.sell.presentation.features.post2.SellFragment
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/** Shared callback whose behaviour is selected by [a]; [b] is the object the callback acts on. */
@Suppress("unchecked_cast")
public class a(public val b: Any, public val a: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // Selector 7 means a location-settings result of the permission screen and 10 one of the
        // sell form; every other value is read as a phone-number pick.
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
            10 -> {
                val fragment = b as SellFragment
                val activityResult = result as ActivityResult
                // With the location settings turned on the form waits for a location fix;
                // declined or cancelled, it goes on without one.
                if (activityResult.resultCode == -1) {
                    fragment.requestLocationUpdates()
                } else {
                    fragment.validateFields()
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
                            data.getParcelableExtra("com.google.android.gms.credentials.Credential", Credential::class.java)
                        } else {
                            data.getParcelableExtra<Parcelable>("com.google.android.gms.credentials.Credential")
                        }
                        val credential = parcel as Credential?
                        if (credential != null) {
                            val model: PhoneNumberViewModel = fragment.viewModel
                            var phone: String = credential.id
                            val phoneNumber = model.phoneNumberLiveData
                            // Keep only the last ten digits of the picked number
                            if (phone.length != 10) {
                                // For example, "+911234567890" (13 characters) becomes
                                // "1234567890". An id shorter than ten is kept whole, since
                                // takeLast returns the full string.
                                phone = phone.takeLast(10)
                            }
                            // Set at once: submitPhoneNumber reads the value right away.
                            phoneNumber.value = phone
                            fragment.submitPhoneNumber()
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
                    fragment.showToast(string, 0)
                }
            }
        }
    }
}
