/*
 * Per-view-model component that turns a view model class into a new instance.
 * ViewModelKeysProvider's builder creates one with the singleton component and the
 * SavedStateHandle of the view model being made. The constructor sets up seventeen
 * ViewModelSwitchingProvider objects, ids 0 to 16, which read the handle and the singleton
 * providers when asked. Hilt's view model factory gets those providers through
 * getHiltViewModelMap. createLocationInteractor builds the RequestOtpInteractor that two of the
 * view models need.
 */
package in.fenteza.android.application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.features.onboarding.data.repositories.ReferralRepository;
import in.fenteza.android.features.onboarding.domain.interactors.RequestOtpInteractor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ViewModelComponentImpl implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.a {
  /**
   * Source of every shared binding the switching providers read.
   */
  public final SingletonComponentImpl singletonCImpl;

  /**
   * The handle given to the builder; the view models with ids 1, 2, 5, 10, 12 and 13 receive it.
   * It is null if the builder's savedStateHandle method was never called.
   */
  public final SavedStateHandle savedStateHandle;

  public ViewModelSwitchingProvider acknowledgementViewModelProvider;

  public ViewModelSwitchingProvider camcorderViewModelProvider;

  public ViewModelSwitchingProvider duplicatePostViewModelProvider;

  public ViewModelSwitchingProvider inviteViewModelProvider;

  public ViewModelSwitchingProvider locationPermissionViewModelProvider;

  public ViewModelSwitchingProvider locationSearchingViewModelProvider;

  public ViewModelSwitchingProvider mainActivityViewModelProvider;

  public ViewModelSwitchingProvider manualLocationViewModelProvider;

  public ViewModelSwitchingProvider mediaProcessorViewModelProvider;

  public ViewModelSwitchingProvider nameViewModelProvider;

  public ViewModelSwitchingProvider otpViewModelProvider;

  public ViewModelSwitchingProvider phoneNumberViewModelProvider;

  public ViewModelSwitchingProvider postPreviewViewModelProvider;

  public ViewModelSwitchingProvider sellViewModelProvider;

  public ViewModelSwitchingProvider socialMediaVerificationViewModelProvider;

  public ViewModelSwitchingProvider splashViewModelProvider;

  public ViewModelSwitchingProvider unblockRequestViewModelProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
    // The retained component argument is not kept; only the singleton and the handle are stored.
    this.singletonCImpl = singletonCImpl;
    this.savedStateHandle = savedStateHandle;
    // Each provider is created once per component, but its get builds a fresh view model every
    // time. The id must match the case in ViewModelSwitchingProvider.get; an id outside 0 to 16
    // throws AssertionError there.
    this.acknowledgementViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 0);
    this.camcorderViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 1);
    this.duplicatePostViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 2);
    this.inviteViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 3);
    this.locationPermissionViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 4);
    this.locationSearchingViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 5);
    this.mainActivityViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 6);
    this.manualLocationViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 7);
    this.mediaProcessorViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 8);
    this.nameViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 9);
    this.otpViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 10);
    this.phoneNumberViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 11);
    this.postPreviewViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 12);
    this.sellViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 13);
    this.socialMediaVerificationViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 14);
    this.splashViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 15);
    this.unblockRequestViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 16);
  }

  /**
   * The view model factory's map: each view model class name to its provider, ids 0 to 16 in the
   * order of ViewModelKeysProvider's keys.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // Keys are class-name strings, and LazyClassKeyMap lets the factory look providers up by
    // Class. A key that differs from the view model's fully qualified name leaves that view model
    // without a provider. Each name must also be in ViewModelKeysProvider's key list for the
    // factory to send that class here.
    Map providers = new HashMap<String, javax.inject.Provider>();
    providers.put("in.fenteza.android.features.sell.presentation.features.confirmation.AcknowledgementViewModel", acknowledgementViewModelProvider);
    providers.put("fenteza.android.libs.camcorder.presentation.capture.CamcorderViewModel", camcorderViewModelProvider);
    providers.put("in.fenteza.android.features.sell.presentation.features.duplicate.DuplicatePostViewModel", duplicatePostViewModelProvider);
    providers.put("in.fenteza.android.features.invite.presentation.features.InviteViewModel", inviteViewModelProvider);
    providers.put("in.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionViewModel", locationPermissionViewModelProvider);
    providers.put("in.fenteza.android.features.onboarding.presentation.features.location.LocationSearchingViewModel", locationSearchingViewModelProvider);
    providers.put("in.fenteza.android.features.home.MainActivityViewModel", mainActivityViewModelProvider);
    providers.put("in.fenteza.android.features.onboarding.presentation.features.location.ManualLocationViewModel", manualLocationViewModelProvider);
    providers.put("in.fenteza.android.features.MediaProcessorViewModel", mediaProcessorViewModelProvider);
    providers.put("in.fenteza.android.features.onboarding.presentation.features.name.NameViewModel", nameViewModelProvider);
    providers.put("in.fenteza.android.features.onboarding.presentation.features.otp.OtpViewModel", otpViewModelProvider);
    providers.put("in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberViewModel", phoneNumberViewModelProvider);
    providers.put("in.fenteza.android.features.sell.presentation.features.preview.PostPreviewViewModel", postPreviewViewModelProvider);
    providers.put("in.fenteza.android.features.sell.presentation.features.post2.SellViewModel", sellViewModelProvider);
    providers.put("in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationViewModel", socialMediaVerificationViewModelProvider);
    providers.put("in.fenteza.android.features.onboarding.presentation.features.splash.SplashViewModel", splashViewModelProvider);
    providers.put("in.fenteza.android.features.verification.presentation.request.UnblockRequestViewModel", unblockRequestViewModelProvider);
    // A new map is built on every call, but the providers inside it are the same seventeen objects
    // each time.
    return LazyClassKeyMap.of(providers);
  }

  /** No view model here takes assisted arguments. */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

  /**
   * Builds a new RequestOtpInteractor on each call from the referral repository, the web client
   * and the application module value; it reads only the singleton side, never the handle. The view
   * models with ids 4 and 11 use it, through the viewModelImpl of their switching provider.
   */
  public static RequestOtpInteractor createLocationInteractor(ViewModelComponentImpl viewModelComponent) {
    SingletonComponentImpl singletonComponent = viewModelComponent.singletonCImpl;
    return new RequestOtpInteractor((ReferralRepository) singletonComponent.inputReferralRepositoryProvider.get(), (WebClient) singletonComponent.webClientProvider.get(), androidx.hilt.work.c.a(singletonComponent.applicationModule));
  }
}
