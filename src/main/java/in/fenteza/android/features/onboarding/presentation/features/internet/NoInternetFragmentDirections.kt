/*
 * Gives the no-internet screen a single route: each call returns a new ActionOnlyNavDirections
 * holding only the noInternetToLocation action id and an empty argument Bundle.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.internet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.fenteza.android.R

/** The no-internet screen's retry route. */
class NoInternetFragmentDirections private constructor() {
    companion object {
        fun noInternetToLocation(): NavDirections = ActionOnlyNavDirections(R.id.noInternetToLocation)
    }
}
