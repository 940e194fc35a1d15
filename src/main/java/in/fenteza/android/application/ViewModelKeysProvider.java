package in.fenteza.android.application;

import fenteza.android.libs.camcorder.presentation.CamcorderComponent;

import in.fenteza.android.features.home.HomeMarker;
import in.fenteza.android.features.invite.presentation.InviteActions;
import in.fenteza.android.features.onboarding.presentation.OnboardingListener;
import in.fenteza.android.features.sell.presentation.SellListener;

import io.sentry.w2;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the singleton and activity-retained components and reports which view model classes can be
 * built through them.
 */
public final class ViewModelKeysProvider implements
    CamcorderComponent,
    dagger.hilt.android.internal.lifecycle.a,
    dagger.hilt.android.internal.managers.h,
    dagger.hilt.internal.a,
    HomeMarker,
    InviteActions,
    OnboardingListener,
    SellListener {
  public final ViewModelKeysProvider self = this;

  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public ViewModelKeysProvider(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  // Collects the keys of every view model this component can create.
  public final w2 a() {
    // Each key is a fully qualified class name held as a literal string. Renaming or moving a view
    // model class requires updating its string here by hand.
    androidx.camera.camera2.impl.c keysBuilder = new androidx.camera.camera2.impl.c();
    // Names are listed in alphabetical order of simple class name, the same order as the ids 0 to
    // 16 in ViewModelSwitchingProvider.
    keysBuilder.a("in.fenteza.android.features.sell.presentation.features.confirmation.AcknowledgementViewModel");
    keysBuilder.a("fenteza.android.libs.camcorder.presentation.capture.CamcorderViewModel");
    keysBuilder.a("in.fenteza.android.features.sell.presentation.features.duplicate.DuplicatePostViewModel");
    keysBuilder.a("in.fenteza.android.features.invite.presentation.features.InviteViewModel");
    keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionViewModel");
    keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.location.LocationSearchingViewModel");
    keysBuilder.a("in.fenteza.android.features.home.MainActivityViewModel");
    keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.location.ManualLocationViewModel");
    keysBuilder.a("in.fenteza.android.features.MediaProcessorViewModel");
    keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.name.NameViewModel");
    keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.otp.OtpViewModel");
    keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberViewModel");
    keysBuilder.a("in.fenteza.android.features.sell.presentation.features.preview.PostPreviewViewModel");
    keysBuilder.a("in.fenteza.android.features.sell.presentation.features.post2.SellViewModel");
    keysBuilder.a("in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationViewModel");
    keysBuilder.a("in.fenteza.android.features.onboarding.presentation.features.splash.SplashViewModel");
    keysBuilder.a("in.fenteza.android.features.verification.presentation.request.UnblockRequestViewModel");
    List keys = keysBuilder.a;
    // An empty list gets the shared empty set and one name gets a singleton set. Longer lists are
    // copied into a HashSet, so a name added twice counts once. With the 17 names above, the
    // HashSet branch is taken.
    Set set = keys.isEmpty() ? Collections.emptySet()
        : keys.size() == 1 ? Collections.singleton(keys.get(0)) : Collections.unmodifiableSet(new HashSet<>(keys));
    // Both parent components travel with the key set into the returned object.
    androidx.work.impl.model.h viewModelComponentBuilder = new androidx.work.impl.model.h(singletonCImpl, activityRetainedCImpl);
    return new w2(set, viewModelComponentBuilder, 21);
  }
}
