package `in`.fenteza.android.core.platform.ui

import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.h0

import com.google.firebase.components.e

import `in`.fenteza.android.R
import `in`.fenteza.android.core.platform.loggable.LoggableFragment
import `in`.fenteza.android.features.onboarding.services.SmsBroadcastReceiver
import `in`.fenteza.android.sherlock.data.mappers.ResultMappers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logcat.LogPriority
import logcat.logcat

abstract class BaseDialogFragment : LoggableFragment() {
    /**
     * Created on first use, which needs an attached context.
     */
    private val progressDialog by lazy { ProgressDialog(requireContext()) }

    /**
     * The binding takes viewLifecycleOwner, so call this only once the view exists. parent only
     * supplies layout params; the view is not attached to it.
     */
    fun <T : ViewDataBinding> inflateBinding(parent: ViewGroup?, @LayoutRes layoutId: Int): T {
        return DataBindingUtil.inflate<T>(layoutInflater, layoutId, parent, false)
            .apply { setLifecycleOwner(viewLifecycleOwner) }
    }

    fun launchOnLifecycle() {
        lifecycleScope.launch(Dispatchers.Main) { ResultMappers.findNavController(this@BaseDialogFragment).m() }
    }

    /**
     * Navigation runs on the main dispatcher within lifecycleScope. An IllegalArgumentException is
     * dropped silently, and any other exception is logged.
     */
    open fun navigate(direction: h0) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                ResultMappers.findNavController(this@BaseDialogFragment).l(direction)
            } catch (ignored: Exception) {
                if (ignored !is IllegalArgumentException) {
                    logcat(LogPriority.ERROR) { ResultMappers.asLog(ignored) }
                }
            }
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, and that
     * case is ignored here. Any other failure is logged.
     */
    fun unregisterReceiverSafely(receiver: SmsBroadcastReceiver) {
        try {
            requireActivity().unregisterReceiver(receiver)
        } catch (ignored: Exception) {
            if (ignored !is IllegalArgumentException) {
                logcat(LogPriority.ERROR) { ResultMappers.asLog(ignored) }
            }
        }
    }
    /**
     * If the dialog was never used, touching it here creates it first, which needs
     * requireContext().
     */
    final override fun onDestroy() {
        progressDialog.dismiss()

        super.onDestroy()
    }

    override fun onDestroyView() {
        progressDialog.dismiss()

        super.onDestroyView()
    }

    inline fun showToast(message: String, length: Int) {
        e.K(length, requireContext(), message)
    }

    inline fun showTryAgainToast() {
        Toast.makeText(requireContext(), R.string.try_again_in_sometime, Toast.LENGTH_SHORT).show()
    }
}
