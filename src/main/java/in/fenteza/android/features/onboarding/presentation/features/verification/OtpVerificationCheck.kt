/*
 * After a pause, records an analytics event and leaves the verification screen: new users go on to
 * the name step with a sign-up event, and others follow the existing-user direction with an
 * autofill success event.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.verification

import androidx.navigation.ActionOnlyNavDirections
import `in`.fenteza.android.R
import kotlinx.coroutines.delay
import org.json.JSONObject

suspend fun checkOtpVerification(fragment: PhoneVerificationFragment) {
    // Suspends for 1.5 seconds; if the caller's scope is cancelled here, neither branch runs.
    delay(1500)

    if (fragment.viewModel.isNewUser) {
        // New user: continue with the sign-up flow
        fragment.tracker.track("VERIFY", "LOGIN", properties = JSONObject().apply {
            put("SOURCE", "PHONE")
            put("TYPE", "SIGN_UP")
        })
        fragment.navigate(ActionOnlyNavDirections(R.id.action_phoneVerificationFragment_to_nameFragment))
    } else {
        // Existing user: the OTP was verified automatically
        fragment.tracker.track("SUCCESS", "OTP", properties = JSONObject().apply {
            put("TYPE", "AUTOFILL")
        })
        fragment.navigate(ExistingUserDirections())
    }
}
