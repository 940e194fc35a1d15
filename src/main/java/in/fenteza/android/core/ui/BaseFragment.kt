/*
 * Base dialog fragment: showWithCallback stores a UiCallback and then shows itself, and
 * onViewCreated hands UI setup to that callback; inflateBinding inflates a data binding tied to
 * the view lifecycle.
 */
package `in`.fenteza.android.core.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseFragment : DialogFragment() {
    var callback: UiCallback? = null

    /**
     * Final, so subclasses can't override it; does nothing if callback is null.
     */
    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        callback?.onSetupUi()
    }

    fun <T : ViewDataBinding> inflateBinding(
        layoutId: Int,
        setup: (T) -> Any?,
    ): T {
        val b = DataBindingUtil.inflate<T>(layoutInflater, layoutId, null, false)
        b.setLifecycleOwner(viewLifecycleOwner)
        setup(b)
        // Pushes the values set in setup into the views before returning.
        b.executePendingBindings()
        return b
    }

    /**
     * Helper to show a fragment with callback
     */
    fun showWithCallback(
        fragmentManager: FragmentManager,
        callback: UiCallback?,
    ) {
        // Set before show so that onViewCreated sees it.
        this.callback = callback
        show(fragmentManager, javaClass.simpleName)
    }
}
