/*
 * Base onboarding fragment that injects an analytics field into its location or phone subclass.
 * getComponentManager builds a g once under a lock, b() delegates to it, and injectFragment casts
 * that result to an injector. The field componentManager is a k built from the base context and
 * this fragment. It is created on first attach and then returned by getContext. Either onAttach
 * overload creates the k before injecting, so the k always exists by the time injection runs.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.l1
import com.google.android.play.core.assetpacks.p0
import `in`.fenteza.android.application.FragmentComponentImpl
import `in`.fenteza.android.features.onboarding.analytics.LocationSearchingAnalytics
import `in`.fenteza.android.features.onboarding.analytics.PhoneNumberAnalytics
import `in`.fenteza.android.features.onboarding.presentation.features.BaseOnboardingFragment
import `in`.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberFragment
import `in`.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberFragmentInjector

// variant 0 injects a LocationSearchingFragment, any other value a PhoneNumberFragment
abstract class HiltLocationFragment(val variant: Int) : BaseOnboardingFragment(), dagger.hilt.internal.b {
    /**
     * Guards injectFragment so that attaching more than once, or through both onAttach overloads,
     * assigns analytics only once.
     */
    private var injected = false
    private var componentManager: dagger.hilt.android.internal.managers.k? = null
    /**
     * Holds p0.M's result for the base context. getContext uses it once the base context is gone.
     */
    private var contextInjected = false
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a reference fully
     * published by another thread.
     */
    @Volatile
    private var generatedComponent: dagger.hilt.android.internal.managers.g? = null
    private val componentLock = Any()

    fun getComponentManager(): dagger.hilt.android.internal.managers.g {
        // This is double-checked locking. The outer check skips the lock once the g is built. The
        // inner check stops two threads that both saw null from building two instances.
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = dagger.hilt.android.internal.managers.g(this)
                }
            }
        }

        return generatedComponent!!
    }

    override fun b(): Any = getComponentManager().b()
    final override fun getContext(): Context? {
        // After detach the base context is null. Unless p0.M returned true for it, null is
        // returned here rather than the old k.
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }
    final override fun getDefaultViewModelProviderFactory(): l1 =
        com.google.firebase.crashlytics.internal.model.e0.z(this, super.getDefaultViewModelProviderFactory())
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectFragment()
    }
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val parentComponentManager = componentManager
        // The condition holds on first attach, when no k exists yet, or when g.c of the existing k
        // returns this same activity instance.
        kotlin.jvm.internal.k.h(
            parentComponentManager == null
                    || dagger.hilt.android.internal.managers.g.c(parentComponentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.")
        ensureComponentManager()
        injectFragment()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // cloneInContext returns an inflater whose context is a new k, built from the base
        // inflater and this fragment.
        return baseLayoutInflater.cloneInContext(
            dagger.hilt.android.internal.managers.k(baseLayoutInflater, this)
        )
    }
    fun ensureComponentManager() {
        if (componentManager == null) {
            // Built only when none exists, so later calls keep the first k even if the base
            // context changes.
            componentManager = dagger.hilt.android.internal.managers.k(super.getContext(), this)
            contextInjected = p0.M(super.getContext())
        }
    }

    fun injectFragment() {
        if (!injected) {
            injected = true
            // The casts require each subclass to pass the matching variant. Otherwise a
            // ClassCastException is thrown at attach.
            when (variant) {
                0 -> {
                    val injector = b() as LocationSearchingFragmentInjector
                    (this as LocationSearchingFragment).analytics =
                        (injector as FragmentComponentImpl).singletonComponent.locationSearchingAnalyticsProvider
                            .get() as LocationSearchingAnalytics
                }
                else -> {
                    val injector = b() as PhoneNumberFragmentInjector
                    (this as PhoneNumberFragment).analytics =
                        (injector as FragmentComponentImpl).singletonComponent.phoneNumberAnalyticsProvider
                            .get() as PhoneNumberAnalytics
                }
            }
        }
    }
}
