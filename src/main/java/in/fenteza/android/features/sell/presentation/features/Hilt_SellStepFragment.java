/*
 * The component context must exist before injection, so both onAttach overloads create it first.
 * generatedComponent builds the component manager lazily under a lock. inject casts that component
 * to the variant's marker interface and then to ActivityComponentImpl to pull singleton providers.
 * Once set, the context wrapper and the injected flag stay for the fragment's life.
 */
package in.fenteza.android.features.sell.presentation.features;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import in.fenteza.android.application.ActivityComponentImpl;
import in.fenteza.android.application.SingletonComponentImpl;
import in.fenteza.android.features.sell.analytics.DuplicatePostAnalytics;
import in.fenteza.android.features.sell.analytics.PostTypeAnalytics;
import in.fenteza.android.features.sell.presentation.features.duplicate.DuplicatePostDestination;
import in.fenteza.android.features.sell.presentation.features.duplicate.DuplicatePostFragment;
import in.fenteza.android.features.sell.presentation.features.preview.PostPreviewFragment;
import in.fenteza.android.features.sell.presentation.features.preview.PostPreviewMarker;

/**
 * Shared Hilt base of the sell flow's later screens: variant 0 is the duplicate-post screen, 1 the
 * post preview. It wraps the context in the fragment component, injects the screen's fields on the
 * first attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SellStepFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Being volatile, together with componentLock, gives double-checked creation: at most one
   * manager exists even if threads race.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  /**
   * Never reset, so a later attach of the same instance does not inject again.
   */
  private boolean injected = false;
  /**
   * A value of 0 requires this to be a DuplicatePostFragment, and any other value a
   * PostPreviewFragment; otherwise inject throws ClassCastException.
   */
  private final int variant;

  public Hilt_SellStepFragment(int variant) {
    this.variant = variant;
  }

  private void ensureComponentContext() {
    // Created once from the first host context; later calls keep it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null unless the fix was read as disabled, in which case the
    // kept wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity fails here, since the kept wrapper still points at the
    // old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // AndroidX calls onAttach(Context) and, with an activity host, onAttach(Activity) too; the
    // injected flag keeps injection to one pass.
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context so views inflated for this fragment get
    // Hilt's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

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

  private void inject() {
    if (injected) return;
    // Set before injecting, so the second onAttach call returns at once.
    injected = true;
    if (variant == 0) {
      DuplicatePostDestination component = (DuplicatePostDestination) generatedComponent();
      // The fields come from the singleton component's providers, reached through
      // ActivityComponentImpl.
      SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonCImpl;
      ((DuplicatePostFragment) this).tracker = (DuplicatePostAnalytics) singleton.provider47.get();
    } else {
      PostPreviewMarker component = (PostPreviewMarker) generatedComponent();
      SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonCImpl;
      PostPreviewFragment fragment = (PostPreviewFragment) this;
      fragment.mTracker = (PostTypeAnalytics) singleton.provider48.get();
      fragment.gson = (Gson) singleton.provider24.get();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's own default factory, which Hilt falls back to for view models it does
    // not inject.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
