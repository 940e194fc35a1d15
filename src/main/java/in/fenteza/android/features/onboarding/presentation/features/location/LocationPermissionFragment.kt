package `in`.fenteza.android.features.onboarding.presentation.features.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.f
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.model.m
import com.facebook.s
import com.google.firebase.crashlytics.internal.a
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.R
import `in`.fenteza.android.features.onboarding.analytics.OnboardingTracker
import `in`.fenteza.android.features.onboarding.databinding.LocationPermissionBindingBase
import `in`.fenteza.android.features.onboarding.presentation.features.OnboardingFeatureFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationPermissionFragment @Keep constructor() : OnboardingFeatureFragment() {

    @Inject
    lateinit var tracker: OnboardingTracker

    val viewModel: LocationPermissionViewModel by viewModels()

    val permissionHelper: m = m(this)

    /**
     * Result launchers must be registered before the fragment is created, which is why this is a
     * property initializer.
     */
    val permissionLauncher =
        registerForActivityResult(f(), a(this, 8))

    private val permissionClickListener = s(this, 12)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This logs on every creation, including recreation after a configuration change.
        tracker.logEvent("LANDED", "LOCATION")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: LocationPermissionBindingBase = inflateBinding(container, R.layout.fragment_location_permission)

        binding.permissionButton.setOnClickListener(permissionClickListener)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading dialog stays up while the view model's IP lookup runs. Either navigation
        // below dismisses it.
        lifecycleScope.launch {
            autoLoginDialog.show()
        }
        // Tied to viewLifecycleOwner so that the observer is removed along with the view.
        viewModel.locationLiveData.observe(viewLifecycleOwner) { ipResult ->
            ipResult
                .takeIf { ipLocation ->
                    !ipLocation?.city.isNullOrBlank()
                }?.let {
                    navigateTo(PermissionToLocationAction(viewModel.ipLocation))
                } ?: kotlin.run {
                navigateTo(PermissionToSearchingAction(viewModel.ipLocation))
            }
        }
    }


    fun requestLocation() {
        lifecycleScope.launch {
            navigateToSuccess()
        }
    }

    fun navigateToSuccess() {
        navigateTo(PermissionToLocationAction(viewModel.ipLocation))
        navigateTo(PermissionToLocationAction(viewModel.ipLocation))
    }

    fun navigateToFailure() {
        navigateTo(PermissionToSearchingAction(viewModel.ipLocation))
        navigateTo(PermissionToSearchingAction(viewModel.ipLocation))
    }

    companion object{
        const val DEFAULT_STATE = 0
    }
}
