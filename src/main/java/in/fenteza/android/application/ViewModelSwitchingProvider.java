/*
 * Creates one view model per get call, choosing the class by the id fixed at construction.
 * ViewModelComponentImpl makes one instance for each id from 0 to 16. get reads bindings from the
 * singleton component's provider fields and builds any interactor or use case a constructor needs
 * on the spot. It takes the SavedStateHandle from the owning ViewModelComponentImpl. Nothing is
 * cached, so each call returns a new object.
 */
package in.fenteza.android.application;

import fenteza.android.libs.camcorder.presentation.capture.CamcorderViewModel;

import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.core.data.services.MmiCredentialsService;
import in.fenteza.android.core.data.web.AuthTokenStore;
import in.fenteza.android.core.domain.services.CredentialsSink;
import in.fenteza.android.core.domain.usecases.FetchUsersUseCase;
import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.core.remoteconfig.RemoteConfigManager;
import in.fenteza.android.features.MediaProcessorViewModel;
import in.fenteza.android.features.home.MainActivityViewModel;
import in.fenteza.android.features.invite.data.repositories.ContactReader;
import in.fenteza.android.features.invite.data.repositories.InviteRepository;
import in.fenteza.android.features.invite.presentation.features.InviteViewModel;
import in.fenteza.android.features.onboarding.analytics.OnboardingEventTracker;
import in.fenteza.android.features.onboarding.analytics.OnboardingTracker;
import in.fenteza.android.features.onboarding.data.repositories.AuthRepository;
import in.fenteza.android.features.onboarding.data.repositories.LocationRepository;
import in.fenteza.android.features.onboarding.data.repositories.PhoneRepository;
import in.fenteza.android.features.onboarding.data.repositories.SettingsRepository;
import in.fenteza.android.features.onboarding.domain.interactors.AutosuggestInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.PlaceDetailInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.OnboardingOtpInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.UserDataInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.ProIpInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.UserLookupInteractor;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionViewModel;
import in.fenteza.android.features.onboarding.presentation.features.location.LocationSearchingViewModel;
import in.fenteza.android.features.onboarding.presentation.features.location.ManualLocationViewModel;
import in.fenteza.android.features.onboarding.presentation.features.name.NameViewModel;
import in.fenteza.android.features.onboarding.presentation.features.otp.OtpViewModel;
import in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberViewModel;
import in.fenteza.android.features.onboarding.presentation.features.splash.SplashViewModel;
import in.fenteza.android.features.sell.domain.services.SellService;
import in.fenteza.android.features.sell.presentation.features.confirmation.AcknowledgementViewModel;
import in.fenteza.android.features.sell.presentation.features.duplicate.DuplicatePostViewModel;
import in.fenteza.android.features.sell.presentation.features.post2.SellViewModel;
import in.fenteza.android.features.sell.presentation.features.preview.PostPreviewViewModel;
import in.fenteza.android.features.upload.domain.UploadRepository;
import in.fenteza.android.features.verification.data.service.VerificationRepository;
import in.fenteza.android.features.verification.presentation.request.UnblockRequestViewModel;
import in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationViewModel;

public final class ViewModelSwitchingProvider implements javax.inject.Provider {
  /**
   * Source of every provider field read in get.
   */
  public final SingletonComponentImpl singletonImpl;

  /**
   * Supplies savedStateHandle and is the argument handed to createLocationInteractor.
   */
  public final ViewModelComponentImpl viewModelImpl;

  /**
   * Selects the case in get. It must be 0 to 16 and agree with the class name under which
   * ViewModelComponentImpl files this provider.
   */
  public final int viewModelId;

  public ViewModelSwitchingProvider(SingletonComponentImpl singletonImpl,
      ViewModelComponentImpl viewModelImpl, int viewModelId) {
    this.singletonImpl = singletonImpl;
    this.viewModelImpl = viewModelImpl;
    this.viewModelId = viewModelId;
  }

  @Override
  public final Object get() {
    // Constructor arguments are matched by position, and several share a type: two
    // AnalyticsService values in ids 10 and 11, WebClient in many cases. Swapping two providers in
    // a call still compiles but hands over the wrong object.
    switch (viewModelId) {
      case 0: // in.fenteza.android.features.sell.presentation.features.confirmation.AcknowledgementViewModel
        return new AcknowledgementViewModel((CredentialsSink) singletonImpl.credentialsSinkProvider.get());

      case 1: // fenteza.android.libs.camcorder.presentation.capture.CamcorderViewModel
        // Takes only the shared handle and the application module value, nothing from the
        // singleton's provider fields.
        return new CamcorderViewModel(viewModelImpl.savedStateHandle, androidx.hilt.work.c.a(singletonImpl.applicationModule));

      case 2: // in.fenteza.android.features.sell.presentation.features.duplicate.DuplicatePostViewModel
        // bucketNameProvider is read as a plain String between the application module value and
        // the handle; its position has to be kept.
        return new DuplicatePostViewModel((WebClient) singletonImpl.webClientProvider.get(), (RemoteConfigManager) singletonImpl.remoteConfigManagerProvider.get(), (SellService) singletonImpl.sellServiceProvider.get(), androidx.hilt.work.c.a(singletonImpl.applicationModule), (String) singletonImpl.bucketNameProvider.get(), viewModelImpl.savedStateHandle);

      case 3: // in.fenteza.android.features.invite.presentation.features.InviteViewModel
        return new InviteViewModel((ContactReader) singletonImpl.contactRepositoryProvider.get(), (InviteRepository) singletonImpl.bindInviteDataSource.get());

      case 4: // in.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionViewModel
        // A new ProIpInteractor is built for each view model from the phone repository and the web
        // client. The second argument is a RequestOtpInteractor from createLocationInteractor.
        return new LocationPermissionViewModel(new ProIpInteractor((PhoneRepository) singletonImpl.proIpRepositoryImplProvider.get(), (WebClient) singletonImpl.webClientProvider.get()), ViewModelComponentImpl.createLocationInteractor(viewModelImpl));

      case 5: // in.fenteza.android.features.onboarding.presentation.features.location.LocationSearchingViewModel
        // Three interactors are built, each from the location repository and the web client. One
        // UserDataInteractor goes inside PlaceDetailInteractor and a second, separate one is
        // passed directly, so the view model holds two distinct instances. The location and web
        // client providers are each read three times here.
        return new LocationSearchingViewModel(new PlaceDetailInteractor(new UserDataInteractor((LocationRepository) singletonImpl.locationRepositoryImplProvider.get(), (WebClient) singletonImpl.webClientProvider.get())), new UserDataInteractor((LocationRepository) singletonImpl.locationRepositoryImplProvider.get(), (WebClient) singletonImpl.webClientProvider.get()), new UserLookupInteractor((LocationRepository) singletonImpl.locationRepositoryImplProvider.get(), (WebClient) singletonImpl.webClientProvider.get()), (SettingsRepository) singletonImpl.settingsRepositoryImplProvider.get(), (OnboardingTracker) singletonImpl.onboardingTrackerImplProvider.get(), viewModelImpl.savedStateHandle);

      case 6: // in.fenteza.android.features.home.MainActivityViewModel
        // Takes analyticsServiceImplProvider as its only AnalyticsService, unlike ids 10 and 11,
        // which take both services.
        return new MainActivityViewModel(androidx.hilt.work.c.a(singletonImpl.applicationModule), (UploadRepository) singletonImpl.uploadRepositoryImplProvider.get(), (CredentialsSink) singletonImpl.credentialsSinkProvider.get(), (AnalyticsService) singletonImpl.analyticsServiceImplProvider.get(), (WebClient) singletonImpl.webClientProvider.get(), (AuthTokenStore) singletonImpl.authTokenStoreProvider.get());

      case 7: // in.fenteza.android.features.onboarding.presentation.features.location.ManualLocationViewModel
        // A new AutosuggestInteractor is made with the credentials service and the application
        // module value.
        return new ManualLocationViewModel(new AutosuggestInteractor((MmiCredentialsService) singletonImpl.mmiCredentialsServiceProvider.get(), androidx.hilt.work.c.a(singletonImpl.applicationModule)));

      case 8: // in.fenteza.android.features.MediaProcessorViewModel
        return new MediaProcessorViewModel(androidx.hilt.work.c.a(singletonImpl.applicationModule), (UploadRepository) singletonImpl.uploadRepositoryImplProvider.get(), (WebClient) singletonImpl.webClientProvider.get());

      case 9: // in.fenteza.android.features.onboarding.presentation.features.name.NameViewModel
        return new NameViewModel(androidx.hilt.work.c.a(singletonImpl.applicationModule), (LocationRepository) singletonImpl.locationRepositoryImplProvider.get(), (WebClient) singletonImpl.webClientProvider.get());

      case 10: // in.fenteza.android.features.onboarding.presentation.features.otp.OtpViewModel
        // authRepositoryImplProvider and webClientProvider are each read twice: once for the
        // OnboardingOtpInteractor and once for the view model itself. The two AnalyticsService
        // arguments come in the order analyticsServiceImplProvider, then
        // googleAnalyticsServiceProvider.
        return new OtpViewModel((OnboardingEventTracker) singletonImpl.onboardingEventTrackerImplProvider.get(), new OnboardingOtpInteractor((AuthRepository) singletonImpl.authRepositoryImplProvider.get(), (CredentialsSink) singletonImpl.credentialsSinkProvider.get(), (AuthTokenStore) singletonImpl.authTokenStoreProvider.get(), (WebClient) singletonImpl.webClientProvider.get()), (AuthRepository) singletonImpl.authRepositoryImplProvider.get(), (SettingsRepository) singletonImpl.settingsRepositoryImplProvider.get(), (WebClient) singletonImpl.webClientProvider.get(), (AnalyticsService) singletonImpl.analyticsServiceImplProvider.get(), (AnalyticsService) singletonImpl.googleAnalyticsServiceProvider.get(), viewModelImpl.savedStateHandle);

      case 11: // in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberViewModel
        // Same AnalyticsService order as id 10. The RequestOtpInteractor comes from
        // createLocationInteractor, as for id 4.
        return new PhoneNumberViewModel((AuthRepository) singletonImpl.authRepositoryImplProvider.get(), (WebClient) singletonImpl.webClientProvider.get(), (AuthTokenStore) singletonImpl.authTokenStoreProvider.get(), ViewModelComponentImpl.createLocationInteractor(viewModelImpl), (AnalyticsService) singletonImpl.analyticsServiceImplProvider.get(), (AnalyticsService) singletonImpl.googleAnalyticsServiceProvider.get(), androidx.hilt.work.c.a(singletonImpl.applicationModule));

      case 12: // in.fenteza.android.features.sell.presentation.features.preview.PostPreviewViewModel
        return new PostPreviewViewModel((SellService) singletonImpl.sellServiceProvider.get(), androidx.hilt.work.c.a(singletonImpl.applicationModule), viewModelImpl.savedStateHandle);

      case 13: // in.fenteza.android.features.sell.presentation.features.post2.SellViewModel
        // FetchUsersUseCase takes usersRepositoryProvider cast to the core data AuthRepository.
        // That type differs from the onboarding AuthRepository used by ids 10 and 11, and only the
        // full name in the cast tells them apart.
        return new SellViewModel((SellService) singletonImpl.sellServiceProvider.get(), new FetchUsersUseCase((in.fenteza.android.core.data.repositories.AuthRepository) singletonImpl.usersRepositoryProvider.get(), (WebClient) singletonImpl.webClientProvider.get()), (CredentialsSink) singletonImpl.credentialsSinkProvider.get(), (RemoteConfigManager) singletonImpl.remoteConfigManagerProvider.get(), androidx.hilt.work.c.a(singletonImpl.applicationModule), viewModelImpl.savedStateHandle);

      case 14: // in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationViewModel
        // Takes neither the application module value nor the handle.
        return new SocialMediaVerificationViewModel((CredentialsSink) singletonImpl.credentialsSinkProvider.get(), (VerificationRepository) singletonImpl.verificationRepositoryImplProvider.get(), (RemoteConfigManager) singletonImpl.remoteConfigManagerProvider.get());

      case 15: // in.fenteza.android.features.onboarding.presentation.features.splash.SplashViewModel
        return new SplashViewModel((WebClient) singletonImpl.webClientProvider.get(), (AuthTokenStore) singletonImpl.authTokenStoreProvider.get(), androidx.hilt.work.c.a(singletonImpl.applicationModule));

      case 16: // in.fenteza.android.features.verification.presentation.request.UnblockRequestViewModel
        return new UnblockRequestViewModel((VerificationRepository) singletonImpl.verificationRepositoryImplProvider.get(), (UploadRepository) singletonImpl.uploadRepositoryImplProvider.get(), androidx.hilt.work.c.a(singletonImpl.applicationModule));

      // Reached for any id outside 0 to 16; the id becomes the error's message.
      default: throw new AssertionError(viewModelId);
    }
  }
}
