package `in`.fenteza.android.features.sell.presentation.features.post2

import android.Manifest
import com.facebook.appevents.cloudbridge.d
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationPermissionCheck(private val fragment: SellFragment) {
    /** Runs the check in the fragment's lifecycle scope. */
    fun start() {
        fragment.lifecycleScope.launch { invoke() }
    }

    suspend operator fun invoke() {
        fragment.loadingDialog.setShowing(true)
        // The loading dialog shows for a fixed two seconds before the permission check runs, even
        // when location is already granted.
        delay(2000)
        fragment.loadingDialog.setShowing(false)

        // Ask for location access only when neither fine nor coarse location is granted
        if (!d.J(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) &&
            !d.J(fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            // Slot 0 is passed through to the callback unchanged.
            fragment.locationManager.requestPermission(ResourceBindingHandler(fragment, 0))
        } else {
            fragment.requestLocationUpdates()
        }
    }
}
