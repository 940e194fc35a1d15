package `in`.fenteza.android.features.sell.presentation.features.post2

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import logcat.LogPriority
import logcat.logcat

class LocationCheckCoroutine(
    private val fragment: SellFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val request = LocationRequest.create().apply {
                interval = 10000L
                fastestInterval = 5000L
                priority = 102
            }
            val locationSettings = LocationSettingsRequest.Builder()
                .addLocationRequest(request)
                .build()
            val task = LocationServices.getSettingsClient(fragment.requireActivity())
                .checkLocationSettings(locationSettings)
            val response = task.await()
            response.locationSettingsStates?.apply {
                // Missing or unusable GPS throws into the catch below, so location updates are
                // only requested when neither check fails or the states are null.
                if (!isGpsPresent) {
                    throw Exception("GPS is not present!")
                }
                if (!isGpsUsable) {
                    throw Exception("GPS is not usable!")
                }
            }
            fragment.requestLocationUpdates()
        } catch (e: Exception) {
            scope.logcat(LogPriority.ERROR) { com.facebook.internal.l.d(e) }

            // A resolvable failure carries an intent to launch. Any other failure falls back to
            // validating the fields without a location.
            if (e !is ResolvableApiException) {
                fragment.validateFields()
            } else {
                // Let the user resolve the location settings
                fragment.mediaPickerLauncher.launch(
                    IntentSenderRequest.Builder(e.resolution).build()
                )
            }
        }
    }
}
