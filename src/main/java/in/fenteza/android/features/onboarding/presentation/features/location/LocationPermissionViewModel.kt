/*
 * Holds the location screen's state. locationLiveData is watched by LocationPermissionFragment,
 * which closes its loading dialog once the value is no longer a LoadingState. ipLocation is the IP
 * location that fragment navigates with.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.features.onboarding.domain.entities.IpLocation
import `in`.fenteza.android.features.onboarding.domain.interactors.ProIpInteractor
import `in`.fenteza.android.features.onboarding.domain.interactors.RequestOtpInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LocationPermissionViewModel @Inject constructor(val locationInteractor: ProIpInteractor, private val interactor: RequestOtpInteractor) :
    BaseViewModel() {

    val locationLiveData = MutableLiveData<Result<*>>()

    /**
     * Set from the IP lookup's success, so observers of locationLiveData read the same value.
     */
    var ipLocation : IpLocation? = null

    init {
        // Started at creation in viewModelScope, so the observer's work is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            LocationPermissionObserver(this@LocationPermissionViewModel).observe()
        }
    }
}
