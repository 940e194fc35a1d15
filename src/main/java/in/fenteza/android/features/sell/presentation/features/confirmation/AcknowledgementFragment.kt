/*
 * Shows a dialog-themed fragment whose data-binding layout receives this screen's view model and a
 * click listener that closes the dialog.
 */
package `in`.fenteza.android.features.sell.presentation.features.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.R
import `in`.fenteza.android.core.ui.BaseFragment
import `in`.fenteza.android.features.sell.databinding.FragmentAcknowlegementBinding

@AndroidEntryPoint
class AcknowledgementFragment : BaseFragment() {

    /**
     * Supplies the overlay style as the dialog theme instead of the default one.
     */
    override fun getTheme(): Int = R.style.AppTheme_DialogOverlay

    /**
     * The default viewModels() scope ties the view model to this fragment's lifetime.
     */
    private val viewModel: AcknowledgementViewModel by viewModels<AcknowledgementViewModel>()

    /**
     * Any view in the layout bound to actionHandler calls dismiss() when clicked.
     */
    private val actionHandler = View.OnClickListener { dismiss() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both binding variables are set in the callback given to inflateBinding, so the layout's
        // expressions can read vm and actionHandler.
        val mBinding = inflateBinding<FragmentAcknowlegementBinding>(R.layout.fragment_acknowlegement) { binding ->
            binding.vm = viewModel
            binding.actionHandler = actionHandler
        }
        return mBinding.root
    }
}
