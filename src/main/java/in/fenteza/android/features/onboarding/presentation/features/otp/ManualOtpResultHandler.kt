/*
 * Handles the values observed on the manual OTP screen: kind 0 receives whether the entered OTP is
 * valid, and any other kind receives the verification result. A valid OTP is logged and submitted
 * through the view model's OtpRequestLauncher, whose result a new instance of kind 1 observes on
 * the view lifecycle. The result handler toggles the loading dialog, logs analytics and navigates
 * on success. On failure it either clears the OTP and shows the error label, or logs the cause and
 * shows a retry snackbar.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.otp

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import `in`.fenteza.android.R
import `in`.fenteza.android.features.onboarding.analytics.OnboardingEventTracker
import com.google.android.material.snackbar.Snackbar
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.json.JSONObject

/**
 * invoke casts p1 by kind without checking, so kind 0 must only observe Boolean values and any
 * other kind must only observe Result values.
 */
class ManualOtpResultHandler(
  private val fragment: ManualOtpVerificationFragment,
   private val kind: Int
) : Function1<@ParameterName(name = "result") Any?, Unit> {
  /**
   * An invalid OTP does nothing here, so a request is only sent for valid input.
   */
  private fun onOtpValidated(isOtpValid: Boolean) {
    if (isOtpValid) {
      val tracker = fragment.tracker
      val props = JSONObject()
      props.put("TYPE", "NORMAL")
      OnboardingEventTracker.logEvent(tracker,
        "SUBMIT",
        "OTP",
          props
      )
      val model = fragment.viewModel
      // A null OTP in the view model is submitted as "0".
      val otp = model.otp.value ?: "0"
      model.OtpRequestLauncher(otp)
          .observe(fragment.viewLifecycleOwner, Observer(ManualOtpResultHandler(fragment, 1)))
    }
  }

  private fun onVerifyResult(it: Result<*>) {
    if (it is LoadingState) {
      this.fragment.autoLoginDialog.setLoading(it.isLoading)
    } else if (it is SuccessState) {
      var tracker = this.fragment.tracker
      val successProps = JSONObject()
      successProps.put("TYPE", "NORMAL")
      OnboardingEventTracker.logEvent(tracker,
        "SUCCESS",
        "OTP",
           successProps)
      // With resendEnabled the user is treated as a new sign-up, so the registration properties
      // are set before moving to the name screen.
      if (this.fragment.viewModel.resendEnabled) {
        tracker = this.fragment.tracker
        val props = JSONObject()
        props.put("TYPE", "SIGN_UP")
        props.put("SOURCE", "PHONE")
        OnboardingEventTracker.logEvent(tracker,
          "VERIFY",
          "LOGIN",
           props)
        val signUpProps = JSONObject()
        signUpProps.put("fb_registration_method", "Phone")
        tracker.secondaryTracker.setUserProperties("sign_up", signUpProps)
        val registrationProps = JSONObject()
        registrationProps.put("method", "Phone")
        tracker.tertiaryTracker.setUserProperties("fb_mobile_complete_registration", registrationProps)
        fragment.navigateTo(ActionOnlyNavDirections(R.id.action_manualOtpVerificationFragment_to_nameFragment))
      } else {
        // The success payload is read as a nullable String, and a payload of any other type throws
        // here.
        val isOnboarded = it.data as String?
        tracker = this.fragment.tracker
        val props = JSONObject()
        props.put("TYPE", "SIGN_IN")
        props.put("SOURCE", "PHONE")
        OnboardingEventTracker.logEvent(tracker,
          "VERIFY",
          "LOGIN",
           props)
        // A null payload leads to the name screen, and any string, even an empty one, leads to
        // location permission.
        if (isOnboarded == null) {
          fragment.navigateTo(ActionOnlyNavDirections(R.id.action_manualOtpVerificationFragment_to_nameFragment))
        } else {
          fragment.navigateTo(ActionOnlyNavDirections(R.id.action_manualOtpVerificationFragment_to_locationPermissionFragment))
        }

      }
    } else if (it is ApiError) {
      // Codes 400 to 499 inclusive, e.g. 401 or 422, clear the entered OTP and show timerLabel as
      // the error text; every other code, such as 500, logs the cause and shows a retry snackbar.
      if (it.code in 400..499) {
        val tracker = this.fragment.tracker
        val props = JSONObject()
        props.put("TYPE", "NORMAL")
        OnboardingEventTracker.logEvent(tracker,
          "ERROR",
          "OTP",
           props)
        this.fragment.viewModel.otp.value = null
        val otpErrorText = this.fragment.binding.timerLabel
        otpErrorText.visibility = View.VISIBLE
      } else {
        this.fragment.logcat(LogPriority.ERROR) { it.cause.asLog() }

        val tracker = this.fragment.tracker
        val props = JSONObject()
        props.put("TYPE", "NORMAL")
        props.put("CODE", it.code)
        OnboardingEventTracker.logEvent(tracker,
          "ERROR",
          "OTP",
           props)
        val activity = fragment.requireActivity()
        // The snackbar is attached to the activity's root content view rather than to a view in
        // the fragment's binding.
        Snackbar.make(activity.findViewById(android.R.id.content), R.string.try_again, Snackbar.LENGTH_SHORT).show()
      }
    }
  }

  // kind 0: OTP validity, otherwise: verification result
  override operator fun invoke(p1: Any?) {
    if (this.kind == 0) {
      val isOtpValid = p1 as Boolean
      onOtpValidated(isOtpValid)
    } else {
      val result = p1 as Result<*>
      onVerifyResult(result)
    }
  }
}
