/*
 * Drives the phone verification screen. onCreate logs a landing event and starts verifying the
 * number from the navigation arguments, posting the repository's result into the view model's
 * resultLiveData. onViewCreated observes that value and runs checkOtpVerification, which reads
 * viewModel.isNewUser and tracker from this fragment and navigates away. The resend button opens
 * the OTP screen instead, and onDestroyView detaches the SMS receiver.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.internal.common.t
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.R
import `in`.fenteza.android.features.onboarding.analytics.OnboardingTracker
import `in`.fenteza.android.features.onboarding.databinding.FragmentPhoneVerificationBinding
import `in`.fenteza.android.features.onboarding.presentation.features.BaseFragment
import `in`.fenteza.android.features.onboarding.services.SmsRetrieverReceiver
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhoneVerificationFragment @Keep constructor() : BaseFragment() {
    val viewModel: PhoneVerificationViewModel by viewModels()
    private val args: PhoneVerificationFragmentArgs by navArgs()
    private var binding: FragmentPhoneVerificationBinding? = null

    @Inject
    lateinit var tracker: OnboardingTracker
    var smsListener: SmsRetrieverReceiver? = null
    /**
     * Kept on the fragment rather than the view, so after the view is recreated, the last result
     * that LiveData delivers again to the new observer does not repeat a finished check.
     */
    private var resultHandled = false
    private val resendClickListener: View.OnClickListener = View.OnClickListener {
        navigateToNextStep()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.track("LANDED", "OTP")
        val phoneNumber = args.phoneNumber
        // Runs in the view model's scope, not the view's, so the request keeps going while the
        // view is torn down; postValue hands the result to observers on the main thread.
        viewModel.viewModelScope.launch {
            viewModel.resultLiveData.postValue(viewModel.authRepository.verifyPhoneNumber(phoneNumber))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(container, R.layout.fragment_phone_verification) as FragmentPhoneVerificationBinding

        return binding!!.apply {
            t.E(progress, R.drawable.loading)
            number = args.phoneNumber.number.toString()
            resend.setOnClickListener(resendClickListener)
        }.root
    }

    override fun onDestroyView() {
        // Clears the shared static listener before unregistering, so the receiver has nothing on
        // this screen to call back.
        SmsRetrieverReceiver.listener = null
        smsListener?.let {
            unregister(it)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until a check has run to its end, each posted result starts the check in the view's
        // scope, which cancels it during the delay if the view is destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            if (resultHandled) return@observe
            viewLifecycleOwner.lifecycleScope.launch {
                checkOtpVerification(this@PhoneVerificationFragment)
                resultHandled = true
            }
        }
    }

    /**
     * Also reached by the resend button; carries the same phone number and the isNewUser value
     * current at the time of the tap.
     */
    fun navigateToNextStep() {
        val action = ActionPhoneVerificationFragmentToOtpFragment(
            args.phoneNumber,
            viewModel.isNewUser,
        )
        navigate(action)
    }
}
