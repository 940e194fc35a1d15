package `in`.fenteza.android.features.onboarding.presentation.features.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.Keep
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.R
import `in`.fenteza.android.features.onboarding.databinding.ManualLocationBinding
import `in`.fenteza.android.features.onboarding.domain.vo.Pincode
import `in`.fenteza.android.features.onboarding.presentation.features.HiltOnboardingBaseFragment

@AndroidEntryPoint
class ManualLocationFragment : HiltOnboardingBaseFragment {

    private lateinit var mBinding: ManualLocationBinding

    private val viewModel: ManualLocationViewModel by viewModels()

    /**
     * An autosuggest pick is passed on as a place ID, never as a pincode.
     */
    private val pincodeItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        submitManualLocation(null, parent.getItemAtPosition(position)?.toString())
    }

    private val navArgs by navArgs<ManualLocationFragmentArgs>()

    @Keep
    constructor() : super()

    companion object {

        const val DEFAULT_FLAGS = 0
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = inflateBinding<ManualLocationBinding>(container, R.layout.fragment_manual_location
        ).apply {
            // The ViewModel is bound before the view exists, so the layout's bindings have data
            // from the first frame.
            viewModel = this@ManualLocationFragment.viewModel
            pincodeSelected.onItemClickListener = pincodeItemClickListener
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any string saved under ERROR_PINCODE in this entry's saved state goes into
        // pincodeErrorState, which is the only source of result.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String?>("ERROR_PINCODE")?.observe(
            viewLifecycleOwner,
            Observer {
                viewModel.pincodeErrorState.value = it
            }
        )

        mBinding.pincodeInput.doAfterTextChanged {
            viewModel.pincodeInputState.value = it?.toString()
        }

        // Each value from result is submitted as a pincode with a null place ID.
        viewModel.result.observe(viewLifecycleOwner, Observer {

            submitManualLocation(it, null)
        })

        viewModel.pincodeErrorLive.observe(viewLifecycleOwner, Observer {

            mBinding.pincodeInput.error = it
        })
    }

    /**
     * Callers here always pass exactly one of pincode or placeID as non-null.
     */
    fun submitManualLocation(pincode: String?, placeID: String?) {
        onResource(
            ManualLocationFragmentDirections.manualLocationNavigation(
                pincode?.let { Pincode(it) },
                placeID,
                navArgs.userIpLocation
            )
        )
    }
}
