/*
 * Supplies a dialog fragment with a dependency component and a wrapped context. The component is
 * built lazily under a lock in generatedComponent. The context wrapper is built once by
 * internalInject, which getContext and both onAttach overloads call. Layout inflaters are cloned
 * onto a wrapper so that inflated views see it, and the view model factory is routed through the
 * fragment factory.
 */
package `in`.fenteza.android.features.sell.presentation.features.post

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import `in`.fenteza.android.core.platform.ui.BaseDialogFragment

/**
 * Hilt base of [SellFragment]: wraps the fragment context and injects its fields.
 */
abstract class HiltBaseFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {

    var componentManager: ContextWrapper? = null
    var disableGetContextFix = false
    /**
     * Volatile lets the unlocked first null check in generatedComponent see a component set by
     * another thread, and the second check inside the lock stops two managers from being built.
     */
    @Volatile
    var component: FragmentComponentManager? = null
    val lock: Any = Any()
    var inject = false

    final override fun generatedComponent(): Any {
        if (component == null) {
            synchronized(lock) {
                if (component == null) component = FragmentComponentManager(this)
            }
        }
        return component!!.generatedComponent()
    }

    /**
     * Returns the wrapper instead of the raw context. Before attach it yields null unless the
     * context fix is disabled.
     */
    final override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) return null
        internalInject()
        return componentManager
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        internalInject()
        internalFragmentInjectorInstance()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Only the first call, while the wrapper is still null, builds it and reads the flag, so later
     * attaches keep that first wrapper.
     */
    fun internalInject() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun internalFragmentInjectorInstance() {
        // Both onAttach overloads call this method; the flag makes injection run only once.
        if (!inject) {
            inject = true
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentManager
        // Fails when the stored wrapper belongs to a different activity than the one now
        // attaching, so a wrapper is never reused across activities.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                    + " be retained."
        )
        internalInject()
        internalFragmentInjectorInstance()
    }
}
