/*
 * Base for onboarding dialog fragments that share one lazily built loading dialog, dismissing it
 * before navigating away and when the view is torn down.
 */
package `in`.fenteza.android.features.onboarding.presentation.features

import androidx.navigation.h0
import `in`.fenteza.android.features.onboarding.presentation.custom.LoadingDialog

internal abstract class BaseOnboardingFragment : `in`.fenteza.android.core.platform.ui.BaseDialogFragment() {

    override fun navigate(directions: h0) {
        // Calling getSignInDialog here or in onDestroyView builds the dialog if it was never
        // shown.
        getSignInDialog().dismiss()
        super.navigate(directions)
    }

    override fun onDestroyView() {
        getSignInDialog().dismiss()
        super.onDestroyView()
    }

    private val dialogLazy by lazy {
        LoadingDialog(requireActivity()).build()
    }

    internal fun getSignInDialog() = dialogLazy
}
