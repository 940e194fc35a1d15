/*
 * Checks through the Play Services settings client whether the device location settings meet a
 * balanced-power request, then passes the outcome to the fragment. If the check succeeds and GNSS
 * is present and usable, onGpsUsable runs. Any exception is logged; a resolvable one makes the
 * fragment's resolutionLauncher show the system dialog, and any other leads to onGpsUnAvailable.
 * It suspends on awaitResult, so it must be called from a coroutine.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

internal suspend fun CoroutineScope.checkGpsSettings(fragment: LocationPermissionFragment) {
    try {
        val locationRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().apply {
                interval = TimeUnit.SECONDS.toMillis(10)
                fastestInterval = TimeUnit.SECONDS.toMillis(5)
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }).build()
        LocationServices.getSettingsClient(fragment.requireActivity())
            .checkLocationSettings(locationRequest)
            .awaitResult()
            .locationSettingsStates?.run {
                // When locationSettingsStates is null, both checks are skipped and onGpsUsable
                // still runs.
                if (!isGnssPresent)
                    throw Exception("GPS is not present!")
                if (!isGnssUsable)
                    throw Exception("GPS is not usable!")
            }
        fragment.onGpsUsable()
    } catch (e: Exception) {
        logcat(LogPriority.ERROR) { e.asLog() }
        // The two plain exceptions thrown above are not resolvable, so they end in
        // onGpsUnAvailable.
        if (e !is ResolvableApiException) {
            fragment.onGpsUnAvailable()
        } else {
            // Let the user turn on location through the system dialog
            fragment.resolutionLauncher.launch(IntentSenderRequest.Builder(e.resolution).build())
        }
    }
}
