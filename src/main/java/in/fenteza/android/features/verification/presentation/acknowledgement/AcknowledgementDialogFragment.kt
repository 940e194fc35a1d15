/*
 * Shows a dialog-styled fragment with a transparent window, one acknowledgement text and an action
 * button that closes it. The caller picks the text through the serializable "ACKNOWLEDGEMENT_TYPE"
 * argument.
 */
package `in`.fenteza.android.features.verification.presentation.acknowledgement

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import `in`.fenteza.android.R
import `in`.fenteza.android.core.ui.BaseFragment
import `in`.fenteza.android.features.verification.databinding.BaseVerificationBinding

class AcknowledgementDialogFragment : BaseFragment() {
    val dismissAction = View.OnClickListener { dismiss() }

    override fun getTheme(): Int = R.style.PopUpDialogTheme
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The safe calls skip this when the fragment is not hosted as a dialog. Otherwise only the
        // layout's own background stays visible around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = inflateBinding<BaseVerificationBinding>(
            R.layout.fragment_acknowledgement) {
                it.actionButton.setOnClickListener(dismissAction)
                // A missing argument or any other value sets the text to null, which leaves the
                // label blank.
                it.label.text = when (arguments?.getSerializable("ACKNOWLEDGEMENT_TYPE")) {
                    AcknowledgementState.ALREADY_REQUESTED -> getString(
                        R.string.unblock_request_already_acknowledgement
                    )
                    AcknowledgementState.REQUESTED -> getString(R.string.unblock_request_acknowledgement)
                    else -> null
                }
            }
        return binding.root
    }
}
