/*
 * Gives a bottom-sheet fragment a Hilt component context and runs member injection once, with the
 * variant field choosing which subclass's injection applies. The attach callbacks build a context
 * wrapper around the host context and then inject. getContext returns that wrapper, and the layout
 * inflater is cloned with a wrapper too, so lookups and inflated views see the Hilt component. The
 * component manager is created lazily under a lock and backs generatedComponent, which injection
 * casts to each sheet's entry-point type. Every method except injectIfNecessary behaves the same
 * for all variants.
 */
package in.fenteza.android.features.verification.presentation.request;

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
import in.fenteza.android.features.verification.analytics.VerificationAnalytics;
import in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationBottomSheet;
import in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationDestination;

/** Shared Hilt base for two bottom sheets; variant 0 is the unblock request sheet. */
public abstract class Hilt_RequestSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injection runs, so any repeated attach call skips it.
   */
  public boolean injected = false;
  /**
   * Null until ensureComponentManager first runs, then kept for the fragment's lifetime.
   */
  public ContextWrapper componentContextManager;
  /**
   * Read only when the wrapper is built; while it is false, a detached fragment's getContext
   * returns null.
   */
  public boolean disableGetContextFix;
  public final int variant;

  public Hilt_RequestSheet(int variant) {
    this.variant = variant;
  }

  public final void ensureComponentManager() {
    switch (this.variant) {
      case 0:
      default:
        // Only the first call builds the wrapper; later calls keep it even if the host context
        // changes, which onAttach(Activity) checks for.
        if (componentContextManager == null) {
          Context parentContext = super.getContext();
          componentContextManager =
              FragmentComponentManager.createContextWrapper(parentContext, this);
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return;
    }
  }

  @Override
  public final Context getContext() {
    switch (this.variant) {
      case 0:
      default:
        // Before attach, super.getContext() is null and the flag is still false, so null is
        // returned rather than a wrapper built over a null context.
        if ((super.getContext() == null) && !disableGetContextFix) {
          return null;
        }
        ensureComponentManager();
        return componentContextManager;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    switch (this.variant) {
      case 0:
      default:
        super.onAttach(activity);
        ContextWrapper contextManager = componentContextManager;
        // Fails when the fragment is attached to a second activity while the existing wrapper
        // still points at the first one.
        Preconditions.checkState(
            contextManager == null
                || FragmentComponentManager.findActivity(contextManager) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNecessary();
        return;
    }
  }

  @Override
  public final void onAttach(Context context) {
    switch (this.variant) {
      case 0:
      default:
        super.onAttach(context);
        ensureComponentManager();
        injectIfNecessary();
        return;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    switch (this.variant) {
      case 0:
      default:
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt wrapper, so views inflated for this sheet resolve through the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
  }

  public final FragmentComponentManager getComponentManager() {
    switch (this.variant) {
      case 0:
      default:
        if (componentManager == null) {
          synchronized (componentLock) {
            if (componentManager == null) {
              // The second check inside the lock stops two threads that both saw null from
              // creating two managers.
              componentManager = new FragmentComponentManager(this);
            }
          }
        }
        return componentManager;
    }
  }

  @Override
  public final Object generatedComponent() {
    switch (this.variant) {
      case 0:
      default:
        return getComponentManager().generatedComponent();
    }
  }

  public final void injectIfNecessary() {
    switch (this.variant) {
      case 0:
        if (!injected) {
          injected = true;
          // The unblock request sheet has no members to inject; only the types are checked.
          UnblockRequestDestination entryPoint = (UnblockRequestDestination) generatedComponent();
          UnblockRequestFragment fragment = (UnblockRequestFragment) this;
        }
        return;
      // Any variant other than 0 is treated as the social-media sheet: the cast fails for any
      // other subclass, and mTracker receives the analytics instance from provider49 of the
      // singleton component.
      default:
        if (!injected) {
          injected = true;
          SocialMediaVerificationDestination entryPoint = (SocialMediaVerificationDestination) generatedComponent();
          ((SocialMediaVerificationBottomSheet) this).mTracker =
              (VerificationAnalytics)
                  ((ActivityComponentImpl) entryPoint)
                      .singletonCImpl
                      .provider49
                      .get();
        }
        return;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    switch (this.variant) {
      case 0:
      default:
        // Wraps the fragment's default factory, so view models requested without an explicit
        // factory are built through Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
  }
}
