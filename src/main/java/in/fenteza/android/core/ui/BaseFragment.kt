package `in`.fenteza.android.core.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.c
import androidx.databinding.j
import androidx.fragment.app.r
import androidx.fragment.app.z0

abstract class BaseFragment : r() {
    var callback: UiCallback? = null

    /**
     * Final, so subclasses cannot skip the callback; with no callback set, no UI setup runs here.
     */
    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        callback?.onSetupUi()
    }

    fun inflateBinding(
        layoutId: Int,
        setup: j.() -> Unit,
    ): j {
        val b = c.b(layoutInflater, layoutId, null, false)
        b.h0(viewLifecycleOwner)
        b.setup()
        b.Z()
        return b
    }

    /**
     * Helper to show a fragment with callback
     */
    fun showWithCallback(
        fragmentManager: z0,
        callback: UiCallback,
    ) {
        // Assigned before q so onViewCreated can read it; it stays set for later views.
        this.callback = callback
        q(fragmentManager, javaClass.simpleName)
    }
}
