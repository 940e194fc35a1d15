/*
 * Provides the Hilt wiring for the invite fragment. On attach it wraps the host context in a
 * component-aware ContextWrapper. Then, once per instance, it copies the WebClient from the
 * activity-level component into InviteFragment.webHelper. generatedComponent creates the
 * FragmentComponentManager lazily, and getContext and onGetLayoutInflater hand out the wrapped
 * context so views and lookups reach the same component. The cast in inject means any subclass
 * must be an InviteFragment.
 */
package in.fenteza.android.features.invite.presentation.features;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import in.fenteza.android.application.ActivityComponentImpl;
import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.core.platform.ui.PlatformFragment;

public abstract class BaseInviteFragment extends PlatformFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so the unlocked first check in generatedComponent sees a fully built manager;
     * componentLock makes sure only one manager is created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // While detached, the plain context is null and this returns null, unless the fix flag is
        // disabled; in that case it falls through to the cached or newly built wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Fails if an earlier attach wrapped a different activity, because the cached wrapper and
        // the injected field would still belong to that activity.
        Preconditions.checkState(context == null
                || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper that leads back to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Built once per instance; later attaches reuse the first wrapper, which the activity
        // check in onAttach(Activity) depends on.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag limits injection to one run, even though both onAttach overloads call here.
        if (!injected) {
            injected = true;
            InviteFragmentComponent component = (InviteFragmentComponent) generatedComponent();
            ((InviteFragment) this).webHelper = (WebClient) ((ActivityComponentImpl) component).singletonCImpl
                    .webClientProvider.get();
        }
    }
}
