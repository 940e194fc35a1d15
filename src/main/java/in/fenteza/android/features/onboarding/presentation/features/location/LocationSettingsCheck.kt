/*
 * Checks the device location settings against a balanced-power location request and reports the
 * outcome to the location permission fragment. The request is added to the list c of a settings
 * builder. The built settings request goes to c on a b created for the fragment's activity, and
 * the response's states are inspected. On success onLocationSettingsSatisfied is called. An
 * exception of type s launches j(status.d).a() through locationSettingsLauncher, and any other
 * failure calls onLocationSettingsFailed.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class LocationSettingsCheck(private val fragment: LocationPermissionFragment, private val coroutineScope: CoroutineScope) {
    suspend operator fun invoke() {
        try {
            val locationRequest = LocationRequest.e().apply {
                n(10000)
                m(5000)
                o(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            }

            val locationSettingsRequest = com.bumptech.glide.manager.a(1).run {
                @Suppress("UNCHECKED_CAST")
                (c as ArrayList<Any>).add(locationRequest)
                a()
            }

            val locationSettingsResponse = com.facebook.appevents.h.a(
                    com.google.android.gms.auth.api.credentials.b(fragment.requireActivity())
                            .c(locationSettingsRequest)
            )

            val locationSettingsStates = ((locationSettingsResponse as com.google.android.gms.location.m).a
                    as com.google.android.gms.location.n).b
            // Missing settings states are treated as satisfied
            when {
                // d is checked before a, so when both are false the message is "not present".
                locationSettingsStates != null && !locationSettingsStates.d -> throw Exception("GPS is not present!")
                locationSettingsStates != null && !locationSettingsStates.a -> throw Exception("GPS is not usable!")
            }
            fragment.onLocationSettingsSatisfied()
        } catch (ex: Exception) {
            coroutineScope.logcat(LogPriority.ERROR) { ex.asLog() }

            // The two exceptions thrown above are plain Exception, not s, so they are logged and
            // end in onLocationSettingsFailed.
            when (ex) {
                is com.google.android.gms.common.api.s -> {
                    fragment.locationSettingsLauncher.a(
                            androidx.activity.result.j(
                                    ex.status.d
                            ).a()
                    )
                }
                else -> fragment.onLocationSettingsFailed()
            }
        }
    }
}
