/*
 * Fragment-level component: ViewModelKeysProvider.fragmentComponentBuilder creates a new one on
 * each build call, passing in the singleton component and itself. It keeps both references. It
 * answers Hilt's fragment entry point for view model factories by asking that
 * ViewModelKeysProvider. As a result, a fragment's view models are keyed and built exactly as its
 * activity's are, from the same seventeen class names and the same kind of ViewModelComponentImpl
 * builder.
 */
package in.fenteza.android.application;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fenteza.android.libs.camcorder.presentation.capture.CaptureContract;

import in.fenteza.android.features.invite.presentation.features.InviteFragmentComponent;
import in.fenteza.android.features.nowebview.NoWebViewFallbackContract;
import in.fenteza.android.features.onboarding.presentation.features.autologin.AutoLoginListener;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationCallbacks;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationFragmentDirections;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationNavigation;
import in.fenteza.android.features.onboarding.presentation.features.name.NameFragmentDirections;
import in.fenteza.android.features.onboarding.presentation.features.otp.OtpNavigationActions;
import in.fenteza.android.features.onboarding.presentation.features.otp.OtpNavigationDirections;
import in.fenteza.android.features.onboarding.presentation.features.phone.PhoneFragmentCallbacks;
import in.fenteza.android.features.onboarding.presentation.features.splash.SplashCallbacks;
import in.fenteza.android.features.sell.presentation.features.duplicate.DuplicatePostDestination;
import in.fenteza.android.features.sell.presentation.features.post2.SellFragmentDestination;
import in.fenteza.android.features.sell.presentation.features.preview.PostPreviewMarker;
import in.fenteza.android.features.verification.presentation.request.UnblockRequestDestination;
import in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationDestination;

public final class ActivityComponentImpl implements FragmentComponent, CaptureContract,
    DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.a, InviteFragmentComponent, NoWebViewFallbackContract, AutoLoginListener,
    LocationCallbacks, LocationFragmentDirections, LocationNavigation, NameFragmentDirections,
    OtpNavigationDirections, OtpNavigationActions, PhoneFragmentCallbacks, SplashCallbacks,
    DuplicatePostDestination, SellFragmentDestination, PostPreviewMarker,
    UnblockRequestDestination, SocialMediaVerificationDestination {
  /**
   * The same SingletonComponentImpl that built the enclosing ViewModelKeysProvider; passed along
   * unchanged.
   */
  public final SingletonComponentImpl singletonCImpl;

  /**
   * Holds the ViewModelKeysProvider, the activity-level component, whose fragmentComponentBuilder
   * created this object; the field name does not reflect that type.
   */
  public final ViewModelKeysProvider activityRetainedCImpl;

  public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
      ViewModelKeysProvider activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * Delegates without caching. Each call runs ViewModelKeysProvider.getHiltInternalFactoryFactory
   * again, which builds a new 17-entry key map and a new ViewModelComponentBuilder.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityRetainedCImpl.getHiltInternalFactoryFactory();
  }
}
