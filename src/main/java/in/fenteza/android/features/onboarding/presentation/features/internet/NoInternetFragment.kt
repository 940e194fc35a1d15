/*
 * Shows a no-connection screen whose retry button leads to the location step through navigateTo,
 * which also closes the shared loading dialog.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.internet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import `in`.fenteza.android.R
import `in`.fenteza.android.features.onboarding.databinding.RetryBindingBase
import `in`.fenteza.android.features.onboarding.presentation.features.OnboardingFeatureFragment

class NoInternetFragment @Keep constructor() : OnboardingFeatureFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The cast throws if the layout's binding is of another type.
        val binding = inflateBinding(container, R.layout.fragment_no_internet) as RetryBindingBase

        binding.retryButton.setOnClickListener(retryClickListener)

        return binding.root
    }

    /**
     * Initialised at construction, so it exists before onCreateView reads it, whatever its place
     * in the file.
     */
    private val retryClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.retryBtn -> {
                navigateTo(
                    NoInternetFragmentDirections.noInternetToLocation()
                )
            }
        }
    }

    companion object{
        const val INITIAL_STATE = 0
    }
}
