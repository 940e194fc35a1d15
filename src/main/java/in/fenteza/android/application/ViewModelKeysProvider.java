/*
 * Activity-level component, built by ActivityRetainedComponentImpl's activity builder. It knows
 * which view models Hilt can create and how to make fragment components.
 * getHiltInternalFactoryFactory pairs the class names of seventeen view models with a builder for
 * ViewModelComponentImpl. fragmentComponentBuilder creates ActivityComponentImpl objects that
 * point back here, so fragments reuse the same view model setup. The singleton and retained
 * components it holds are passed unchanged to everything it builds.
 */
package in.fenteza.android.application;

import fenteza.android.libs.camcorder.presentation.CamcorderComponent;

import in.fenteza.android.features.home.HomeMarker;
import in.fenteza.android.features.invite.presentation.InviteActions;
import in.fenteza.android.features.onboarding.presentation.OnboardingListener;
import in.fenteza.android.features.sell.presentation.SellListener;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;

public final class ViewModelKeysProvider implements
    ActivityComponent,
    CamcorderComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.a,
    HomeMarker,
    InviteActions,
    OnboardingListener,
    SellListener {
  public final ViewModelKeysProvider self = this;

  public final SingletonComponentImpl singletonCImpl;

  /**
   * The retained component that built this one; it is handed to every ViewModelComponentImpl this
   * object builds.
   */
  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public ViewModelKeysProvider(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  // Collects the keys of every view model this component can create.
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // A new map is built on each call, including every call delegated from ActivityComponentImpl.
    // All values are true, so only the key set decides whether a class is made through the builder
    // below. The names must match those in ViewModelComponentImpl.getHiltViewModelMap; a class
    // listed here but absent there has no provider to build it.
    HashMap<String, Boolean> keysBuilder = new HashMap<>();
    keysBuilder.put("in.fenteza.android.features.sell.presentation.features.confirmation.AcknowledgementViewModel", true);
    keysBuilder.put("fenteza.android.libs.camcorder.presentation.capture.CamcorderViewModel", true);
    keysBuilder.put("in.fenteza.android.features.sell.presentation.features.duplicate.DuplicatePostViewModel", true);
    keysBuilder.put("in.fenteza.android.features.invite.presentation.features.InviteViewModel", true);
    keysBuilder.put("in.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionViewModel", true);
    keysBuilder.put("in.fenteza.android.features.onboarding.presentation.features.location.LocationSearchingViewModel", true);
    keysBuilder.put("in.fenteza.android.features.home.MainActivityViewModel", true);
    keysBuilder.put("in.fenteza.android.features.onboarding.presentation.features.location.ManualLocationViewModel", true);
    keysBuilder.put("in.fenteza.android.features.MediaProcessorViewModel", true);
    keysBuilder.put("in.fenteza.android.features.onboarding.presentation.features.name.NameViewModel", true);
    keysBuilder.put("in.fenteza.android.features.onboarding.presentation.features.otp.OtpViewModel", true);
    keysBuilder.put("in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberViewModel", true);
    keysBuilder.put("in.fenteza.android.features.sell.presentation.features.preview.PostPreviewViewModel", true);
    keysBuilder.put("in.fenteza.android.features.sell.presentation.features.post2.SellViewModel", true);
    keysBuilder.put("in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationViewModel", true);
    keysBuilder.put("in.fenteza.android.features.onboarding.presentation.features.splash.SplashViewModel", true);
    keysBuilder.put("in.fenteza.android.features.verification.presentation.request.UnblockRequestViewModel", true);
    // A view model class asked for by its name; any other class goes to the default factory.
    ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder() {
      // Set by savedStateHandle before build; stays null if that call is skipped.
      SavedStateHandle savedStateHandle;

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        savedStateHandle = handle;
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
      }

      // A new ViewModelComponentImpl, and so a new set of seventeen providers, per build; the
      // captured handle goes into it.
      @Override
      public ViewModelComponent build() {
        return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
      }
    };
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keysBuilder), viewModelComponentBuilder);
  }

  /**
   * The fragment is dropped. Each build returns a new ActivityComponentImpl that shares this
   * object and the singleton, and that is how fragments reach getHiltInternalFactoryFactory above.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
      }

      @Override
      public FragmentComponent build() {
        return new ActivityComponentImpl(singletonCImpl, ViewModelKeysProvider.this);
      }
    };
  }
}
