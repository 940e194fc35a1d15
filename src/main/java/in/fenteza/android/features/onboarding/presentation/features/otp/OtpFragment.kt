/*
 * Runs the onboarding OTP screen. It binds the view model and phone number to the layout, watches
 * the entered code, and submits it once it is four characters long. Each submission returns its
 * own LiveData, whose loading, success and error states become a loading indicator, navigation or
 * an error display, with analytics events sent along the way. The submittedOtp field links the
 * state observer with the saved-instance bundle so the same code is not sent twice.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.appcompat.widget.b3
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.onboarding.analytics.OnboardingAnalytics
import `in`.fenteza.android.features.onboarding.databinding.FragmentOtpBinding
import `in`.fenteza.android.features.onboarding.presentation.features.BaseFeatureFragment

import javax.inject.Inject

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import org.json.JSONObject

@AndroidEntryPoint
class OtpFragment @Keep constructor() : BaseFeatureFragment() {

    private val viewModel: OtpViewModel by viewModels()
    /**
     * Supplies the phone number shown and sent with the OTP, and the newUser flag that picks where
     * to go after a successful check.
     */
    private val args: OtpFragmentArgs by navArgs()
    private lateinit var binding: FragmentOtpBinding

    @Inject
    lateinit var tracker: OnboardingAnalytics

    /**
     * The listeners take this fragment and an index, 0 for the change-number button and 1 for
     * resend, and are attached to those views in onCreateView.
     */
    private val changeNumberClick = OtpClickListener(this, 0)

    private val resendClick = OtpClickListener(this, 1)

    // The four-digit OTP already sent, kept across view and instance recreation.
    private var submittedOtp: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onViewCreated reads back, so a code submitted before recreation
        // is not sent again when the state re-emits it.
        outState.putString("submitted_otp", submittedOtp)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here, before onViewCreated uses otpInput and otpErrorText.
        binding = inflateBinding(container, R.layout.fragment_otp) as FragmentOtpBinding
        return binding.apply {
            viewModel = this@OtpFragment.viewModel
            phoneNumber = args.phoneNumber.value.toString()
            resend.setOnClickListener(resendClick)
            changeNumber.setOnClickListener(changeNumberClick)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.otpInput.addTextChangedListener(b3(this, 3))
        // A saved bundle value wins. Without one, the field keeps what it already held, which
        // matters when only the view was recreated.
        submittedOtp = savedInstanceState?.getString("submitted_otp") ?: submittedOtp
        // Clearing submittedOtp on any length other than four lets the same code be sent again
        // after an edit: typing 1234 submits, deleting to 123 clears it, and retyping 1234 submits
        // again.
        viewModel.state.observe(viewLifecycleOwner) { otp ->
            // The OTP is submitted as soon as all four digits are entered
            if (otp.value.length != 4) submittedOtp = null
            if (otp.value.length == 4 && otp.value != submittedOtp) {
                submittedOtp = otp.value
                tracker.track("SUBMIT", "OTP", JSONObject().apply { put("TYPE", "NORMAL") })
                // Each newly entered four-character OTP starts a new request with its own
                // observer, and its results arrive only on that LiveData.
                viewModel.submitOtp(args.phoneNumber, otp.value).observe(viewLifecycleOwner) { resource ->
                    when (resource) {
                        is LoadingState -> {
                            loadingHandler().handle(resource.loading)
                        }
                        is SuccessState<*> -> {
                            tracker.track("SUCCESS", "OTP", JSONObject().apply { put("TYPE", "NORMAL") })
                            val direction: NavDirections
                            // Only a returning user whose result carries data goes to sign-in. A
                            // new user, or a success with null data, goes on to the name screen.
                            if (!args.newUser && resource.data != null) {
                                tracker.track("VERIFY", "LOGIN", JSONObject().apply {
                                    put("TYPE", "SIGN_IN")
                                    put("SOURCE", "PHONE")
                                })
                                direction = OtpSignInDirections()
                            } else {
                                tracker.track("VERIFY", "LOGIN", JSONObject().apply {
                                    put("TYPE", "SIGN_UP")
                                    put("SOURCE", "PHONE")
                                })
                                direction = ActionOnlyNavDirections(R.id.action_otpFragment_to_nameFragment)
                            }
                            navigate(direction)
                        }
                        is ApiError -> {
                            if (com.google.firebase.crashlytics.internal.metadata.c.S(resource)) {
                                tracker.track("ERROR", "OTP", JSONObject().apply { put("TYPE", "NORMAL") })
                                // Posting null clears the view model's error state before the
                                // error text is made visible.
                                viewModel.errorState.postValue(null)
                                binding.otpErrorText.visibility = View.VISIBLE
                            } else {
                                // Any other API error is logged with its cause and tracked with
                                // its code before the try_again string is passed on.
                                logcat(LogPriority.ERROR) { resource.cause.asLog() }
                                tracker.track("ERROR", "OTP", JSONObject().apply {
                                    put("TYPE", "NORMAL")
                                    put("CODE", resource.code)
                                })
                                com.facebook.appevents.internal.c.j(requireActivity(), R.string.try_again, 0).f()
                            }
                        }
                    }
                }
            }
        }
    }
}
