/*
 * Hilt injection base shared by two onboarding fragments, chosen by the variant passed to the
 * constructor. On attach, the fragment's context is wrapped once by FragmentComponentManager, then
 * inject() takes dependencies from the lazily built component and writes them into fields of the
 * concrete subclass. getContext() and onGetLayoutInflater() hand out the wrapped context, so views
 * and lookups resolve through this fragment's component. Every switch branch does the same work
 * except in inject(), where the variant decides which subclass and which fields are filled.
 */
package in.fenteza.android.features.onboarding.presentation.features.location;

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
import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.features.onboarding.analytics.OnboardingErrorTracker;
import in.fenteza.android.features.onboarding.analytics.OnboardingTracker;
import in.fenteza.android.features.onboarding.presentation.features.OnboardingFeatureFragment;
import in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberFragment;
import in.fenteza.android.features.onboarding.presentation.features.phone.PhoneFragmentCallbacks;

public abstract class HiltLocationBaseFragment extends OnboardingFeatureFragment
        implements dagger.hilt.internal.b {

    /**
     * Built lazily by getGeneratedComponentManager; volatile so a thread that sees it non-null
     * also sees it fully built.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapped host context, created once by initializeComponentContext and returned by
     * getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Read once, when the wrapper is created; while false, getContext returns null for a fragment
     * whose base context is null.
     */
    public boolean disableGetContext;

    /**
     * Fixed at construction; only inject() acts differently per value, 0 versus any other.
     */
    public final int variant;

    /**
     * Every branch stores flag as given, so any int is accepted; setting injected in case 0 leaves
     * it at its initial false.
     */
    public HiltLocationBaseFragment(int flag) {
        switch(flag)
        {
            case 0:
                variant = flag;
                injected = false;
                break;
            case 1:
                variant = flag;
                break;
            default:
                variant = flag;
                break;
        }
    }

    /**
     * Each variant builds the same kind of manager over this fragment.
     */
    private FragmentComponentManager createComponentManager() {
        switch(this.variant)
        {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Returns the component held by the lazily created manager, so the first call here builds the
     * manager.
     */
    @Override
    public final Object b() {
        switch(variant)
        {
            case 0:
                return getGeneratedComponentManager().generatedComponent();
            case 1:
                return getGeneratedComponentManager().generatedComponent();
            default:
                return getGeneratedComponentManager().generatedComponent();
        }
    }

    @Override
    public final Context getContext() {

        // With no base context and the fix not disabled, null is returned before any wrapper is
        // built.
        switch(variant)
        {
            case 0:
                if (super.getContext() == null && !disableGetContext) {
                    return null;
                }
                break;
            case 1:
                if (super.getContext() == null && !disableGetContext) {
                    return null;
                }
                break;
            default:
                if (super.getContext() == null && !disableGetContext) {
                    return null;
                }
                break;
        }

        // After the first call this only returns the stored wrapper.
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's fragment factory wraps the default factory inherited from the superclass.
        switch(variant)
        {
            case 0:
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // The superclass attach runs first so super.getContext() is available when the wrapper is
        // built, and injection follows once the wrapper exists.
        switch(variant)
        {
            case 0:
            super.onAttach(context);
            initializeComponentContext();
            inject();
            break;

            case 1:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                break;
            default:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                break;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        // Cloning the inflater into a wrapper tied to this fragment makes views it inflates see
        // this fragment's component context.
        switch(variant)
        {
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            case 1:
                LayoutInflater inflater1 = super.onGetLayoutInflater(savedInstanceState);
                return inflater1.cloneInContext(FragmentComponentManager.createContextWrapper(inflater1, this));
            default:
                LayoutInflater inflater2 = super.onGetLayoutInflater(savedInstanceState);
                return inflater2.cloneInContext(FragmentComponentManager.createContextWrapper(inflater2, this));
        }
    }

    /**
     * Double-checked locking under componentLock yields at most one manager per fragment, even
     * when first calls race on several threads.
     */
    public final FragmentComponentManager getGeneratedComponentManager() {

        switch(variant)
        {
            case 0:
                if (generatedComponentManager == null) {
                    synchronized (componentLock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = createComponentManager();
                        }
                    }
                }
                break;
            case 1:
                if (generatedComponentManager == null) {
                    synchronized (componentLock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = createComponentManager();
                        }
                    }
                }
            default:
                if (generatedComponentManager == null) {
                    synchronized (componentLock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = createComponentManager();
                        }
                    }
                }
                break;
        }

        return generatedComponentManager;
    }

    public final void initializeComponentContext() {

        // Only the first call builds the wrapper and reads the fix flag; later calls leave both
        // unchanged, even if the base context has changed since.
        switch(variant)
        {
            case 0:
                if (componentManager == null) {
                    componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }

                break;
            case 1:
                if (componentManager == null) {
                    componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            default:
                if (componentManager == null) {
                    componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
        }
    }

    // variant 0 injects a LocationSearchingFragment, any other value a PhoneNumberFragment
    public final void inject() {

        // The component from b() must implement the interface cast to and ActivityComponentImpl,
        // and this must be the subclass matching the variant, or a ClassCastException is thrown;
        // the injected flag turns repeat calls into no-ops.
        switch(variant)
        {
            case 0:
                if (!injected) {
                    injected = true;
                    LocationNavigation injector = ((LocationNavigation) b());
                    LocationSearchingFragment locationSearchingFragment =
                            (LocationSearchingFragment) this;
                    SingletonComponentImpl injectorImpl =
                            ((ActivityComponentImpl) injector).singletonCImpl;
                    // Variant 0 gets two fields: an onboarding tracker and a core analytics
                    // service, each from its own singleton provider.
                    locationSearchingFragment.tracker =
                            (OnboardingTracker) injectorImpl.onboardingTrackerImplProvider.get();
                    locationSearchingFragment.coreTracker =
                            (AnalyticsService) injectorImpl.analyticsServiceImplProvider.get();
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    PhoneFragmentCallbacks injector1 = ((PhoneFragmentCallbacks) b());
                    PhoneNumberFragment phoneNumberFragment =
                            (PhoneNumberFragment) this;
                    // Any other variant gets only the error tracker, taken from provider42.
                    phoneNumberFragment.tracker =
                            (OnboardingErrorTracker)
                                    ((ActivityComponentImpl) injector1).singletonCImpl.provider42.get();
                }
                break;
        }

    }

    @Override
    public final void onAttach(final Activity activity) {

        // Each branch checks that any wrapper already built belongs to this same activity, so a
        // fragment reattached to a different activity fails with the given message before
        // injection.
        switch(variant)
        {
            case 0:
                {
                    super.onAttach(activity);
                    ContextWrapper manager = componentManager;
                    Preconditions.checkState(
                            manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not"
                                    + " be retained.");
                    // Both onAttach overloads run init then inject; the guards inside each make a
                    // second run change nothing.
                    initializeComponentContext();
                    inject();
                }
                break;
            case 1: {
                super.onAttach(activity);
                ContextWrapper manager = componentManager;
                Preconditions.checkState(
                        manager == null || FragmentComponentManager.findActivity(manager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                initializeComponentContext();
                inject();
            }
                break;
            default:
                {
                    super.onAttach(activity);
                    ContextWrapper manager = componentManager;
                    Preconditions.checkState(
                            manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not"
                                    + " be retained.");
                    initializeComponentContext();
                    inject();
                }
                break;
        }
    }
}
