/*
 * Prepares a NoWebViewFragment for injection. Each onAttach overload runs super.onAttach, then
 * ensureComponentManager, then injectFragment. injectFragment reads the generated component from
 * b() and stores a NoWebViewDependencies in the subclass's tracker field. componentManager is
 * built once from the super context, and getContext returns it. onGetLayoutInflater instead clones
 * the inflater with a fresh k. The generated component is created lazily under componentLock, and
 * the injected flag limits injection to one run per instance.
 */
package in.fenteza.android.features.nowebview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.appevents.o;
import com.google.android.gms.dynamite.f;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.android.internal.managers.k;

import in.fenteza.android.application.ActivityComponentImpl;
import in.fenteza.android.core.platform.ui.PlatformFragment;
import in.fenteza.android.features.nowebview.di.NoWebViewDependencies;

/**
 * Hilt base of {@link NoWebViewFragment}: wraps the context and injects the fragment on attach.
 */
public abstract class NoWebViewFragmentBase extends PlatformFragment implements dagger.hilt.internal.b {

    // Hilt
    public volatile g generatedComponentManager;
    /**
     * Guards the first creation of generatedComponentManager in b(); that field is volatile, so a
     * thread that skips the lock still sees a fully set reference.
     */
    public final Object componentLock = new Object();
    public k componentManager;
    /**
     * Set once, from the super context, when componentManager is first built; when true,
     * getContext returns componentManager even while super.getContext() is null.
     */
    public boolean contextInitialized;
    public boolean injected = false;

    @Override
    public final android.content.Context getContext() {
        // Gives null only when there is no super context and contextInitialized is false;
        // otherwise componentManager is created if needed and returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }

        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f.v(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new k(inflater, this));
    }

    @Override
    public final Object b() {
        // The unlocked test skips the lock once the field is set; the second test inside the lock
        // stops two threads that both saw null from each building a g.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new g(this);
                }
            }
        }
        return generatedComponentManager.b();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach, while componentManager is still null; on a later attach
        // g.c(componentManager) must be this same activity, otherwise checkState throws.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || g.c(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    new k(super.getContext(), this);
            contextInitialized = o.f(super.getContext());
        }
    }

    public final void injectFragment() {
        if (injected) {
            return;
        }

        // Set before the lookup, so later onAttach calls skip injection even if this attempt
        // throws.
        injected = true;
        // The generated component is cast to its implementation to reach the dependency provider.
        NoWebViewFallbackContract owner = (NoWebViewFallbackContract) b();
        ((NoWebViewFragment) this).tracker = (NoWebViewDependencies) ((ActivityComponentImpl) owner).singletonCImpl.provider41.get();
    }
}
