package `in`.fenteza.android.features.onboarding.presentation.features.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.s
import com.google.firebase.crashlytics.internal.a
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.features.onboarding.analytics.OnboardingTracker
import `in`.fenteza.android.features.onboarding.databinding.LocationPermissionBindingBase
import `in`.fenteza.android.features.onboarding.presentation.features.HiltOnboardingBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationPermissionFragment @Keep constructor() : HiltOnboardingBaseFragment() {

    @Inject
    lateinit var tracker: OnboardingTracker

    val viewModel: LocationPermissionViewModel by viewModels()

    // Receives the answer of the running permission request.
    private var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Result launchers must be registered before the fragment is created, which is why these are
     * property initializers. Either location permission counts as granted.
     */
    val permissionHelper =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            permissionCallback?.invoke(granted.values.any { it })
        }

    // The system dialog that turns location on; its answer arrives through selector 7.
    val gpsResolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            a(this, 7).onActivityResult(it)
        }

    private val permissionClickListener = s(this, 12)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This logs on every creation, including recreation after a configuration change.
        OnboardingTracker.logEvent(tracker, "LANDED", "LOCATION", null, 12)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = inflateBinding(container, R.layout.fragment_location_permission) as LocationPermissionBindingBase

        binding.permissionButton.setOnClickListener(permissionClickListener)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading dialog stays up while the view model's IP lookup runs; the user then
        // chooses with the permission button.
        lifecycleScope.launch {
            autoLoginDialog.show()
        }
        // Tied to viewLifecycleOwner so that the observer is removed along with the view.
        viewModel.locationLiveData.observe(viewLifecycleOwner) { ipResult ->
            if (ipResult !is LoadingState<*>) {
                autoLoginDialog.dismiss()
            }
        }
    }

    /**
     * Asks for the location permission; the answer goes to [callback].
     */
    fun requestPermission(callback: (Boolean) -> Unit) {
        permissionCallback = callback
        permissionHelper.launch(
            arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        )
    }

    fun requestLocation() {
        lifecycleScope.launch {
            navigateToSuccess()
        }
    }

    /**
     * Location is off: the GPS settings check either finds it usable, offers the system dialog or
     * gives up.
     */
    fun requestLocationPermission() {
        lifecycleScope.launch {
            GpsSettingsRequest(this@LocationPermissionFragment).check(this)
        }
    }

    fun onGpsReady() = navigateToSuccess()

    fun onGpsFailed() = navigateToFailure()

    fun onLocationRequestAccepted() = navigateToSuccess()

    fun onLocationRequestDeclined() = navigateToFailure()

    // With the permission and location on, the searching screen finds the device's location.
    fun navigateToSuccess() {
        navigateTo(PermissionToSearchingAction(viewModel.ipLocation))
    }

    // Otherwise the user enters the location by hand.
    fun navigateToFailure() {
        navigateTo(PermissionToLocationAction(viewModel.ipLocation))
    }

    companion object{
        const val DEFAULT_STATE = 0
    }
}
