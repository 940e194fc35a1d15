/*
 * Builds the NavDirections for leaving the splash screen toward one of five destinations. Each
 * factory wraps one R.id action in ActionOnlyNavDirections, so the result has an action id and an
 * empty Bundle.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.fenteza.android.R

/** The splash screen's routes; none carries arguments. */
class SplashFragmentDirections private constructor() {
    /**
     * These live in a companion so callers need no instance, which the private constructor rules
     * out anyway.
     */
    companion object {
        fun actionSplashFragmentToNoInternetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_noInternetFragment)

        fun actionSplashFragmentToPhoneNumberFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_phoneNumberFragment)

        fun actionSplashFragmentToNameFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_nameFragment)

        fun actionSplashFragmentToLocationPermissionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_locationPermissionFragment)

        fun actionSplashFragmentToNoWebViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_noWebViewFragment)
    }
}
