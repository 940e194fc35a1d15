/*
 * Hosts the onboarding name screen as a Hilt-injected fragment. On attach it builds a
 * component-wrapped context once and takes the onboarding tracker from the singleton component.
 * onCreateView inflates the name layout, gives the binding the NameViewModel and hooks up the go
 * button. getContext and onGetLayoutInflater hand out the wrapped context, not the host's.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.name

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.facebook.s
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.b
import `in`.fenteza.android.R
import `in`.fenteza.android.application.ActivityComponentImpl
import `in`.fenteza.android.features.onboarding.analytics.OnboardingTrackerHolder
import `in`.fenteza.android.features.onboarding.databinding.NameBinding
import `in`.fenteza.android.features.onboarding.databinding.NameBindingBase
import `in`.fenteza.android.features.onboarding.presentation.features.OnboardingFeatureFragment

class NameFragment : OnboardingFeatureFragment(), b {
    /**
     * Assigned in whichever onAttach overload first finds injected false; reading it before attach
     * throws because it is lateinit.
     */
    lateinit var tracker: OnboardingTrackerHolder
    /**
     * Built on first attach and kept for the fragment's life.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Read from the host context when the wrapper is built; while false, getContext reports null
     * once the fragment has no host context.
     */
    var disableGetContextFix = false

    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Shared by both onAttach overloads so the tracker is fetched only once.
     */
    var injected = false

    /**
     * The click handler resolves the view model through this lazy.
     */
    val viewModelLazy: Lazy<NameViewModel> = viewModels()
    val viewModel: NameViewModel by viewModelLazy
    val nextClickListener = s(this, 13)

    // Creates the Hilt component manager once, guarded by a double check.
    override fun b(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Non-null here because the block above assigns it and nothing in this class clears it.
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Example: after detach super.getContext() is null; with the flag false the result is
        // null, with it true the earlier wrapper comes back.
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
            // The generated component must cast to both types or this throws ClassCastException.
            tracker = ((b() as NameFragmentDirections) as ActivityComponentImpl).singletonCImpl
                .provider44.get() as OnboardingTrackerHolder
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflateBinding(container, R.layout.fragment_name) as NameBindingBase
        val value = viewModel
        val bindingImpl = binding as NameBinding
        bindingImpl.viewModel = value
        synchronized(bindingImpl) {
            // Adds bit 8 without touching the others, under the binding's lock; flags 1 become 9.
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 8L
        }
        bindingImpl.notifyPropertyChanged(13)
        bindingImpl.g0()
        binding.goButton.setOnClickListener(nextClickListener)
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a context wrapped around this fragment, not the
        // host's plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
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
        // Fails with the message below when the stored wrapper belongs to another activity, as
        // when one fragment instance is attached again elsewhere.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            tracker = ((b() as NameFragmentDirections) as ActivityComponentImpl).singletonCImpl
                .provider44.get() as OnboardingTrackerHolder
        }
    }
}
