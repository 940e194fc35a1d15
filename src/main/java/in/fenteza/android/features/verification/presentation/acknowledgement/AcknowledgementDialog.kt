/*
 * Shows an acknowledgement pop-up that closes itself. The pop-up dialog theme replaces the default
 * sheet theme. The layout is inflated through the base sheet's binding helper and given a listener
 * that dismisses the dialog.
 */
package `in`.fenteza.android.features.verification.presentation.acknowledgement

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import `in`.fenteza.android.R
import `in`.fenteza.android.core.ui.BaseSheetFragment
import `in`.fenteza.android.features.verification.databinding.AcknowledgementBinding

class AcknowledgementDialog : BaseSheetFragment<Nothing?, Nothing?, Nothing?>() {

    /**
     * Bound into the layout as its listener, so any view wired to it dismisses the dialog; the
     * clicked view itself is ignored.
     */
    private val dialogCallback: (View) -> Unit = {
        dismiss()
    }

    override fun getThemeResId(): Int {
        return R.style.PopUpDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Transparent window background so only the dialog's own layout is drawn
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return inflateBinding<AcknowledgementBinding>(R.layout.fragment_acknowledgement) {
            listener = dialogCallback
        }.root
    }

}
