package `in`.fenteza.android.features.onboarding.presentation.features.otp

import androidx.lifecycle.b1
import androidx.lifecycle.l0
import androidx.lifecycle.n0
import androidx.lifecycle.v0
import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.core.domain.web.FentezaCookieManager
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.core.utils.extentions.ChangeObserver
import `in`.fenteza.android.features.onboarding.analytics.OnboardingEventTracker
import `in`.fenteza.android.features.onboarding.data.repositories.AuthRepository
import `in`.fenteza.android.features.onboarding.data.repositories.SettingsRepository
import `in`.fenteza.android.features.onboarding.domain.interactors.OnboardingOtpInteractor

class OtpViewModel(
    val mTracker: OnboardingEventTracker,
    val otpInteractor: OnboardingOtpInteractor?,
    val mAuthRepository: AuthRepository,
    val mStrikeRepository: SettingsRepository,
    val mFentezaCookieManager: FentezaCookieManager,
    val mAnalyticsEventLogger: AnalyticsService,
    val mGoogleAnalyticsEventLogger: AnalyticsService,
    mSavedStateHandle: v0,
) : BaseViewModel() {
    var isOtpSubmitted = false
    val otp = n0()
    val autoOtpResult = n0()
    val mArgs: AutoOtpVerificationFragmentArgs
    val otpState: l0

    init {
        // Rebuilds the navigation arguments from the saved state.
        val args = AutoOtpVerificationFragmentArgs()
        // A missing key and a null value both throw, so mArgs always holds a non-null phone
        // number.
        if (!mSavedStateHandle.a.containsKey("phoneNumber")) {
            throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
        }
        val number = mSavedStateHandle.b("phoneNumber") as PhoneNumber?
            ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        args.arguments.put("phoneNumber", number)
        mArgs = args

        val mapper = androidx.datastore.preferences.a.p0
        // otpState has no value of its own; it changes only when otp changes, through mapping.
        val mediator = l0()
        val mapping = b1(mediator, mapper, 1)
        mediator.l(otp, ChangeObserver(0, mapping))
        otpState = mediator
    }
}
