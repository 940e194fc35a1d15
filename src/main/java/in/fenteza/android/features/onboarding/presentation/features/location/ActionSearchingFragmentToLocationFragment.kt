package `in`.fenteza.android.features.onboarding.presentation.features.location

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.fenteza.android.R
import `in`.fenteza.android.features.onboarding.domain.entities.IpLocation

/** From the searching screen back to manual entry, carrying the IP based location. */
data class ActionSearchingFragmentToLocationFragment(val userIpLocation: IpLocation?) : NavDirections {
    override val actionId: Int = R.id.action_searchingFragment_to_locationFragment
    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("userIpLocation", userIpLocation) }
}
