/*
 * Connects a dialog fragment to Hilt injection by lazily building a component manager, wrapping
 * the host context and layout inflater, and filling the tracker field once on attach. Both
 * onAttach overloads first make sure the wrapped context exists, then inject. Injection calls
 * generatedComponent, which creates the manager. getContext and onGetLayoutInflater return wrapped
 * versions, so code inside the fragment sees the wrapper rather than the raw host context.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.autologin

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.assetpacks.p0
import com.google.firebase.crashlytics.internal.model.e0
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.k
import dagger.hilt.internal.b
import `in`.fenteza.android.application.AppComponent

abstract class HiltInjectableFragment : DialogFragment(), b {

    private var componentContextManager: k? = null
    private var hasPlayContext = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock: Any = Any()
    private var injected: Boolean = false


    /** Creates the component manager on first use and returns its component. */
    override fun generatedComponent(): Any {
        // This is double-checked locking. The volatile field lets the unlocked check skip the lock
        // once the manager is set. The second check inside the lock stops two threads from both
        // creating a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }

        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Returns null only when there is no host context and the flag from ensureContextManager
        // is false. Otherwise it returns the wrapper, creating it if needed.
        return if ((super.getContext() == null) and !hasPlayContext) {
            null
        } else {
            ensureContextManager()
            componentContextManager
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return e0.z(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextManager()
        injectFields()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater: LayoutInflater =
            super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            k(
                layoutInflater, this
            )
        )
    }

    private fun ensureContextManager() {
        // The wrapper and flag are built only once, so later calls keep the first values even
        // after another attach.
        if (componentContextManager == null) {
            val currentContext = super.getContext()
            componentContextManager =
                k(currentContext, this)
            hasPlayContext = p0.M(super.getContext())
        }
    }

    private fun injectFields() {
        // The flag makes injection run only once, even though both onAttach overloads call this.
        if (!injected) {
            injected = true
            val generatedComponent: AutoLoginDirections = generatedComponent() as AutoLoginDirections
            (this as AutoSignInDialogFragment).tracker =
                (generatedComponent as AppComponent).singletonComponent.trackerProvider.get()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextManager = componentContextManager
        // Rejects a second attach to a different activity, because the cached wrapper was built
        // from the first host context.
        check(
            (contextManager == null
                    || FragmentComponentManager.findActivity(contextManager) === activity)
        ) {
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        }
        ensureContextManager()
        injectFields()
    }
}
