/*
 * Routes PhoneNumberFragment events by caseIndex. Index 0 reports a Boolean to the foreground
 * session tracker, and index 2 handles typed input. Index 1 handles a sign-in Result whose success
 * carries a Boolean sign-up flag, and any other index handles an auto sign-in Result carrying a
 * UserSession. Result values reach handleResult only through invoke's cast. Sign-in success logs
 * analytics and then navigates to the location permission screen. Auto sign-in success shows
 * AutoSignInFragment as a dialog in the fragment's child fragment manager.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import android.os.Bundle

import androidx.lifecycle.a1
import androidx.navigation.ActionOnlyNavDirections

import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.analytics.OnboardingErrorTracker
import `in`.fenteza.android.features.onboarding.domain.entities.UserSession
import `in`.fenteza.android.features.onboarding.presentation.features.autologin.AutoSignInFragment

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import org.json.JSONObject

// caseIndex selects which of the fragment's callbacks this instance serves
class PhoneNumberResultHandler(
    private val fragment: PhoneNumberFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    /**
     * Index 1 takes the first branch. Every index other than 0, 1 and 2 takes the second.
     */
    private fun handleResult(result: Result<*>) {
        when (caseIndex) {
            1 -> {
                // A loading state only passes its flag to the auto-login dialog and returns, so
                // analytics and navigation wait for a final result.
                if (result is LoadingState<*>) {
                    fragment.autoLoginDialog.setLoading(result.isLoading)
                    return
                }
                if (result is SuccessState<*>) {
                    // The OTP success event is logged for both sign-up and sign-in, before the
                    // branch on the flag.
                    OnboardingErrorTracker.logEvent(
                        fragment.tracker,
                        "SUCCESS",
                        "OTP",
                        JSONObject().put("TYPE", "TRUECALLER"),
                        4
                    )
                    // Data that is null or not a Boolean fails this cast. True is logged as a
                    // sign-up and also sets registration properties on the secondary and tertiary
                    // trackers. False is logged as a sign-in only.
                    if (result.data as Boolean) {
                        val tracker = fragment.tracker
                        val loginProps = JSONObject()
                        loginProps.put("TYPE", "SIGN_UP")
                        loginProps.put("SOURCE", "TRUECALLER")
                        OnboardingErrorTracker.logEvent(tracker, "VERIFY", "LOGIN", loginProps, 4)
                        val signUpProps = JSONObject()
                        signUpProps.put("fb_registration_method", "Truecaller")
                        tracker.secondaryTracker.setUserProperties("sign_up", signUpProps)
                        val registrationProps = JSONObject()
                        registrationProps.put("method", "Truecaller")
                        tracker.tertiaryTracker.setUserProperties("fb_mobile_complete_registration", registrationProps)
                    } else {
                        val tracker = fragment.tracker
                        val loginProps = JSONObject()
                        loginProps.put("TYPE", "SIGN_IN")
                        loginProps.put("SOURCE", "TRUECALLER")
                        OnboardingErrorTracker.logEvent(
                            tracker,
                            "VERIFY",
                            "LOGIN",
                            loginProps,
                            4
                        )
                    }
                    // Navigation follows the analytics calls in both outcomes.
                    fragment.navigateTo(
                        ActionOnlyNavDirections(R.id.action_phoneNumberFragment_to_locationPermissionFragment)
                    )
                    return
                }
                // The error code is prefixed for reporting, so code 500 is sent as "API - 500".
                // The fragment then switches to its hint fallback.
                if (result is ApiError) {
                    fragment.logcat(LogPriority.ERROR) { result.cause.asLog() }
                    fragment.tracker
                        .reportTruecallerError(
                            "API - " + result.code
                        )
                    fragment.showHintFallback()
                    return
                }
            }
            else -> {
                if (result is SuccessState<*>) {
                    // Data that is not a UserSession fails this cast. The same user is used for
                    // the pending callback set on AutoSignInFragment and for the dialog's
                    // arguments.
                    val user = result.data as UserSession
                    // The callback is assigned before the dialog is created and shown.
                    AutoSignInFragment.pendingCallback = a1(10, this.fragment, user)
                    val dialog = AutoSignInFragment()
                    val args = Bundle()
                    // Stored under "AutoSignInUser", which needs UserSession to be Serializable.
                    args.putSerializable("AutoSignInUser", user)
                    dialog.setArguments(args)
                    dialog.show(
                        fragment.childFragmentManager,
                        "AutoSignInDialogFragment"
                    )
                    return
                }
                // Loading states do nothing in this branch, and results that are neither success
                // nor ApiError also just return.
                if (result !is LoadingState<*>) {
                    if (result is ApiError) {
                        // Codes 400 through 499 are dropped without logging or tracking. Any other
                        // code, for example 500 or a negative value, is logged and tracked as an
                        // AUTOLOGIN error.
                        if (result.code !in 400..499) {
                            fragment.logcat(LogPriority.ERROR) { result.cause.asLog() }
                            val tracker = fragment.tracker
                            // The TYPE value falls back from localizedMessage to message to the
                            // literal "Null", so the event always gets a non-null string.
                            var message = result.cause.localizedMessage
                            if (message == null) {
                                message = result.cause.message ?: "Null"
                            }
                            OnboardingErrorTracker.logEvent(
                                tracker,
                                "ERROR",
                                "AUTOLOGIN",
                                JSONObject().put("TYPE", message), 4
                            )
                        }
                        return
                    }
                    return
                }
            }
        }
    }

    /**
     * The value must be a Boolean for index 0 and a Result for any index other than 0 and 2. A
     * different type fails the cast. Index 2 ignores the value.
     */
    override fun invoke(value: Any?): Unit {
        when (caseIndex) {
            0 -> {
                if (value as Boolean) {
                    fragment.tracker.foregroundTracker.onSessionEvent(true, 2, "PhoneNumberFragment")
                } else {
                    fragment.tracker.foregroundTracker.onSessionEvent(false, 2, "PhoneNumberFragment")
                }
            }
            2 -> {
                val tracker = fragment.tracker
                // The first typed input is reported only once
                if (!tracker.reported) {
                    tracker.reported = true
                    OnboardingErrorTracker.logEvent(
                        tracker,
                        "TYPED",
                        "LOGIN",
                        JSONObject().put("ACTION", "TYPED"),
                        4
                    )
                }
                // Typing clears any shown error. The null check avoids a setValue that would
                // notify observers even when no error is present.
                if (fragment.viewModel.errorLiveData.getValue() != null) {
                    fragment.viewModel.errorLiveData.setValue(null)
                }
            }
            else -> handleResult(value as Result<*>)
        }
        return
    }
}
