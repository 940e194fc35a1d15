/*
 * Builds the manual location screen's route to searching by handing the pincode, place id and IP
 * location, any of which may be null, to LocationToSearchingAction, which is returned as plain
 * NavDirections.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.navigation.NavDirections
import `in`.fenteza.android.features.onboarding.domain.entities.IpLocation
import `in`.fenteza.android.features.onboarding.domain.vo.Pincode

/** The manual location screen's route to the searching screen. */
class ManualLocationFragmentDirections private constructor() {
    companion object {
        fun manualLocationNavigation(pincode: Pincode?, placeID: String?, userIpLocation: IpLocation?): NavDirections =
            LocationToSearchingAction(pincode, placeID, userIpLocation)
    }
}
