package `in`.fenteza.android.features.onboarding.presentation.features.otp

import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.features.onboarding.domain.entities.AuthTokenInfo
import `in`.fenteza.android.features.onboarding.domain.entities.UserStatus2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal fun OtpViewModel.OnSignedInResult(status: UserStatus2)
{
    // MultiDeviceCheck reads this flag to tag the report as SIGNUP or LOGIN.
    resendEnabled = status.isNewUser
}

internal fun OtpViewModel.OnSignedInUser(signedInUser: AuthTokenInfo) = run {
    val userId = signedInUser.userId.toString()
    mAnalyticsEventLogger.setUserId2(userId)
    mGoogleAnalyticsEventLogger.setUserId2(userId)
    // The user id is stored first, and the user's name is returned without waiting for the check;
    // a new user has none yet. The check starts at once, so it reads the previous user's phone
    // before the session of this one replaces it (TransformFlow).
    viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { MultiDeviceCheck() }
    signedInUser.name
}
