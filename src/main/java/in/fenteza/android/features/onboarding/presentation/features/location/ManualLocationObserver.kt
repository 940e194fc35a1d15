/*
 * Dispatches on caseIndex to one of three handlers for one ManualLocationFragment: case 0 toggles
 * the pincode error text, case 1 renders a location-suggestion Result, and any other index checks
 * a pincode and submits it. Each instance is tied to one case, so the value it receives must have
 * that case's type, or the cast throws.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import android.view.View
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.domain.entities.SuggestedLocation
import `in`.fenteza.android.features.onboarding.domain.vo.Pincode
import `in`.fenteza.android.features.onboarding.presentation.adapters.LocationPredictionAdapter
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ManualLocationObserver(
    private val fragment: ManualLocationFragment,
    private val caseIndex: Int,
) : Lambda(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Case 0 expects a Boolean. True shows the error text, and false sets it to GONE
                // so it takes no layout space.
                val showError = value as Boolean
                fragment.mBinding.pincodeErrorText.visibility = if (showError) View.VISIBLE else View.GONE
            }
            1 -> {
                // Case 1 expects a Result. A state that is none of the three kinds checked below
                // leaves the view unchanged.
                val resource = value as Result<*>
                if (resource is LoadingState) {
                    fragment.mBinding.locationProgress.visibility = if (resource.isLoading) View.VISIBLE else View.GONE
                } else if (resource is SuccessState) {
                    val context = fragment.requireContext()
                    // SuccessState data must be a collection of SuggestedLocation. It is copied into an
                    // array for the adapter, and the dropdown is opened at once.
                    val locations = (resource.data as Collection<SuggestedLocation>)
                        .toTypedArray()
                    val adapter = LocationPredictionAdapter(context, locations)
                    fragment.mBinding.locationInput.setAdapter(adapter)
                    fragment.mBinding.locationInput.showDropDown()
                } else if (resource is ApiError) {
                    val activity = fragment.requireActivity()
                    // ApiError leaves the progress bar and dropdown as they were and passes the
                    // activity and the try_again string resource on instead.
                    com.facebook.appevents.internal.c.j(activity, R.string.try_again, 0).f()
                }
            }
            else -> {
                // Any other case expects a Pincode. Its text must have exactly six characters, or
                // nothing happens.
                val pincode = value as Pincode?
                val pincodeText = pincode?.value
                var valid = 0
                // For example, "560001" parses to 560001, which is at least 100000, so valid
                // becomes 1. "012345" parses to 12345 and stays 0. "12a456" does not parse at all.
                if (pincodeText!!.length == 6) {
                    if (pincodeText.toIntOrNull() != null) {
                        val number = pincodeText.toIntOrNull()
                        // This lower bound rejects six-character strings with a leading zero,
                        // since they parse to less than 100000.
                        if (number!! >= 100000) {
                            valid = 1
                        }
                    }
                    if (valid != 0) {
                        // Valid text is submitted with null as the second argument, then the error
                        // LiveData is set to an empty string.
                        fragment.submitManualLocation(pincodeText, null)
                        fragment.viewModel.pincodeErrorLiveData.setValue("")
                    } else {
                        fragment.viewModel.pincodeErrorLiveData.setValue("")
                    }
                }
            }
        }
    }
}
