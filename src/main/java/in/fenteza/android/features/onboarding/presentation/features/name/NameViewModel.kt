package `in`.fenteza.android.features.onboarding.presentation.features.name

import android.app.Application
import androidx.lifecycle.MutableLiveData
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.features.onboarding.data.repositories.LocationRepository

class NameViewModel(
    val application: Application?,
    val mUserRepository: LocationRepository,
    val mCookieManager: WebClient,
) : BaseViewModel() {
    /**
     * Read by loadNameAction, which sends an empty string when this holds null.
     */
    val name = MutableLiveData<String?>()

    // The message shown under the name field, and whether the field shows as wrong.
    val nameError = MutableLiveData<String?>()
    val showNameError = MutableLiveData<Boolean?>()
}
