package in.fenteza.android.application;

import androidx.lifecycle.v0;

import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.features.onboarding.data.repositories.ReferralRepository;
import in.fenteza.android.features.onboarding.domain.interactors.RequestOtpInteractor;

/**
 * One instance per view model scope. It owns the SavedStateHandle it was given and one switching
 * provider per view model, with ids 0 to 16.
 */
public final class ViewModelComponentImpl implements dagger.hilt.android.internal.lifecycle.e, dagger.hilt.internal.a {
  public final SingletonComponentImpl singletonCImpl;

  /**
   * Passed to the camcorder, duplicate-post, location-searching, OTP, post-preview and sell view
   * models.
   */
  public final v0 savedStateHandle;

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
      ActivityRetainedComponentImpl activityRetainedCImpl, v0 savedStateHandle) {
    this.singletonCImpl = singletonCImpl;
    this.savedStateHandle = savedStateHandle;
    // Each id must equal the matching case number in ViewModelSwitchingProvider.get(). The
    // providers are created here, but each one builds nothing until get() is called.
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
   * Used by the location-permission and phone-number view models. Each call builds a new
   * RequestOtpInteractor, so those two view models never share one.
   */
  public static RequestOtpInteractor createLocationInteractor(ViewModelComponentImpl viewModelComponent) {
    SingletonComponentImpl singletonComponent = viewModelComponent.singletonCImpl;
    return new RequestOtpInteractor((ReferralRepository) singletonComponent.inputReferralRepositoryProvider.get(), (WebClient) singletonComponent.webClientProvider.get(), androidx.hilt.work.c.a(singletonComponent.applicationModule));
  }
}
