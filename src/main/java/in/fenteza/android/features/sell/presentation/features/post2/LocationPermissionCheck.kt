package `in`.fenteza.android.features.sell.presentation.features.post2

import android.Manifest
import com.facebook.appevents.cloudbridge.d
import kotlinx.coroutines.delay

class LocationPermissionCheck(private val fragment: SellFragment) {
    suspend operator fun invoke() {
        fragment.loadingDialog.setLoading(true)
        // The loading dialog shows for a fixed two seconds before the permission check runs, even
        // when location is already granted.
        delay(2000)
        fragment.loadingDialog.setLoading(false)

        // Ask for location access only when neither fine nor coarse location is granted
        if (!d.J(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) &&
            !d.J(fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            // Slot 0 is passed through to the callback unchanged.
            fragment.locationManager.requestPermission(LocationPermissionCallback(fragment, 0))
        } else {
            fragment.requestLocationUpdates()
        }
    }
}
