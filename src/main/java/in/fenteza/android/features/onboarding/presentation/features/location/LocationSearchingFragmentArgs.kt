package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import `in`.fenteza.android.features.onboarding.domain.entities.IpLocation
import `in`.fenteza.android.features.onboarding.domain.vo.Pincode

/**
 * Arguments of the searching screen: a pincode or a picked place to look up (neither means the
 * device's own location), and the IP based location.
 */
data class LocationSearchingFragmentArgs(
    val pincode: Pincode? = null,
    val placeID: String? = null,
    val userIpLocation: IpLocation? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): LocationSearchingFragmentArgs =
            LocationSearchingFragmentArgs(handle["pincode"], handle["placeID"], handle["userIpLocation"])
    }
}
