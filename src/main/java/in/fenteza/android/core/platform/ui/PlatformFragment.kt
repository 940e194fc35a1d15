/*
 * Base fragment that adds helpers for data binding inflation, back navigation, SMS receiver
 * registration and toasts, on top of the lifecycle logging from LoggableFragment. A lazily built
 * progress dialog is dismissed when the view is destroyed and again when the fragment is
 * destroyed.
 */
package `in`.fenteza.android.core.platform.ui

import android.content.IntentFilter
import android.os.Build
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import `in`.fenteza.android.core.platform.loggable.LoggableFragment
import `in`.fenteza.android.features.onboarding.services.SmsRetrieverReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * base fragment class with common helpers.
 */
abstract class PlatformFragment : LoggableFragment() {

    /**
     * Built on first access, including by the dismiss calls below; requireContext throws if the
     * fragment is not attached.
     */
    private val dialog by lazy {
        ProgressDialog(requireContext())
    }

    /**
     * Inflates without attaching to container, so the caller returns the root view from
     * onCreateView.
     */
    fun <T : ViewDataBinding> inflateBinding(container: ViewGroup?, @LayoutRes layoutResId: Int): T {
        return DataBindingUtil.inflate<T>(
            layoutInflater,
            layoutResId,
            container,
            false
        ).apply {
            // viewLifecycleOwner throws before the view exists, so call this only from
            // onCreateView onward.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * Goes back one screen: runs the nav controller call on the main dispatcher within the
     * lifecycle scope.
     */
    fun navigateBack() {
        // lifecycleScope is cancelled when the fragment is destroyed, so a pending pop is dropped.
        lifecycleScope.launch(Dispatchers.Main) {
            findNavController().popBackStack()
        }
    }

    fun registerReceiverCompat(receiver: SmsRetrieverReceiver, intentFilter: IntentFilter) {
        // From API 26 the ContextCompat path marks the receiver exported; both paths deliver only
        // from senders holding the given permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            androidx.core.content.ContextCompat.registerReceiver(requireActivity(), receiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, androidx.core.content.ContextCompat.RECEIVER_EXPORTED)
        } else {
            requireActivity().registerReceiver(receiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null)
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * ignored here.
     */
    fun unregisterReceiverCompat(receiver: SmsRetrieverReceiver) {
        try {
            requireActivity().unregisterReceiver(receiver)
        } catch (e: Exception) {
            if (e !is IllegalArgumentException) {
                logcat(LogPriority.ERROR) { e.asLog() }
            }
        }
    }

    /**
     * Final so subclasses cannot skip dismissing the dialog before destruction.
     */
    final override fun onDestroy() {
        dialog.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        dialog.dismiss()
        super.onDestroyView()
    }

    /**
     * function to show a toast with give text and duration
     */
    fun showToast(text: String, duration: Int) {
        Toast.makeText(requireContext(), text, duration).show()
    }
}
