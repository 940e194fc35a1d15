/*
 * Finds the user's location for onboarding from one source, tried in order: a place ID from the
 * navigation arguments, then a pincode, then live fixes from the device's location providers. With
 * no location permission it navigates straight to the IP-based location screen. The lookups run in
 * the view model; the fragment navigates to whatever directions emits and passes mutableState
 * values on. The fragment is its own LocationListener, and a non-null locationManager marks a
 * provider search in progress.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.R
import androidx.datastore.core.r
import com.bumptech.glide.Glide
import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import `in`.fenteza.android.features.onboarding.analytics.OnboardingTracker
import `in`.fenteza.android.features.onboarding.databinding.SearchingBindingBase
import `in`.fenteza.android.features.onboarding.domain.vo.GeoPoint
import `in`.fenteza.android.features.onboarding.domain.types.LocationSource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class LocationSearchingFragment : HiltLocationBaseFragment, LocationListener {

    @Inject
    lateinit var tracker: OnboardingTracker

    val viewModel: LocationSearchingViewModel by viewModels()

    /**
     * Set in onCreate and cleared by the first fix; onLocationChanged returns early while it is
     * null.
     */
    private var locationManager: LocationManager? = null
    private var locationJob: Job? = null

    @Keep
    constructor() : super(0)

    companion object {

        const val DEFAULT_FLAGS = 0
    }

    @Inject
    lateinit var coreTracker: AnalyticsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When both are set, the place ID wins and the pincode is ignored.
        val placeID = viewModel.navArgs.placeID
        val pincode = viewModel.navArgs.pincode?.value

        if (placeID != null) {
            OnboardingTracker.logEvent(tracker, "SETLOCATION", "OVERLAY", JSONObject().put("POSITION", "MAPS"), 4)
            // viewModelScope keeps the lookup running if the fragment is recreated, unlike
            // lifecycleScope.
            with(viewModel) { viewModelScope.launch { runQuery(placeID) } }
        } else if (pincode != null) {
            OnboardingTracker.logEvent(tracker, "SETLOCATION", "OVERLAY", JSONObject().put("POSITION", "PINCODE"), 4)
            with(viewModel) { viewModelScope.launch { runPincode(pincode) } }
        } else if (
            ContextCompat.checkSelfPermission(
                requireContext(), "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(), "android.permission.ACCESS_COARSE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {

                // Both providers may be registered, each at 1000 ms and zero metres, and whichever
                // fixes first wins. If neither is enabled, no updates arrive and only the timeout
                // job runs.
                if (isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

                    requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        1000, 0f, this@LocationSearchingFragment
                    )
                }
                if (isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                    requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        1000, 0f, this@LocationSearchingFragment
                    )
                }

            }.also {

                locationManager = it

                // The search timeout runs in lifecycleScope, so it stops with the fragment, and the
                // first fix cancels it.
                locationJob = lifecycleScope.launch {

                    SearchTimeoutHandler(this@LocationSearchingFragment).handle()
                }
            }
        } else {

            // Without a location permission, fall back to the IP based location
            navigateTo(
                LocationSearchingFragmentDirections.networkLocationNavigation(viewModel.navArgs.userIpLocation)
            )
        }
    }

    override fun onLocationChanged(location: Location) {

        // This cancels the search started in onCreate and stops further updates, so only the
        // first fix launches a runGeo call.
        val manager = locationManager ?: return
        manager.removeUpdates(this)
        locationManager = null
        locationJob?.cancel()

        with(viewModel) {

            viewModelScope.launch {

                // The source is GPS even when the fix came from the network provider.
                runGeo(
                    GeoPoint(location.latitude, location.longitude), LocationSource.GPS
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The cast throws if the layout's binding is not a SearchingBindingBase.
        val binding = inflateBinding(container, R.layout.fragment_searching) as SearchingBindingBase

        Glide.with(binding.progressImage).load(R.drawable.searching).into(binding.progressImage)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The view model maps a failed state to the IP location screen, so a failure also
        // navigates.
        viewModel.directions.observe(viewLifecycleOwner, Observer {

            navigateTo(it)
        })
        // Every lookup result ends here: the next screen on success, the error handling otherwise.
        viewModel.mutableState.observe(viewLifecycleOwner, Observer { r(this, 12)(it) })
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // Stops updates if the view goes before a fix. locationManager stays set, and onCreate
        // does not run again when the view is recreated.
        locationManager?.removeUpdates(this)
    }

    /**
     * Provider status changes need no handling here; only fixes drive the search.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {


    }

    override fun onProviderEnabled(provider: String?) {}
    override fun onProviderDisabled(provider: String?) {}

    override fun onFlushComplete(requestCode: Int) {}

    @TargetApi(31)
    override fun onLocationChanged(locations: MutableList<Location>) {
        // After the first location removes updates and nulls locationManager, the rest of the
        // batch returns early, so a batch of three fixes makes one runGeo call.
        for (location in locations) {
            onLocationChanged(location)
        }
    }

}
