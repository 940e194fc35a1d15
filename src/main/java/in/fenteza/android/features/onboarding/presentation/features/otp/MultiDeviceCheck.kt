/*
 * Compares the number in the userPhone cookie with the number being verified; on a mismatch it
 * logs a strike event and reports the old number.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.otp

import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.onboarding.data.repositories.reportMultipleUserSingleDevice
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

// Reports a strike when this device was last used with a different phone number.
internal suspend fun OtpViewModel.MultiDeviceCheck() {
    // A missing or non-numeric cookie ends the check with nothing sent.
    val currentUserPhone = mFentezaCookieManager.getCookie("userPhone")?.toLongOrNull()?.let { PhoneNumber(it) } ?: return
    if (currentUserPhone == mArgs.phoneNumber) return

    // OnSignedInResult sets this from status.isNewUser.
    val isSignup = resendEnabled
    mTracker.primaryTracker.trackEvent(
        "STRIKE",
        "USER",
        "GLOBAL",
        JSONObject()
            .put("TYPE", "MULTIPLE_USER_SINGLE_DEVICE")
            .put("OLD_PHONE", currentUserPhone.value)
            .put("mode", if (isSignup) "SIGNUP" else "LOGIN")
    )
    // The empty collector only drives the report flow to completion.
    mStrikeRepository.reportMultipleUserSingleDevice(currentUserPhone)
        .collectLatest { }
}
