package `in`.fenteza.android.features.onboarding.presentation.features.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.Keep
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.onboarding.databinding.ManualLocationBinding
import `in`.fenteza.android.features.onboarding.domain.entities.PlaceSuggestion
import `in`.fenteza.android.features.onboarding.domain.vo.Pincode
import `in`.fenteza.android.features.onboarding.presentation.features.HiltOnboardingBaseFragment

@AndroidEntryPoint
class ManualLocationFragment : HiltOnboardingBaseFragment {

    lateinit var mBinding: ManualLocationBinding

    val viewModel: ManualLocationViewModel by viewModels()

    /**
     * An autosuggest pick is passed on as a place ID (the suggestion's pin), never as a pincode.
     */
    private val pincodeItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        submitManualLocation(null, (parent.getItemAtPosition(position) as PlaceSuggestion?)?.evtetroPin)
    }

    private val navArgs by navArgs<ManualLocationFragmentArgs>()

    @Keep
    constructor() : super()

    companion object {

        const val DEFAULT_FLAGS = 0
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = (inflateBinding(container, R.layout.fragment_manual_location
        ) as ManualLocationBinding).apply {
            // The ViewModel is bound before the view exists, so the layout's bindings have data
            // from the first frame.
            viewModel = this@ManualLocationFragment.viewModel
            locationInput.onItemClickListener = pincodeItemClickListener
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The searching screen sets ERROR_PINCODE in this entry's saved state when the pincode
        // was not found, which shows the pincode error.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean?>("ERROR_PINCODE")?.observe(
            viewLifecycleOwner,
            Observer {
                ManualLocationUiHandler(this).invoke(it == true)
            }
        )

        // A complete pincode is submitted with a null place ID. The text the view gets back with
        // its saved state, on the way back from a pincode the search refused, is not submitted
        // again: that happens before the view is started.
        mBinding.pincodeInput.doAfterTextChanged {
            viewModel.pincodeInputState.value = it?.toString()
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                ManualLocationUiHandler(this).invoke(Pincode(it?.toString() ?: ""))
            }
        }

        // The suggestions for the search text fill the dropdown.
        viewModel.result.observe(viewLifecycleOwner, Observer {

            @Suppress("UNCHECKED_CAST")
            ManualLocationUiHandler(this).invoke(it as Result<List<PlaceSuggestion>>)
        })

        viewModel.pincodeErrorLive.observe(viewLifecycleOwner, Observer {

            mBinding.pincodeInput.error = it
        })
    }

    /**
     * Callers here always pass exactly one of pincode or placeID as non-null.
     */
    fun submitManualLocation(pincode: String?, placeID: String?) {
        navigateTo(
            ManualLocationFragmentDirections.manualLocationNavigation(
                pincode?.let { Pincode(it) },
                placeID,
                navArgs.userIpLocation
            )
        )
    }
}
