/*
 * Runs the automatic OTP step of onboarding as a Hilt-injected fragment that shares OtpViewModel
 * with the manual OTP screen through the activity. Attach builds the wrapped context and fetches
 * the screen tracker. onCreate logs the landing event and launches the login call in the view
 * model's scope. The view shows the phone number from the navigation arguments and a loading
 * animation, and onViewCreated observes autoOtpResult for the outcome. onDestroyView clears the
 * SMS listener and any registered receiver.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.otp

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.facebook.s
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.b
import `in`.fenteza.android.R
import `in`.fenteza.android.application.ActivityComponentImpl
import `in`.fenteza.android.features.onboarding.analytics.OnboardingScreenTracker
import `in`.fenteza.android.features.onboarding.databinding.CheckPhoneBinding
import `in`.fenteza.android.features.onboarding.databinding.CheckPhoneBindingBase
import `in`.fenteza.android.features.onboarding.presentation.features.OnboardingFeatureFragment
import `in`.fenteza.android.features.onboarding.services.SmsRetrieverReceiver
import kotlinx.coroutines.launch

class AutoOtpVerificationFragment @Keep constructor() : OnboardingFeatureFragment(), b {
    /**
     * Replaced in each onCreateView, so it belongs to the current view only.
     */
    lateinit var binding: CheckPhoneBindingBase
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false

    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Unregistered in onDestroyView only when it is non-null.
     */
    var smsReceiver: SmsRetrieverReceiver? = null
    /**
     * Assigned in onAttach, which runs before onCreate reads it for the landing event.
     */
    lateinit var tracker: OnboardingScreenTracker
    val componentManagerLock = Any()
    var injected = false
    /**
     * Read from the fragment's arguments bundle on first access; navArgs throws if the fragment
     * has no arguments.
     */
    val args: AutoOtpVerificationFragmentArgs by navArgs()

    /**
     * Shared with the manual OTP screen through the activity; its saved state holds the
     * "phoneNumber" extra the phone screen put on the activity's intent.
     */
    val viewModel: OtpViewModel by activityViewModels()
    val actionClickListener = s(this, 14)

    // Creates the Hilt component manager once, guarded by a double check.
    override fun b(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Non-null on return because the block above assigns it once and it is never reset here.
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // While the fix flag is false, a fragment without a host context reports null instead of
        // the earlier wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Runs at most once per instance; the component must cast to both types or this throws
            // ClassCastException.
            tracker = ((b() as OtpNavigationDirections) as ActivityComponentImpl).singletonCImpl
                .provider45.get() as OnboardingScreenTracker
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tracker is already set here because onAttach runs before onCreate.
        OnboardingScreenTracker.logEvent(tracker, "LANDED", "OTP", null, 12)
        val model = viewModel
        // The login call, which has the server send the OTP, is launched on each fragment
        // creation, including after the fragment is recreated.
        model.viewModelScope.launch { model.PhoneVerificationCollector() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingBase = inflateBinding(container, R.layout.fragment_auto_otp_verification) as CheckPhoneBindingBase
        binding = bindingBase
        val progress: ImageView = bindingBase.logoView
        // Glide.with(View) ties the load to that view's lifecycle, so the animation request ends
        // with the view.
        Glide.with(progress).load(R.drawable.loading).into(progress)
        // The number comes from this fragment's nav arguments, while the manual screen reads it
        // from the view model's saved state.
        val phoneNumber = args.phoneNumber.value.toString()
        val bindingImpl = bindingBase as CheckPhoneBinding
        bindingImpl.phoneNumber = phoneNumber
        synchronized(bindingImpl) {
            // The dirty bit is set under the binding's own lock so a concurrent change to
            // dirtyFlags is not lost.
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 1L
        }
        bindingImpl.notifyPropertyChanged(7)
        bindingImpl.g0()
        bindingBase.actionButton.setOnClickListener(actionClickListener)
        val root: View = bindingBase.root
        return root
    }

    override fun onDestroyView() {
        // smsListener lives on SmsRetrieverReceiver, not this fragment, so it is cleared here to
        // stop callbacks into a destroyed view.
        SmsRetrieverReceiver.smsListener = null
        // Copied to a local so the null check and the unregister use the same value.
        val receiver = smsReceiver
        if (receiver != null) {
            unregisterReceiverCompat(receiver)
        }
        // Cleanup runs before the base class tears the view down.
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle owner, so each view gets its own observer, and a new
        // observer receives the last stored result at once.
        val otpResult = viewModel.autoOtpResult
        val owner = viewLifecycleOwner
        val callback = AutoOtpResultObserver(this, 1)
        otpResult.observe(owner, Observer(callback))
    }

    fun initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; later calls keep both.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun navigateToManualOtp() {
        // The action carries no arguments; the manual screen takes the phone number from the
        // shared view model's mArgs instead.
        navigateTo(ActionOnlyNavDirections(R.id.action_autoOtpVerificationFragment_to_manualOtpVerificationFragment))
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Fails when the wrapper was made for a different activity than the one attaching now.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        // Shares the injected flag with the other overload so the tracker is fetched only once.
        if (!injected) {
            injected = true
            tracker = ((b() as OtpNavigationDirections) as ActivityComponentImpl).singletonCImpl
                .provider45.get() as OnboardingScreenTracker
        }
    }
}
