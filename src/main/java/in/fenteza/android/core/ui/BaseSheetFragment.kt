/*
 * Sheet base: showWithListener stores a UiListener before showing, and onViewCreated reads it as a
 * VerificationRequestListener and calls into its sheet. inflateBinding builds bindings bound to
 * the view lifecycle.
 */
package `in`.fenteza.android.core.ui

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.z0

import `in`.fenteza.android.features.verification.presentation.request.VerificationRequestListener

abstract class BaseSheetFragment : DialogFragment() {
    var listener: UiListener? = null

    /**
     * Inflated with no parent, so the layout root's XML layout params are dropped; call once the
     * view exists, and block runs before b0().
     */
    inline fun <T : ViewDataBinding> inflateBinding(
        @LayoutRes resId: Int,
        block: T.() -> Unit
    ): T {
        @Suppress("UNCHECKED_CAST")
        return (DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, resId, null,
            false
        ) as T).apply {
            setLifecycleOwner(viewLifecycleOwner)

            block(this)

            b0()
        }
    }

    /**
     * Setting the listener before show makes it visible to onViewCreated; the tag is the runtime
     * class's simple name.
     */
    fun showWithListener(manager: z0, listener: UiListener) {
        this.listener = listener

        show(manager, javaClass.simpleName)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listener?.run {
            // Every listener handed to this sheet is a verification request listener.
            val request = this as VerificationRequestListener
            when (request.source) {
                1 -> request.sheet.k()
                else -> request.sheet.k()
            }
        }
    }
}
