/*
 * Applies a pincode-error flag, suggestion search results and entered pincodes to the manual
 * location fragment's views. Loading toggles the progress bar, and success opens a dropdown of
 * suggestions. An error shows a short try_again snackbar. A valid pincode is submitted, while an
 * invalid one shows the error text.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import android.view.View
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.domain.entities.PlaceSuggestion
import `in`.fenteza.android.features.onboarding.domain.vo.Pincode
import `in`.fenteza.android.features.onboarding.presentation.adapters.PlaceSuggestionAdapter
import com.google.android.material.snackbar.Snackbar

class ManualLocationUiHandler(private val fragment: ManualLocationFragment) {

    fun invoke(it: Boolean) {
        fragment.mBinding.pincodeErrorText.visibility = if (it) View.VISIBLE else View.GONE
    }

    fun invoke(it: Result<List<PlaceSuggestion>>) {
        when (it) {
            is LoadingState -> {
                fragment.mBinding.progressBar.visibility = if (it.isLoading) View.VISIBLE else View.GONE
            }
            is SuccessState -> {
                fragment.requireContext().apply {
                    // A new adapter is built on each success, so the newest suggestions replace
                    // the previous ones rather than adding to them.
                    val suggestionAdapter = PlaceSuggestionAdapter(this, it.data.toTypedArray())
                    fragment.mBinding.locationInput.setAdapter(suggestionAdapter)
                    fragment.mBinding.locationInput.showDropDown()
                }
            }
            is ApiError -> {
                Snackbar.make(fragment.requireActivity().findViewById(android.R.id.content), R.string.try_again, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    fun invoke(pincode: Pincode) {
        // Any value that is not exactly six characters is ignored and leaves the error text
        // unchanged.
        pincode.value
            .takeIf { it.length == 6 }
            ?.let {
                // It must also parse to at least 100000. So "012345" (which parses to 12345) or
                // "12a456" shows the error, while "560001" is submitted with no place and hides
                // it.
                if (it.toIntOrNull()?.let { value -> value >= 100000 } ?: false) {
                    fragment.submitManualLocation(it, null)
                    fragment.mBinding.pincodeErrorText.visibility = View.GONE
                } else {
                    fragment.mBinding.pincodeErrorText.visibility = View.VISIBLE
                }
            }
    }
}
