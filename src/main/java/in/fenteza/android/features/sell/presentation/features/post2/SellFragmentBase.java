/*
 * Hilt setup for the sell fragment. It wraps the host context so that the fragment and the views
 * it inflates resolve the fragment's component, and it injects the analytics tracker exactly once.
 * Both onAttach overloads call initComponentManager and then injectFragment, so the context
 * wrapper exists before injection runs. generatedComponent builds its manager lazily on first use,
 * which here happens during injection.
 */
package in.fenteza.android.features.sell.presentation.features.post2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import in.fenteza.android.application.ActivityComponentImpl;
import in.fenteza.android.application.SingletonComponentImpl;
import in.fenteza.android.features.sell.analytics.SellAnalyticsTracker;

public abstract class SellFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextResolved;
    public boolean injected = false;
    /**
     * The field is volatile and set under componentLock, so generatedComponent creates a single
     * manager even when called from several threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists. The
        // second check, inside the lock, stops two threads that both saw null from each creating a
        // manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment there is no base context, so this returns null instead of wrapping
        // null. Once contextResolved is set, the existing wrapper is returned even when the base
        // context is gone.
        if (super.getContext() == null && !this.contextResolved) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.dynamite.f.v(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // The wrapper is built only on the first call; later calls, including those after a
        // reattach, keep it.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextResolved = com.facebook.appevents.o.f(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag makes injection run once, even though both onAttach overloads call this method.
        // Because this is cast to SellFragment, any other subclass of this base would throw
        // ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            SellFragmentDestination sellFragmentDestination = (SellFragmentDestination) generatedComponent();
            SellFragment sellFragment = (SellFragment) this;
            SingletonComponentImpl singletonComponentImpl = ((ActivityComponentImpl) sellFragmentDestination).singletonCImpl;
            sellFragment.tracker = (SellAnalyticsTracker) singletonComponentImpl.provider25.get();
            singletonComponentImpl.provider24.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a context wrapper, so views inflated for this fragment can
        // reach its Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException if a wrapper already exists for a different activity, that
        // is, when the fragment is attached again to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
