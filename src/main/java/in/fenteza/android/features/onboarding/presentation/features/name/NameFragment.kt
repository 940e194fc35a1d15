package `in`.fenteza.android.features.onboarding.presentation.features.name

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.d
import androidx.fragment.app.s1
import androidx.lifecycle.h1
import fenteza.android.libs.camcorder.presentation.capture.h
import fenteza.android.libs.camcorder.presentation.capture.i
import com.facebook.appevents.o
import com.facebook.s
import com.google.android.gms.dynamite.f
import dagger.hilt.android.internal.managers.g
import dagger.hilt.android.internal.managers.k
import dagger.hilt.internal.b
import `in`.fenteza.android.R
import `in`.fenteza.android.application.ActivityComponentImpl
import `in`.fenteza.android.features.onboarding.analytics.OnboardingTrackerHolder
import `in`.fenteza.android.features.onboarding.databinding.FragmentNameBinding
import `in`.fenteza.android.features.onboarding.databinding.FragmentNameBindingImpl
import `in`.fenteza.android.features.onboarding.presentation.features.OnboardingFeatureFragment

/**
 * Field injection of tracker happens in onAttach, so it must not be read before the fragment is
 * attached.
 */
class NameFragment : OnboardingFeatureFragment(), b {
    lateinit var tracker: OnboardingTrackerHolder
    var componentContext: k? = null
    var disableGetContextFix = false

    /**
     * Volatile so a thread that skips the lock in b() sees the manager fully built by the thread
     * that created it.
     */
    @Volatile
    var componentManager: g? = null
    val componentManagerLock = Any()
    var injected = false

    val viewModel: NameViewModel by run {
        val ownerProducer = s1(this, 9)
        val owner = f.z(3, d(6, ownerProducer))
        com.evtetro.sdk.maps.g.o(
            this,
            NameViewModel::class,
            fenteza.android.libs.camcorder.presentation.capture.g(owner, 5),
            h(owner, 5),
            i(this, owner, 5),
        )
    }
    val nextClickListener = s(this, 13)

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

    override fun getContext(): Context? {
        // Detached and without the flag, this returns null rather than a componentContext that
        // outlived its host.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun getDefaultViewModelProviderFactory(): h1 {
        return f.v(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Both onAttach overloads can run for one attach; injected keeps the tracker lookup to a
        // single time.
        if (!injected) {
            injected = true
            tracker = ((b() as NameFragmentInjector) as ActivityComponentImpl).singletonComponent
                .onboardingTrackerProvider.get() as OnboardingTrackerHolder
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflateBinding(container, R.layout.fragment_name) as FragmentNameBinding
        // The first read of viewModel creates it through the delegate, before it is handed to the
        // binding.
        val value = viewModel
        val bindingImpl = binding as FragmentNameBindingImpl
        bindingImpl.mViewModel = value
        synchronized(bindingImpl) {
            // The dirty bit is set under the binding's own lock so a concurrent change to
            // mDirtyFlags is not lost.
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 8L
        }
        bindingImpl.s(13)
        bindingImpl.g0()
        binding.nextButton.setOnClickListener(nextClickListener)
        return binding.o
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a context built from this fragment through k, not
        // the host's plain one.
        return inflater.cloneInContext(k(inflater, this))
    }

    fun initializeComponentContext() {
        // componentContext is only built once, so disableGetContextFix is also computed only on
        // the first call.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = k(context, this)
            disableGetContextFix = o.f(super.getContext())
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
            tracker = ((b() as NameFragmentInjector) as ActivityComponentImpl).singletonComponent
                .onboardingTrackerProvider.get() as OnboardingTrackerHolder
        }
    }
}
