package `in`.fenteza.android.features.onboarding.presentation.features.name

import android.app.Application
import androidx.lifecycle.n0
import `in`.fenteza.android.core.domain.web.FentezaCookieManager
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.features.onboarding.data.repositories.LocationRepository

class NameViewModel(
    val application: Application?,
    val mUserRepository: LocationRepository,
    val mCookieManager: FentezaCookieManager,
) : BaseViewModel() {
    /**
     * Read by loadNameAction, which sends an empty string when this holds null.
     */
    val name = n0()
    val saveResult = n0()
    val saveEvent = n0()
}
