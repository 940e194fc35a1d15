/*
 * Provides a dialog fragment base that builds a dependency-injection component lazily and fills in
 * the fragment's tracker when it attaches. Each attach callback first wraps the host context in a
 * fragment context wrapper and then runs a one-time injection that takes the tracker from the
 * generated component. getContext and onGetLayoutInflater hand out that wrapped context, so views
 * and lookups reach the fragment's component. The component manager is created at most once, under
 * double-checked locking.
 */
package `in`.fenteza.android.features.nowebview

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider

import com.google.android.play.core.assetpacks.p0
import com.google.firebase.crashlytics.internal.model.e0

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import `in`.fenteza.android.application.AppComponent
import `in`.fenteza.android.core.platform.ui.BaseDialogFragment

abstract class HiltInjectedFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var componentContext: ViewComponentManager.FragmentContextWrapper? = null
    private var contextReady = false
    final override fun getContext(): android.content.Context? {
        // This returns null only before attach; once contextReady is true, the wrapper keeps being
        // returned even after the superclass context is gone.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        initContextWrapper()
        return componentContext
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        initContextWrapper()
        injectFragment()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val c = componentContext
        // On the first attach componentContext is still null, so the check passes; a later attach
        // must come from the same activity.
        check(c == null || FragmentComponentManager.findActivity(c) === activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        initContextWrapper()
        injectFragment()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ViewComponentManager.FragmentContextWrapper(inflater, this))
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return e0.z(this, super.getDefaultViewModelProviderFactory())
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                // The second check stops two threads that both saw null from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun initContextWrapper() {
        // The wrapper is built once, so later calls reuse the first host context.
        if (componentContext == null) {
            componentContext = ViewComponentManager.FragmentContextWrapper(super.getContext(), this)
            contextReady = (p0.M(super.getContext()))
        }

    }

    private var injected = false
    private fun injectFragment() {
        // Both onAttach overloads call this, and the flag keeps injection to one run.
        if (!injected) {
            injected = true
            (this as NoWebViewFragment).tracker = ((generatedComponent() as NoWebViewListener) as AppComponent).singletonComponent.noWebViewTrackerProvider.get()
        }
    }
}
