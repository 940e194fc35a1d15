/*
 * Builds the searching screen's exit to manual entry through the companion factory, since the
 * NavDirections class itself is private. The result carries the networkLocationNavigation action
 * id and the IP location.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.fenteza.android.R
import `in`.fenteza.android.features.onboarding.domain.entities.IpLocation

/** The searching screen's route to manual entry when the device's location cannot be used. */
class LocationSearchingFragmentDirections private constructor() {
    private data class NetworkLocationNavigation(val userIpLocation: IpLocation?) : NavDirections {
        override val actionId: Int = R.id.networkLocationNavigation
        /**
         * A new Bundle is built on each read, and a null location is still stored under the key.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("userIpLocation", userIpLocation) }
    }

    companion object {
        fun networkLocationNavigation(userIpLocation: IpLocation?): NavDirections =
            NetworkLocationNavigation(userIpLocation)
    }
}
