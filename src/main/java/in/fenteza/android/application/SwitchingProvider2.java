/*
 * Builds one view model per get call and chooses its type by the index fixed at construction. The
 * index runs from 0 to 16 and follows the same order as the class-name list in
 * HiltApplicationComponent. Each case pulls dependencies from fields of a singleton component,
 * either the one held directly or the one reached through the view model component. It casts them
 * to the constructor's parameter types and builds any interactor or use case objects it needs
 * fresh. Some cases also pass the view model component's saved state handle.
 */
package in.fenteza.android.application;

import fenteza.android.libs.camcorder.presentation.capture.CamcorderViewModel;

import in.fenteza.android.core.analytics.domain.AnalyticsTracker;
import in.fenteza.android.core.data.repositories.SellConfigRepository;
import in.fenteza.android.core.data.services.LocationLookupService;
import in.fenteza.android.core.data.web.WebRepository;
import in.fenteza.android.core.domain.services.UserService;
import in.fenteza.android.core.domain.usecases.SellConfigUseCase;
import in.fenteza.android.core.domain.web.UserSession;
import in.fenteza.android.core.remoteconfig.RemoteConfig;
import in.fenteza.android.data.repositories.AuthRepository;
import in.fenteza.android.features.MediaProcessorViewModel;
import in.fenteza.android.features.home.MainActivityViewModel;
import in.fenteza.android.features.invite.data.repositories.InviteLinkRepository;
import in.fenteza.android.features.invite.data.repositories.InviteRepository;
import in.fenteza.android.features.invite.presentation.features.InviteViewModel;
import in.fenteza.android.features.onboarding.analytics.OnboardingLocationAnalytics;
import in.fenteza.android.features.onboarding.analytics.OnboardingOtpAnalytics;
import in.fenteza.android.features.onboarding.data.repositories.IpDataSource;
import in.fenteza.android.features.onboarding.data.repositories.LocationDataSource;
import in.fenteza.android.features.onboarding.data.repositories.LoginRepository;
import in.fenteza.android.features.onboarding.data.repositories.ReportingDataSource;
import in.fenteza.android.features.onboarding.domain.interactors.IpLocationInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.LocationLookupInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.LocationSearchUseCase;
import in.fenteza.android.features.onboarding.domain.interactors.LocationUpdateInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.ManualLocationInteractor;
import in.fenteza.android.features.onboarding.domain.interactors.VerifyOtpInteractor;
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
import in.fenteza.android.features.upload.domain.UploadManager;
import in.fenteza.android.features.verification.data.service.VerificationService;
import in.fenteza.android.features.verification.presentation.request.UnblockRequestViewModel;
import in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationViewModel;

import javax.inject.Provider;

public final class SwitchingProvider2 implements Provider {

    /**
     * Supplies savedStateHandle and its own singletonCImpl. It is also the argument to the static
     * createLocationInteractor helper used by cases 4 and 11.
     */
    public final ViewModelComponentImpl componentImpl;
    /**
     * Selects the switch case in get. It is not validated at construction, so an index outside 0
     * to 16 surfaces only when get is first called.
     */
    public final int providerIndex;
    /**
     * Read by every case except 4 and 7, which take all their graph objects from componentImpl.
     */
    public final SingletonComponentImpl singletonImpl;

    /**
     * Stores the three values as given; the two component references are not compared or checked
     * for null.
     */
    public SwitchingProvider2(SingletonComponentImpl singletonImpl, ViewModelComponentImpl componentImpl, int providerIndex) {
        this.singletonImpl = singletonImpl;
        this.componentImpl = componentImpl;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        // Cases mix this.singletonImpl with componentImpl.singletonCImpl. If the two differ, one
        // view model draws objects from two graphs.
        ViewModelComponentImpl viewModelComponent = this.componentImpl;
        // Each provider result below is cast to the constructor's parameter type. A provider that
        // yields another type throws ClassCastException inside get, not when this provider is
        // created.
        SingletonComponentImpl singleton = this.singletonImpl;
        // Example: an instance made with index 3 returns a new InviteViewModel on every call,
        // built from inviteRepository and inviteDataRepository. Two calls give two distinct view
        // models; whether their repositories are shared depends on those providers.
        switch (this.providerIndex) {
            case 0:
                return new AcknowledgementViewModel((UserService) singleton.coreServices.get());
            case 1:
                // Cases 1, 2, 5, 10, 12 and 13 all read the same savedStateHandle field of the
                // view model component, so each receives whatever that field holds at call time.
                return new CamcorderViewModel(viewModelComponent.savedStateHandle, androidx.hilt.work.c.a(singleton.applicationContextModule));
            case 2:
                // Takes six arguments in a fixed order. contentUrl is cast to String, and the
                // saved state handle goes last, unlike case 1 where it comes first.
                return new DuplicatePostViewModel((UserSession) singleton.webService.get(), (RemoteConfig) singleton.remoteConfig.get(), (SellService) singleton.sellServices.get(), androidx.hilt.work.c.a(singleton.applicationContextModule), (String) singleton.contentUrl.get(), viewModelComponent.savedStateHandle);
            case 3:
                return new InviteViewModel((InviteRepository) singleton.inviteRepository.get(), (InviteLinkRepository) singleton.inviteDataRepository.get());
            case 4:
                SingletonComponentImpl permissionSingleton = viewModelComponent.singletonCImpl;
                // Every graph object here comes from componentImpl.singletonCImpl, and a new
                // IpLocationInteractor is built per call. The second argument comes from the
                // static helper, which is given the whole view model component.
                return new LocationPermissionViewModel(new IpLocationInteractor((IpDataSource) permissionSingleton.locationRepository.get(), (UserSession) permissionSingleton.webService.get()), ViewModelComponentImpl.createLocationInteractor(viewModelComponent));
            case 5:
                SingletonComponentImpl searchSingleton = viewModelComponent.singletonCImpl;
                // Two separate LocationLookupInteractor instances are built from the same two
                // sources: one wrapped inside LocationSearchUseCase, the other passed directly.
                // Editing one constructor call does not change the other.
                LocationSearchUseCase locationSearchUseCase = new LocationSearchUseCase(new LocationLookupInteractor((LocationDataSource) searchSingleton.onboardingRepository.get(), (UserSession) searchSingleton.webService.get()));
                SingletonComponentImpl lookupSingleton = viewModelComponent.singletonCImpl;
                LocationLookupInteractor locationLookupInteractor = new LocationLookupInteractor((LocationDataSource) lookupSingleton.onboardingRepository.get(), (UserSession) lookupSingleton.webService.get());
                SingletonComponentImpl updateSingleton = viewModelComponent.singletonCImpl;
                // All three locals above are viewModelComponent.singletonCImpl, while the remaining
                // arguments come from this.singletonImpl.
                return new LocationSearchingViewModel(locationSearchUseCase, locationLookupInteractor, new LocationUpdateInteractor((LocationDataSource) updateSingleton.onboardingRepository.get(), (UserSession) updateSingleton.webService.get()), (ReportingDataSource) singleton.onboardingDataSource.get(), (OnboardingLocationAnalytics) singleton.onboardingAnalytics.get(), viewModelComponent.savedStateHandle);
            case 6:
                // Takes seven arguments, all from this.singletonImpl; UserService and UserSession
                // come from the distinct fields coreServices and webService.
                return new MainActivityViewModel((AuthRepository) singleton.dataRepository.get(), androidx.hilt.work.c.a(singleton.applicationContextModule), (UploadManager) singleton.uploadService.get(), (UserService) singleton.coreServices.get(), (AnalyticsTracker) singleton.analyticsService.get(), (UserSession) singleton.webService.get(), (WebRepository) singleton.webDataSource.get());
            case 7:
                SingletonComponentImpl manualLocationSingleton = viewModelComponent.singletonCImpl;
                // Both the lookup service and the application-context argument come from
                // componentImpl.singletonCImpl. Case 8, by contrast, draws the same module from
                // this.singletonImpl.
                return new ManualLocationViewModel(new ManualLocationInteractor((LocationLookupService) manualLocationSingleton.locationService.get(), androidx.hilt.work.c.a(manualLocationSingleton.applicationContextModule)));
            case 8:
                return new MediaProcessorViewModel(androidx.hilt.work.c.a(singleton.applicationContextModule), (UploadManager) singleton.uploadService.get(), (UserSession) singleton.webService.get());
            case 9:
                return new NameViewModel(androidx.hilt.work.c.a(singleton.applicationContextModule), (LocationDataSource) singleton.onboardingRepository.get(), (UserSession) singleton.webService.get());
            case 10:
                // The nested VerifyOtpInteractor takes its four objects from
                // componentImpl.singletonCImpl. The view model's own arguments, including another
                // authRepository and webService lookup, come from this.singletonImpl.
                // analyticsService and analyticsTracker are both cast to AnalyticsTracker, so
                // swapping their positions would still compile; their order must match the
                // constructor's parameters.
                return new OtpViewModel((OnboardingOtpAnalytics) singleton.onboardingTrackers.get(), new VerifyOtpInteractor((LoginRepository) viewModelComponent.singletonCImpl.authRepository.get(), (UserService) viewModelComponent.singletonCImpl.coreServices.get(), (WebRepository) viewModelComponent.singletonCImpl.webDataSource.get(), (UserSession) viewModelComponent.singletonCImpl.webService.get()), (LoginRepository) singleton.authRepository.get(), (ReportingDataSource) singleton.onboardingDataSource.get(), (UserSession) singleton.webService.get(), (AnalyticsTracker) singleton.analyticsService.get(), (AnalyticsTracker) singleton.analyticsTracker.get(), viewModelComponent.savedStateHandle);
            case 11:
                // The same two AnalyticsTracker arguments appear here in the same order as in case
                // 10. The location interactor comes from the helper shared with case 4.
                return new PhoneNumberViewModel((LoginRepository) singleton.authRepository.get(), (UserSession) singleton.webService.get(), (WebRepository) singleton.webDataSource.get(), ViewModelComponentImpl.createLocationInteractor(viewModelComponent), (AnalyticsTracker) singleton.analyticsService.get(), (AnalyticsTracker) singleton.analyticsTracker.get(), androidx.hilt.work.c.a(singleton.applicationContextModule));
            case 12:
                return new PostPreviewViewModel((SellService) singleton.sellServices.get(), androidx.hilt.work.c.a(singleton.applicationContextModule), viewModelComponent.savedStateHandle);
            case 13:
                SingletonComponentImpl sellSingleton = viewModelComponent.singletonCImpl;
                // Only the nested SellConfigUseCase uses componentImpl.singletonCImpl;
                // sellServices, coreServices and remoteConfig come from this.singletonImpl.
                return new SellViewModel((SellService) singleton.sellServices.get(), new SellConfigUseCase((SellConfigRepository) sellSingleton.sellRepository.get(), (UserSession) sellSingleton.webService.get()), (UserService) singleton.coreServices.get(), (RemoteConfig) singleton.remoteConfig.get(), androidx.hilt.work.c.a(singleton.applicationContextModule), viewModelComponent.savedStateHandle);
            case 14:
                // Takes no saved state handle or context; all three arguments come from
                // this.singletonImpl.
                return new SocialMediaVerificationViewModel((UserService) singleton.coreServices.get(), (VerificationService) singleton.verificationService.get(), (RemoteConfig) singleton.remoteConfig.get());
            case 15:
                return new SplashViewModel((UserSession) singleton.webService.get(), (WebRepository) singleton.webDataSource.get(), androidx.hilt.work.c.a(singleton.applicationContextModule));
            case 16:
                return new UnblockRequestViewModel((VerificationService) singleton.verificationService.get(), (UploadManager) singleton.uploadService.get(), androidx.hilt.work.c.a(singleton.applicationContextModule));
            default:
                // Any index outside 0 to 16, such as 17 or -1, throws an AssertionError carrying
                // the index, and it does so on every call to get.
                throw new AssertionError(this.providerIndex);
        }
    }
}
