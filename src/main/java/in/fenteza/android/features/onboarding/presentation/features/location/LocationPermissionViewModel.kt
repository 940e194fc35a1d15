package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.lifecycle.n0
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.features.onboarding.domain.entities.IpLocation
import `in`.fenteza.android.features.onboarding.domain.interactors.ProIpInteractor
import `in`.fenteza.android.features.onboarding.domain.interactors.RequestOtpInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LocationPermissionViewModel @Inject constructor(private val locationInteractor: ProIpInteractor, private val interactor: RequestOtpInteractor) :
    BaseViewModel() {

    val locationLiveData = n0<IpLocation>()

    var ipLocation : IpLocation? = null
        private set

    init {
        // The lookup starts once, when the view model is created. It survives configuration
        // changes and is cancelled when the view model is cleared.
        viewModelScope.launch {
            // The field is set before the LiveData is updated, so observers reading ipLocation see
            // the same value.
            ipLocation = locationInteractor()
            locationLiveData.value = ipLocation
        }
    }
}
