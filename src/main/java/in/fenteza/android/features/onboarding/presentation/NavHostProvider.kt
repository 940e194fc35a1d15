/*
 * Kind 0 builds an indefinite Snackbar with the internet_not_working text on the content view; any
 * other kind returns the navHost fragment.
 */
package `in`.fenteza.android.features.onboarding.presentation

import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar

import `in`.fenteza.android.R

internal class NavHostProvider(private val kind: Int, private val activity: OnboardingActivity) :
    () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Snackbar.make(activity.findViewById(android.R.id.content), R.string.internet_not_working, Snackbar.LENGTH_INDEFINITE)
        else -> {
            val fragment =
                activity.supportFragmentManager.findFragmentById(R.id.navHost)
            // Throws if the layout holding navHost has not been set yet.
            fragment as NavHostFragment
        }
    }
}
