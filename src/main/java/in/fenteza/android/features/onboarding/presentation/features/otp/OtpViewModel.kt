package `in`.fenteza.android.features.onboarding.presentation.features.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.features.onboarding.analytics.OnboardingEventTracker
import `in`.fenteza.android.features.onboarding.data.repositories.AuthRepository
import `in`.fenteza.android.features.onboarding.data.repositories.SettingsRepository
import `in`.fenteza.android.features.onboarding.domain.interactors.OnboardingOtpInteractor

class OtpViewModel(
    val mTracker: OnboardingEventTracker,
    val otpInteractor: OnboardingOtpInteractor?,
    val mAuthRepository: AuthRepository,
    val mStrikeRepository: SettingsRepository,
    val mFentezaCookieManager: WebClient,
    val mAnalyticsEventLogger: AnalyticsService,
    val mGoogleAnalyticsEventLogger: AnalyticsService,
    mSavedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    var isOtpSubmitted = false

    /**
     * Set from the login call's new-user flag; true treats the verified user as a sign-up.
     */
    var resendEnabled = false
    val otp = MutableLiveData<String?>()
    val autoOtpResult = MutableLiveData<Result<*>>()
    val mArgs: AutoOtpVerificationFragmentArgs
    val otpState: LiveData<Boolean>

    init {
        // Rebuilds the navigation arguments from the saved state.
        val args = AutoOtpVerificationFragmentArgs()
        // A missing key and a null value both throw, so mArgs always holds a non-null phone
        // number.
        if (!mSavedStateHandle.contains("phoneNumber")) {
            throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
        }
        val number = mSavedStateHandle.get<PhoneNumber>("phoneNumber")
            ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        args.arguments.put("phoneNumber", number)
        mArgs = args

        // otpState has no value of its own; it changes only when otp changes: true once the OTP
        // has its 4 digits.
        otpState = otp.map { it?.length == 4 }
    }
}
