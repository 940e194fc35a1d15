/*
 * Holds the login screen's state for PhoneNumberFragment. phoneNumberLiveData carries the typed
 * number that the fragment parses and validates, errorLiveData receives its validation messages,
 * and loadingLiveData carries Result values that the fragment observes. Construction also opens
 * the "app" SharedPrefs for the given application.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import android.app.Application

import androidx.lifecycle.MutableLiveData

import `in`.fenteza.android.core.domain.utils.Result

import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import `in`.fenteza.android.core.data.web.AuthTokenStore
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.core.sharedpref.SharedPrefs
import `in`.fenteza.android.features.onboarding.data.repositories.AuthRepository
import `in`.fenteza.android.features.onboarding.domain.interactors.RequestOtpInteractor

class PhoneNumberViewModel(
    val authRepository: AuthRepository,
    val cookieManager: WebClient,
    val authTokenManager: AuthTokenStore,
    val interactor: RequestOtpInteractor?,
    val mAnalyticsEventLogger: AnalyticsService,
    val mGoogleAnalyticsEventLogger: AnalyticsService,
    application: Application?,
) : BaseViewModel() {
    val phoneNumberLiveData = MutableLiveData<String>()

    // Live data to hold the error message
    val errorLiveData = MutableLiveData<String>()

    // Loading live data
    val loadingLiveData = MutableLiveData<Result<*>>()

    /**
     * application is nullable and is passed to SharedPrefs as it is.
     */
    val sharedPreferences: SharedPrefs = SharedPrefs(application, "app")
}
