/*
 * Drives the automatic OTP screen as a LiveData observer callback whose kind picks the handler: 0
 * handles the auto-verification result, 1 the OTP request result, and any other value a countdown
 * tick. A successful OTP request starts the SMS retriever, registers the fragment's receiver and
 * attaches a second instance of kind 2 to ResendCountdown. That instance's ticks update the label
 * and send the user to manual entry at zero. A successful verification logs analytics, swaps the
 * logo and, after a pause, navigates on. Every handler works on state held by the fragment:
 * dialog, binding, receiver and view model.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.otp

import android.content.IntentFilter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.auth.api.phone.SmsRetriever
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.invite.presentation.features.InviteFunctionAdapter
import `in`.fenteza.android.features.onboarding.analytics.OnboardingScreenTracker
import `in`.fenteza.android.features.onboarding.services.SmsRetrieverReceiver
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.json.JSONObject

/**
 * kind is fixed at construction and must match what the observed LiveData emits, because invoke
 * casts p1 without checking and a value of the wrong type throws.
 */
class AutoOtpResultObserver(
    private val fragment: AutoOtpVerificationFragment,
    private val kind: Int
) : Function1<@ParameterName(name = "result") Any?, Unit> {
  /**
   * Loading states only toggle the dialog's spinner, while success and error both end by leaving
   * the screen, either through completeAutoVerification or through manual OTP entry.
   */
  private fun onAutoVerifyResult(it: Result<*>) {
    if (it is LoadingState) {
      fragment.autoLoginDialog.setLoading(it.isLoading)
    } else if (it is SuccessState) {
      OnboardingScreenTracker.logEvent(fragment.tracker, "SUCCESS", "OTP",
          JSONObject().put("TYPE", "AUTOFILL"), 4)
      Glide.with(fragment.binding.logoView).load(R.drawable.verified).into(fragment.binding.logoView)
      // Runs in the fragment's lifecycleScope, so the delay and navigation are cancelled if the
      // fragment is destroyed first.
      fragment.lifecycleScope.launch { completeAutoVerification() }
    } else if (it is ApiError) {
      fragment.logcat(LogPriority.ERROR) { it.cause.asLog() }

      val tracker = fragment.tracker
      val props = JSONObject()
      props.put("TYPE", "AUTOFILL")
      props.put("CODE", it.code)
      OnboardingScreenTracker.logEvent(tracker, "ERROR", "OTP", props, 4)
      fragment.navigateToManualOtp()
    }
  }

  // Waits briefly so the verified state is visible before leaving the screen.
  private suspend fun completeAutoVerification() {
    delay(1500L)
    // A true resendEnabled is treated as a new sign-up, so three trackers record the registration
    // before going to the name screen; otherwise the user goes straight to location permission.
    if (fragment.viewModel.resendEnabled) {
      val tracker = fragment.tracker
      val props = JSONObject()
      props.put("SOURCE", "PHONE")
      props.put("TYPE", "SIGN_UP")
      OnboardingScreenTracker.logEvent(tracker, "VERIFY", "LOGIN", props, 4)
      val signUpProps = JSONObject()
      signUpProps.put("fb_registration_method", "Phone")
      tracker.secondaryTracker.setUserProperties("sign_up", signUpProps)
      val registrationProps = JSONObject()
      registrationProps.put("method", "Phone")
      tracker.tertiaryTracker.setUserProperties("fb_mobile_complete_registration", registrationProps)
      fragment.navigateTo(ActionOnlyNavDirections(R.id.action_autoOtpVerificationFragment_to_nameFragment))
    } else {
      fragment.navigateTo(ActionOnlyNavDirections(R.id.action_autoOtpVerificationFragment_to_locationPermissionFragment))
    }
  }

  private fun onOtpRequestResult(it: Result<*>) {
    if (it is LoadingState) {
      fragment.autoLoginDialog.setLoading(it.isLoading)
    } else if (it is SuccessState) {
      // Listens for the incoming SMS; falls back to manual entry if that cannot be set up.
      fragment.lifecycleScope.launch {
        try {
          // The listener is set through the receiver class rather than the new instance, and
          // before that instance is created.
          SmsRetrieverReceiver.smsListener = InviteFunctionAdapter(fragment, 3)
          fragment.smsReceiver = SmsRetrieverReceiver()
          val task = SmsRetriever.getClient(fragment.requireContext()).startSmsRetriever()
          // Awaiting the start before registering means a failed start throws into the catch
          // before registerReceiverCompat runs.
          task.await()
          fragment.registerReceiverCompat(fragment.smsReceiver!!,
              IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"))
        } catch (e: Exception) {
          this.logcat(LogPriority.ERROR) { e.asLog() }
          fragment.smsReceiver?.let { fragment.unregisterReceiverCompat(it) }
          fragment.navigateToManualOtp()
        }
      }
      // The second observer of kind 2 receives ResendCountdown's values in onTimerTick and is tied
      // to the view lifecycle, so it stops when the view is destroyed.
      ResendCountdown()
          .observe(fragment.viewLifecycleOwner, Observer(AutoOtpResultObserver(this.fragment, 2)))
    } else if (it is ApiError) {
      fragment.logcat(LogPriority.ERROR) { it.cause.asLog() }

      fragment.navigateToManualOtp()
    }
  }

  private fun onTimerTick(it: Int?) {
    // Formats the value as two-digit seconds, e.g. 7 becomes "00:07" and 45 becomes "00:45".
    fragment.binding.pleaseWaitLabel.setText("00:" + String.format("%02d", it))
    val secondsRemaining = it
    // Only an exact 0 moves to manual entry, and a null tick leaves the screen in place.
    if (secondsRemaining != null && secondsRemaining == 0) {
      fragment.navigateToManualOtp()
    }
  }

  // kind 0: auto verification result, 1: OTP request result, otherwise: countdown tick
  override operator fun invoke(p1: Any?) {
    when (this.kind) {
      0 -> {
        val result = p1 as Result<*>
        onAutoVerifyResult(result)
      }

      1 -> {
        val result = p1 as Result<*>
        onOtpRequestResult(result)
      }

      else -> onTimerTick(p1 as Int?)
    }
  }
}
