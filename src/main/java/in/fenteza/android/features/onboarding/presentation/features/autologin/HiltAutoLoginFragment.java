/*
 * Dialog-fragment base that adds Hilt injection to the auto sign-in dialog. On attach it wraps the
 * host context once, lazily builds the fragment component, and writes the error tracker into the
 * AutoSignInFragment subclass. getContext and the layout inflater return the wrapped context, so
 * lookups from this dialog resolve through its component.
 */
package in.fenteza.android.features.onboarding.presentation.features.autologin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import in.fenteza.android.application.ActivityComponentImpl;
import in.fenteza.android.application.SingletonComponentImpl;
import in.fenteza.android.features.onboarding.analytics.OnboardingErrorTracker;

public abstract class HiltAutoLoginFragment extends DialogFragment implements dagger.hilt.internal.b {
    public ContextWrapper contextComponentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach disableGetContext is still false, so a detached fragment reports
        // no context; once the fix reads as disabled, the wrapper built earlier keeps being
        // returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        // super.onAttach runs first so super.getContext() is set when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (contextComponentManager == null) {
            contextComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag makes injection run once even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            // The component must be both an AutoLoginListener and an ActivityComponentImpl, and
            // this must be an AutoSignInFragment, or these casts throw ClassCastException.
            AutoLoginListener listener = (AutoLoginListener) b();
            AutoSignInFragment autoSignInFragment = (AutoSignInFragment) this;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) listener;
            SingletonComponentImpl singletonCImpl = activityComponentImpl.singletonCImpl;
            autoSignInFragment.tracker =
                    (OnboardingErrorTracker) singletonCImpl.provider42.get();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextManager = contextComponentManager;
        // A wrapper already built for a different activity fails this check, so reattaching a
        // retained instance to a new activity stops here.
        Preconditions.checkState(contextManager == null || FragmentComponentManager.findActivity(contextManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
