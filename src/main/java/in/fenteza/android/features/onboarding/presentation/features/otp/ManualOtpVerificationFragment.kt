/*
 * Runs the manual OTP entry step as a Hilt-injected fragment that shares OtpViewModel with the
 * automatic screen through the activity. The binding gets the view model. otpState, derived from
 * the view model's otp, drives ManualOtpResultHandler both on each change and when submit is
 * pressed. Resend relaunches the login call in the view model's scope and returns to the automatic
 * screen. Attach builds the wrapped context once and fetches the onboarding event tracker from the
 * singleton component.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.otp

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.b
import `in`.fenteza.android.R
import `in`.fenteza.android.application.ActivityComponentImpl
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.onboarding.analytics.OnboardingEventTracker
import `in`.fenteza.android.features.onboarding.databinding.OtpBinding
import `in`.fenteza.android.features.onboarding.databinding.OtpBindingBase
import `in`.fenteza.android.features.onboarding.presentation.features.OnboardingFeatureFragment
import kotlinx.coroutines.launch

class ManualOtpVerificationFragment @Keep constructor() : OnboardingFeatureFragment(), b {
    /**
     * Replaced in each onCreateView; onViewCreated reads it for the pin field and the timer label.
     */
    lateinit var binding: OtpBindingBase
    /**
     * Fetched in whichever onAttach overload first finds injected false.
     */
    lateinit var tracker: OnboardingEventTracker
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false

    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Shared by both onAttach overloads so the tracker is fetched once.
     */
    var injected = false
    /**
     * The same view model as the auto OTP screen's, shared through the activity.
     */
    val viewModel: OtpViewModel by activityViewModels()
    /**
     * Listeners are created once per fragment and set again on every new view. Resend asks for a
     * new OTP, as the auto OTP screen's start does, and goes back to that screen to wait for it;
     * submit checks the entered one.
     */
    val numberClickListener = View.OnClickListener {
        // Launched in viewModelScope, so the call keeps running after navigateBack removes this
        // fragment.
        viewModel.viewModelScope.launch { viewModel.PhoneVerificationCollector() }
        navigateBack()
    }
    /**
     * value == true turns a null otpState, before otp has any value, into false; otp 123 gives
     * false and 1234 gives true.
     */
    val submitClickListener = View.OnClickListener { ManualOtpResultHandler(this, 0)(viewModel.otpState.value == true) }

    // Creates the Hilt component manager once, guarded by a double check.
    override fun b(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Non-null here because the block above has assigned it.
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // A detached fragment reports null unless the fix flag, read at first attach, is true.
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
            // The component must cast to both types or this throws ClassCastException.
            tracker = ((b() as OtpNavigationActions) as ActivityComponentImpl).singletonCImpl
                .onboardingEventTrackerImplProvider.get() as OnboardingEventTracker
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingBase = inflateBinding(container, R.layout.fragment_manual_otp_verification) as OtpBindingBase
        binding = bindingBase
        val model = viewModel
        val bindingImpl = bindingBase as OtpBinding
        bindingImpl.viewModel = model
        synchronized(bindingImpl) {
            // Adds bit 4 under the binding's lock; flags 3 become 7, and flags already holding 4
            // stay unchanged.
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 4L
        }
        bindingImpl.notifyPropertyChanged(13)
        bindingImpl.g0()
        // Taken from the view model's saved state, not from this fragment's arguments.
        val number: PhoneNumber = viewModel.mArgs.phoneNumber
        bindingBase.setOtp(number.value.toString())
        bindingBase.submitButton.setOnClickListener(submitClickListener)
        // Resend uses numberClickListener, which both relaunches the login call and goes back.
        bindingBase.resendButton.setOnClickListener(numberClickListener)
        val root: View = bindingBase.root
        return root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Typing again hides the error shown for a wrong OTP; the field emptied after that error
        // keeps it.
        binding.pinView.doAfterTextChanged { if (!it.isNullOrEmpty()) binding.timerLabel.visibility = View.GONE }
        // Observing keeps otpState's mapping active, so its value follows otp while the view
        // exists and submit reads a current value.
        val otpState = viewModel.otpState
        val owner = viewLifecycleOwner
        val callback = ManualOtpResultHandler(this, 0)
        otpState.observe(owner, Observer(callback))
    }

    fun initializeComponentContext() {
        // Builds the wrapper and reads the fix flag only while no wrapper exists.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Fails when the stored wrapper belongs to another activity than the one now attaching.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            tracker = ((b() as OtpNavigationActions) as ActivityComponentImpl).singletonCImpl
                .onboardingEventTrackerImplProvider.get() as OnboardingEventTracker
        }
    }
}
