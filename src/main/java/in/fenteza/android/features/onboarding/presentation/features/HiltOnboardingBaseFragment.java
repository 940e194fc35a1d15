/*
 * Creates one fragment component per instance, lazily, and wires it into the fragment's context,
 * inflater and view model factory. On attach, the context wrapper is built from the host context
 * and then fields are injected. The injected flag and the wrapper's null check make any later
 * attach a no-op, apart from the activity check. Field injection picks its branch from the runtime
 * subclass.
 */
package in.fenteza.android.features.onboarding.presentation.features;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import in.fenteza.android.application.ActivityComponentImpl;
import in.fenteza.android.application.SingletonComponentImpl;
import in.fenteza.android.features.networking.utils.ConnectivityChecker;
import in.fenteza.android.features.onboarding.analytics.OnboardingTracker;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationCallbacks;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationFragmentDirections;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionFragment;
import in.fenteza.android.features.onboarding.presentation.features.splash.SplashCallbacks;
import in.fenteza.android.features.onboarding.presentation.features.splash.SplashFragment;

/**
 * Hilt base of the splash, location permission and manual location screens: it sets up their
 * component, builds their view models through Hilt and fills their injected fields when attached.
 */
public abstract class HiltOnboardingBaseFragment extends OnboardingFeatureFragment implements dagger.hilt.internal.b {
    /**
     * Built once from the first attached base context. getContext returns it in place of that
     * context, so lookups through it reach this fragment's component.
     */
    public ContextWrapper contextComponentManager;
    /**
     * When true, getContext keeps returning the wrapper, instead of null, after the host context
     * is gone.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager is set, and the second check under the lock stops two threads from each building
        // one.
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
        if (super.getContext() == null && !disableGetContext) {
            // When the fragment is not attached and the fix flag is unset, it behaves like a plain
            // fragment and has no context.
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
        // The super call comes first, so super.getContext() is already the host context when the
        // wrapper is built from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment, so they can
        // reach its component too.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (contextComponentManager == null) {
            contextComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the lookups, so a repeated call, such as one from the other
            // onAttach overload, does nothing.
            injected = true;
            // The manual location screen injects no fields; the cast still checks the component.
            if (this instanceof SplashFragment) {
                // The component is cast through the splash injector interface to the activity
                // component, whose singleton component provides the connectivity checker; a
                // component of any other type throws ClassCastException.
                SingletonComponentImpl singletonCImpl = ((ActivityComponentImpl) (SplashCallbacks) b()).singletonCImpl;
                ((SplashFragment) this).mInternetConnectionManager = (ConnectivityChecker) singletonCImpl.provider22.get();
            } else if (this instanceof LocationPermissionFragment) {
                // Follows the same path as the splash branch, giving the location permission
                // screen its tracker.
                SingletonComponentImpl singletonCImpl = ((ActivityComponentImpl) (LocationCallbacks) b()).singletonCImpl;
                ((LocationPermissionFragment) this).tracker = (OnboardingTracker) singletonCImpl.onboardingTrackerImplProvider.get();
            } else {
                LocationFragmentDirections component = (LocationFragmentDirections) b();
            }
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextManager = contextComponentManager;
        // Once the wrapper exists, any later attach must come from the activity it was built for;
        // attaching to another activity fails with IllegalStateException.
        Preconditions.checkState(contextManager == null || FragmentComponentManager.findActivity(contextManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
