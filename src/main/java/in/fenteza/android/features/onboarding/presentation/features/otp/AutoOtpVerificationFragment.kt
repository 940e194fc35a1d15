package `in`.fenteza.android.features.onboarding.presentation.features.otp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.fragment.app.s1
import androidx.lifecycle.c1
import androidx.lifecycle.h1
import com.facebook.internal.p0
import com.facebook.s
import dagger.hilt.android.internal.managers.g
import dagger.hilt.android.internal.managers.k
import dagger.hilt.internal.b
import `in`.fenteza.android.R
import `in`.fenteza.android.application.ActivityComponentImpl
import `in`.fenteza.android.features.onboarding.analytics.OnboardingScreenTracker
import `in`.fenteza.android.features.onboarding.databinding.CheckPhoneBinding
import `in`.fenteza.android.features.onboarding.databinding.CheckPhoneBindingBase
import `in`.fenteza.android.features.onboarding.presentation.features.OnboardingFeatureFragment
import `in`.fenteza.android.features.onboarding.services.SmsRetrieverReceiver

class AutoOtpVerificationFragment @Keep constructor() : OnboardingFeatureFragment(), b {
    lateinit var binding: CheckPhoneBindingBase
    var componentContext: k? = null
    var disableGetContextFix = false

    @Volatile
    var componentManager: g? = null
    var smsReceiver: SmsRetrieverReceiver? = null
    lateinit var tracker: OnboardingScreenTracker
    val componentManagerLock = Any()
    var injected = false
    /**
     * Navigation arguments; phoneNumber here is shown on screen as typed into the binding.
     */
    val args: AutoOtpVerificationFragmentArgs by androidx.navigation.h(
        AutoOtpVerificationFragmentArgs::class,
        s1(this, 12),
    )
    val viewModel: OtpViewModel by com.evtetro.sdk.maps.g.o(
        this,
        OtpViewModel::class,
        s1(this, 10),
        OtpCreationExtrasProducer(this, 0),
        s1(this, 11),
    )
    val actionClickListener = s(this, 14)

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
            tracker = ((b() as AutoOtpVerificationFragmentInjector) as ActivityComponentImpl).singletonComponent
                .onboardingScreenTrackerProvider.get() as OnboardingScreenTracker
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so tracker is already set when this event is logged.
        OnboardingScreenTracker.logEvent(tracker, "LANDED", "OTP", null, 12)
        val model = viewModel
        // OtpStartBlock is launched on each fragment creation, including after the fragment is
        // recreated.
        p0.h0(androidx.camera.core.impl.utils.executor.f.Z(model), null, 0, OtpStartBlock(model, null), 3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingBase = inflateBinding(container, R.layout.fragment_auto_otp_verification) as CheckPhoneBindingBase
        binding = bindingBase
        val progress: ImageView = bindingBase.progress
        com.google.android.play.core.appupdate.b.w(progress, R.drawable.loading)
        val phoneNumber = args.phoneNumber.number.toString()
        val bindingImpl = bindingBase as CheckPhoneBinding
        bindingImpl.mPhoneNumber = phoneNumber
        synchronized(bindingImpl) {
            // The dirty bit is set under the binding's own lock so a concurrent change to
            // mDirtyFlags is not lost.
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 1L
        }
        bindingImpl.s(7)
        bindingImpl.g0()
        bindingBase.actionView.setOnClickListener(actionClickListener)
        val root: View = bindingBase.o
        return root
    }

    override fun onDestroyView() {
        // otpListener lives on SmsRetrieverReceiver, not this fragment, so it is cleared here to
        // stop callbacks into a destroyed view.
        SmsRetrieverReceiver.otpListener = null
        val receiver = smsReceiver
        // smsReceiver stays null unless a receiver was registered, so only then is it
        // unregistered.
        if (receiver != null) {
            unregisterBroadcastReceiver(receiver)
        }
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(k(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val otpResult = viewModel.autoOtpResult
        val owner = viewLifecycleOwner
        val callback = OtpObserverCallback(this, 1)
        // Bound to the view lifecycle, so the observer ends in onDestroyView and a recreated view
        // does not add a second one.
        otpResult.e(owner, c1(7, callback))
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = k(context, this)
            disableGetContextFix = com.facebook.appevents.o.f(super.getContext())
        }
    }

    fun navigateToManualOtp() {
        navigate(androidx.navigation.a(R.id.action_autoOtpVerificationFragment_to_manualOtpVerificationFragment))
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
            tracker = ((b() as AutoOtpVerificationFragmentInjector) as ActivityComponentImpl).singletonComponent
                .onboardingScreenTrackerProvider.get() as OnboardingScreenTracker
        }
    }
}
