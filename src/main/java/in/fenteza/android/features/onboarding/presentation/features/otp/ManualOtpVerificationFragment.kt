package `in`.fenteza.android.features.onboarding.presentation.features.otp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.b3
import androidx.fragment.app.s1
import androidx.lifecycle.c1
import androidx.lifecycle.h1
import dagger.hilt.android.internal.managers.g
import dagger.hilt.android.internal.managers.k
import dagger.hilt.internal.b
import `in`.fenteza.android.R
import `in`.fenteza.android.application.ActivityComponentImpl
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.onboarding.analytics.OnboardingEventTracker
import `in`.fenteza.android.features.onboarding.databinding.OtpBinding
import `in`.fenteza.android.features.onboarding.databinding.OtpBindingBase
import `in`.fenteza.android.features.onboarding.presentation.features.OnboardingFeatureFragment

class ManualOtpVerificationFragment @Keep constructor() : OnboardingFeatureFragment(), b {
    lateinit var binding: OtpBindingBase
    lateinit var tracker: OnboardingEventTracker
    var componentContext: k? = null
    var disableGetContextFix = false

    @Volatile
    var componentManager: g? = null
    val componentManagerLock = Any()
    var injected = false
    val viewModel: OtpViewModel by com.evtetro.sdk.maps.g.o(
        this,
        OtpViewModel::class,
        s1(this, 13),
        OtpCreationExtrasProducer(this, 1),
        s1(this, 14),
    )
    /**
     * Listeners are created once per fragment and set again on every new view.
     */
    val numberClickListener = ManualOtpClickListener(this, 0)
    val submitClickListener = ManualOtpClickListener(this, 1)

    // Creates the Hilt component manager once, guarded by a double check.
    override fun b(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = g(this)
                }
            }
        }
        return componentManager!!.b()
    }

    /**
     * Detached and without the flag, this returns null rather than a componentContext that
     * outlived its host.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun getDefaultViewModelProviderFactory(): h1 {
        return com.google.android.gms.dynamite.f.v(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Both onAttach overloads can run for one attach; injected keeps the tracker lookup to a
        // single time.
        if (!injected) {
            injected = true
            tracker = ((b() as ManualOtpVerificationFragmentInjector) as ActivityComponentImpl).singletonComponent
                .onboardingEventTrackerProvider.get() as OnboardingEventTracker
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingBase = inflateBinding(container, R.layout.fragment_manual_otp_verification) as OtpBindingBase
        binding = bindingBase
        val model = viewModel
        val bindingImpl = bindingBase as OtpBinding
        bindingImpl.mViewModel = model
        synchronized(bindingImpl) {
            // The dirty bit is set under the binding's own lock so a concurrent change to
            // mDirtyFlags is not lost.
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 4L
        }
        bindingImpl.s(13)
        bindingImpl.g0()
        // The number comes from the view model's arguments, rebuilt from saved state, not from
        // this fragment's own arguments.
        val number: PhoneNumber = viewModel.mArgs.phoneNumber
        bindingBase.setPhoneNumber(number.number.toString())
        bindingBase.submitView.setOnClickListener(submitClickListener)
        bindingBase.numberView.setOnClickListener(numberClickListener)
        val root: View = bindingBase.o
        return root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(k(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val otpInput: TextView = binding.otpInput
        // Each view gets a fresh binding and otpInput, so this watcher is not stacked across view
        // recreations.
        otpInput.addTextChangedListener(b3(this, 3))
        val otpState = viewModel.otpState
        val owner = viewLifecycleOwner
        val callback = ManualOtpObserverCallback(this, 0)
        // Bound to the view lifecycle, so the observer ends in onDestroyView and a recreated view
        // does not add a second one.
        otpState.e(owner, c1(8, callback))
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = k(context, this)
            disableGetContextFix = com.facebook.appevents.o.f(super.getContext())
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Rejects reattaching to a different activity, since componentContext and tracker are kept
        // from the first attach.
        com.google.android.play.core.appupdate.b.g(
            context == null || g.c(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            tracker = ((b() as ManualOtpVerificationFragmentInjector) as ActivityComponentImpl).singletonComponent
                .onboardingEventTrackerProvider.get() as OnboardingEventTracker
        }
    }
}
