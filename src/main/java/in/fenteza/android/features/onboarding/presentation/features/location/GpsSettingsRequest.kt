/*
 * Checks whether the device's location settings meet a balanced-power location request and reports
 * the outcome to the LocationPermissionFragment passed in. check awaits the settings client's task
 * and calls onGpsReady when it succeeds. Every exception is logged first. A ResolvableApiException
 * then starts the fragment's gpsResolutionLauncher with its resolution, and any other exception
 * calls onGpsFailed.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class GpsSettingsRequest(private val fragment: LocationPermissionFragment) {

    suspend fun check(coroutineScope: CoroutineScope) {

        try {

            val locationSettingsRequest = LocationSettingsRequest.Builder().run {

                LocationRequest.create().apply {

                    interval = 10000
                    fastestInterval = 5000
                    priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                    // Here this is the LocationRequest, but addLocationRequest resolves to the
                    // Builder from the outer run, so the request is added to the settings request
                    // built below.
                    addLocationRequest(this)
                }

                build()
            }

            val task =
                LocationServices.getSettingsClient(fragment.requireActivity()).checkLocationSettings(
                    locationSettingsRequest
                )

            // await rethrows the task's failure, such as a ResolvableApiException, into the catch
            // below; null settings states skip both GPS checks and still reach onGpsReady.
            task.await().locationSettingsStates?.apply {

                if (!isGpsPresent()) {

                    throw Exception("GPS is not present!")
                }

                if (!isGpsUsable()) {

                    throw Exception("GPS is not usable!")
                }
            }

            fragment.onGpsReady()

        } catch (e: Exception) {

            coroutineScope.logcat(LogPriority.ERROR) {

                e.asLog()
            }

            when (e) {

                is ResolvableApiException -> {

                    fragment.gpsResolutionLauncher.launch(IntentSenderRequest.Builder(e.resolution).build())
                }

                else -> {


                    fragment.onGpsFailed()
                }
            }
        }
    }
}
