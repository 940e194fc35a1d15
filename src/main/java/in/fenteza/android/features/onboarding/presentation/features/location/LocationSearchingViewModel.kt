/*
 * Runs the location lookups for the searching screen and publishes their outcomes as LiveData.
 * runQuery, runPincode and runGeo each build a collector with the view model and their input, and
 * return that collector's result. state feeds directions, which turns a failure into the IP
 * location screen, while mutableState carries lookup results to the fragment. reportGeoMismatch
 * tracks an analytics event and then reports the mismatch through the settings repository.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.features.onboarding.analytics.OnboardingTracker
import `in`.fenteza.android.features.onboarding.data.repositories.SettingsRepository
import `in`.fenteza.android.features.onboarding.data.repositories.reportGeolocMismatch
import `in`.fenteza.android.features.onboarding.domain.types.LocationSource
import `in`.fenteza.android.features.onboarding.domain.vo.GeoPoint
import `in`.fenteza.android.features.onboarding.domain.interactors.PlaceDetailInteractor
import `in`.fenteza.android.features.onboarding.domain.interactors.UserDataInteractor
import `in`.fenteza.android.features.onboarding.domain.interactors.UserLookupInteractor
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject

class LocationSearchingViewModel(
    val locationInteractor: PlaceDetailInteractor,
    val ipLocationInteractor: UserDataInteractor,
    val geoInteractor: UserLookupInteractor,
    val mStrikeRepository: SettingsRepository,
    val mLocationEventTracker: OnboardingTracker,
    mSavedStateHandle: SavedStateHandle
) :
    BaseViewModel() {



    val state = MutableLiveData<Result<NavDirections>>()

    /**
     * MODE takes the enum constant's name, so any enum type can be passed.
     */
    fun reportGeoMismatch(mode: Enum<*>) {

        val properties = JSONObject()
        properties.put("TYPE", "GEOLOC_INPUTLOC_MISMATCH")
        properties.put("MODE", mode.name)
        mLocationEventTracker.tracker.trackEvent("STRIKE", "USER", "GLOBAL", properties)
        // The report runs in viewModelScope after the event is tracked, so callers return without
        // waiting for it.
        viewModelScope.launch {

            runGeoMismatch()
        }
    }

    val navArgs  = LocationSearchingFragmentArgs.fromSavedStateHandle(mSavedStateHandle)

    /**
     * Every result of the place, pincode and device location lookups.
     */
    val mutableState = MutableLiveData<`in`.fenteza.android.core.domain.utils.Result<*>>()

    suspend fun runQuery(placeID: String) = LocationQueryCollector(this, placeID).fetch()

    suspend fun runPincode(pincode: String) = LocationSearchCollector(this, pincode).search()

    suspend fun runGeo(point: GeoPoint, source: LocationSource) = LocationSearchingCollector(this, point, source).collect()

    // The strike's own result is not shown.
    suspend fun runGeoMismatch() = mStrikeRepository.reportGeolocMismatch().collect()

    /**
     * map is lazy and runs only while directions is observed. A Result.failure(e) posted to state
     * yields networkLocationNavigation(navArgs.userIpLocation), and a success yields its own
     * directions.
     */
    val directions: LiveData<NavDirections> = state.map {
        it.getOrNull() ?: LocationSearchingFragmentDirections.networkLocationNavigation(navArgs.userIpLocation)
    }

}
