package `in`.fenteza.android.features.onboarding.presentation.features.otp

import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.features.onboarding.domain.entities.AuthTokenInfo
import `in`.fenteza.android.features.onboarding.domain.entities.UserStatus2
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
    // a new user has none yet.
    viewModelScope.launch { MultiDeviceCheck() }
    signedInUser.name
}
