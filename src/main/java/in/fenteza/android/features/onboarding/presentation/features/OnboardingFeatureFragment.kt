/*
 * Base for onboarding screens that share one loading dialog, built from the host activity on first
 * use. It also provides a navigation helper that closes that dialog first.
 */
package `in`.fenteza.android.features.onboarding.presentation.features

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import `in`.fenteza.android.core.platform.ui.PlatformFragment
import `in`.fenteza.android.features.onboarding.presentation.custom.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class OnboardingFeatureFragment : PlatformFragment() {
    val autoLoginDialog: LoadingDialog by lazy { LoadingDialog(requireActivity()) }

    override fun onDestroyView() {
        // Closes the dialog before the view goes away. Reading the lazy property here creates the
        // dialog if it was never used.
        autoLoginDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Dismisses the loading dialog and navigates to the given directions on the main thread,
     * ignoring null directions.
     */
    fun navigateTo(
        directions: NavDirections?,
    ) {
        autoLoginDialog.dismiss()
        // Navigation is posted to the main thread and is dropped if the lifecycle is destroyed
        // first.
        lifecycleScope.launch(Dispatchers.Main) {
            directions?.let { findNavController().navigate(it) }
        }
    }
}
