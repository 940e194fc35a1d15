/*
 * Base for dialog-style fragments: it inflates data-binding layouts tied to the view lifecycle,
 * pops and navigates on the main dispatcher inside lifecycleScope, unregisters receivers without
 * throwing, and shows toasts. A lazily built progress dialog is dismissed both when the view and
 * when the fragment is destroyed.
 */
package `in`.fenteza.android.core.platform.ui

import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import `in`.fenteza.android.R
import `in`.fenteza.android.core.platform.loggable.LoggableFragment
import `in`.fenteza.android.features.onboarding.services.SmsBroadcastReceiver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

abstract class BaseDialogFragment : LoggableFragment() {
    /**
     * Built on first access, which needs an attached context; the destroy callbacks access it, so
     * it gets created there even if never shown.
     */
    private val progressDialog by lazy { ProgressDialog(requireContext()) }

    /**
     * The binding takes viewLifecycleOwner, so call this only once the view exists. container only
     * supplies layout params; the view is not attached to it.
     */
    fun <T : ViewDataBinding> inflateBinding(container: ViewGroup?, @LayoutRes layoutResId: Int): T {
        return DataBindingUtil.inflate<T>(layoutInflater, layoutResId, container, false)
            .apply { setLifecycleOwner(viewLifecycleOwner) }
    }

    /**
     * Posted to lifecycleScope, so the pop is dropped if the fragment is destroyed first.
     */
    fun launchOnLifecycle() {
        lifecycleScope.launch(Dispatchers.Main) { findNavController().popBackStack() }
    }

    open fun navigate(direction: NavDirections) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                findNavController().navigate(direction)
            } catch (ignored: Exception) {
                // NavController throws IllegalArgumentException when the direction is not
                // reachable from the current destination, as after a repeated tap; those pass
                // silently.
                if (ignored !is IllegalArgumentException) {
                    logcat(LogPriority.ERROR) { ignored.asLog() }
                }
            }
        }
    }

    fun unregisterReceiverSafely(receiver: SmsBroadcastReceiver) {
        try {
            requireActivity().unregisterReceiver(receiver)
        } catch (ignored: Exception) {
            // unregisterReceiver throws IllegalArgumentException for an unregistered receiver, so
            // calling this twice is harmless.
            if (ignored !is IllegalArgumentException) {
                logcat(LogPriority.ERROR) { ignored.asLog() }
            }
        }
    }
    final override fun onDestroy() {
        progressDialog.dismiss()

        super.onDestroy()
    }

    override fun onDestroyView() {
        progressDialog.dismiss()

        super.onDestroyView()
    }

    /**
     * requireContext throws while detached; length should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    inline fun showToast(message: String, length: Int) {
        Toast.makeText(requireContext(), message, length).show()
    }

    inline fun showTryAgainToast() {
        Toast.makeText(requireContext(), R.string.try_again_in_sometime, Toast.LENGTH_SHORT).show()
    }
}
