/*
 * Application-wide component that holds its bindings as Provider fields and builds the narrower
 * components from itself. The constructor fills the fields, each paired with a numeric binding id.
 * Other classes read those fields directly: HiltFentezaApplication for worker factories and
 * Sherlock, ServiceComponentImpl for MessagingService, and ViewModelSwitchingProvider and
 * WorkerSwitchingProvider when they construct view models and workers. Its two builders create
 * ActivityRetainedComponentImpl and ServiceComponentImpl around this instance. It also injects
 * DownloadCompletedBroadcastReceiver itself.
 */
package in.fenteza.android.application;

import android.app.Service;

import com.google.firebase.concurrent.r;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import in.fenteza.android.broadcastReceivers.DownloadCompletedBroadcastReceiver;
import in.fenteza.android.broadcastReceivers.ReceiverContract;
import in.fenteza.android.core.sharedpref.SharedPrefs;
import in.fenteza.android.features.notification.push.NotificationCallback;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    dagger.hilt.internal.a,
    ApplicationComponent,
    ReceiverContract,
    NotificationCallback {
  /**
   * Hilt's application module built around the application in HiltFentezaApplication; view model
   * code passes it to androidx.hilt.work.c.a wherever a constructor needs that value.
   */
  public final dagger.hilt.android.internal.modules.a applicationModule;

  public final SingletonComponentImpl singletonCImpl = this;

  public javax.inject.Provider provider7;

  public javax.inject.Provider provider6;

  public javax.inject.Provider provider8;

  public javax.inject.Provider provider9;

  public javax.inject.Provider provider5;

  public javax.inject.Provider provider4;

  public javax.inject.Provider provider3;

  public javax.inject.Provider provider11;

  public javax.inject.Provider provider10;

  public javax.inject.Provider sherlockProvider;

  /**
   * Binding id 12, read as Gson by ResourceTranscoderWorker and ResourceUploadWorker.
   */
  public javax.inject.Provider provider12;

  /**
   * Binding id 1, read as a NotificationHandler by both ServiceComponentImpl and the
   * NotificationExpiryJob worker.
   */
  public javax.inject.Provider provider1;

  public javax.inject.Provider notificationExpiryJobProvider;

  public javax.inject.Provider provider15;

  public javax.inject.Provider provider16;

  public javax.inject.Provider provider17;

  public javax.inject.Provider provider21;

  /**
   * Binding id 20, read as a WebClient by ten of the seventeen view models, by
   * createLocationInteractor and by ResourceUploadWorker and SyncEventJob.
   */
  public javax.inject.Provider webClientProvider;

  /**
   * Binding id 19, read as an AuthTokenStore by MainActivityViewModel, OtpViewModel's interactor,
   * PhoneNumberViewModel and SplashViewModel.
   */
  public javax.inject.Provider authTokenStoreProvider;

  public javax.inject.Provider provider18;

  public javax.inject.Provider provider22;

  public javax.inject.Provider provider23;

  public javax.inject.Provider provider24;

  /**
   * Binding id 14, read as a SellService by the workers with ids 1 to 5 and by the view models
   * with ids 2, 12 and 13.
   */
  public javax.inject.Provider sellServiceProvider;

  public javax.inject.Provider provider27;

  /**
   * Binding id 26. Both this and googleAnalyticsServiceProvider are read as AnalyticsService; the
   * constructors that take both receive this one first.
   */
  public javax.inject.Provider analyticsServiceImplProvider;

  public javax.inject.Provider provider28;

  public javax.inject.Provider provider29;

  public javax.inject.Provider googleAnalyticsServiceProvider;

  /**
   * Binding id 25, read as the SellAnalyticsTracker for PostSubmitterWorker.
   */
  public javax.inject.Provider provider25;

  public javax.inject.Provider postSubmitterWorkerProvider;

  public javax.inject.Provider resourceSubmitterWorkerProvider;

  public javax.inject.Provider resourceTranscoderWorkerProvider;

  public javax.inject.Provider uploadRepositoryImplProvider;

  /**
   * Binding id 35, read as a CredentialsSource; it is a different field from
   * credentialsSinkProvider, which is read as a CredentialsSink.
   */
  public javax.inject.Provider provider35;

  public javax.inject.Provider resourceUploadWorkerProvider;

  public javax.inject.Provider sharedPrefToDatabasePostMigrationWorkerProvider;

  public javax.inject.Provider provider38;

  public javax.inject.Provider syncEventJobProvider;

  /**
   * Binding id 39, read as SharedPrefs for DownloadCompletedBroadcastReceiver.
   */
  public javax.inject.Provider provider39;

  public javax.inject.Provider provider40;

  public javax.inject.Provider provider41;

  public javax.inject.Provider provider42;

  public javax.inject.Provider onboardingTrackerImplProvider;

  public javax.inject.Provider provider44;

  public javax.inject.Provider provider45;

  public javax.inject.Provider onboardingEventTrackerImplProvider;

  public javax.inject.Provider provider47;

  public javax.inject.Provider provider48;

  public javax.inject.Provider provider49;

  public javax.inject.Provider provider51;

  public javax.inject.Provider provider52;

  public javax.inject.Provider provider53;

  public javax.inject.Provider credentialsSinkProvider;

  public javax.inject.Provider remoteConfigManagerProvider;

  /**
   * Binding id 55, read as a plain String by DuplicatePostViewModel.
   */
  public javax.inject.Provider bucketNameProvider;

  public javax.inject.Provider contactRepositoryProvider;

  public javax.inject.Provider bindInviteDataSource;

  public javax.inject.Provider provider59;

  /**
   * Binding id 58, read as a PhoneRepository for ProIpInteractor.
   */
  public javax.inject.Provider proIpRepositoryImplProvider;

  public javax.inject.Provider inputReferralRepositoryProvider;

  public javax.inject.Provider locationRepositoryImplProvider;

  public javax.inject.Provider settingsRepositoryImplProvider;

  public javax.inject.Provider mmiCredentialsServiceProvider;

  public javax.inject.Provider authRepositoryImplProvider;

  /**
   * Binding id 65, read as the core data AuthRepository, not the onboarding AuthRepository behind
   * authRepositoryImplProvider.
   */
  public javax.inject.Provider usersRepositoryProvider;

  public javax.inject.Provider verificationRepositoryImplProvider;

  /**
   * Binding id 67, read as a SellDeepLinkHandler for MessagingService.
   */
  public javax.inject.Provider provider67;

  public SingletonComponentImpl(dagger.hilt.android.internal.modules.a applicationModule) {
    this.applicationModule = applicationModule;
    // Numbered fields carry their id in their name, while named fields do not (for example,
    // webClientProvider is 20 and sellServiceProvider is 14). The assignments do not follow id
    // order: 21, 20, 19, 18 come in that sequence, and 14 comes after 22 to 24. Together with the
    // seven worker lines, each id from 0 to 67 appears exactly once, 68 bindings for 68 fields.
    this.provider7 = r.q(this, 7);
    this.provider6 = r.q(this, 6);
    this.provider8 = r.q(this, 8);
    this.provider9 = r.q(this, 9);
    this.provider5 = r.q(this, 5);
    this.provider4 = r.q(this, 4);
    this.provider3 = r.q(this, 3);
    this.provider11 = r.q(this, 11);
    this.provider10 = r.q(this, 10);
    // HiltFentezaApplication.onCreate reads this field to set the application's sherlock field.
    this.sherlockProvider = r.q(this, 2);
    this.provider12 = r.q(this, 12);
    this.provider1 = r.q(this, 1);
    // The seven worker bindings (ids 0, 13, 31, 32, 33, 36, 37) are built from a SwitchingProvider
    // through dagger.internal.b.a instead of r.q. These are the seven providers
    // HiltFentezaApplication puts into its worker map.
    this.notificationExpiryJobProvider = dagger.internal.b.a(new SwitchingProvider(this, 0));
    this.provider15 = r.q(this, 15);
    this.provider16 = r.q(this, 16);
    this.provider17 = r.q(this, 17);
    this.provider21 = r.q(this, 21);
    this.webClientProvider = r.q(this, 20);
    this.authTokenStoreProvider = r.q(this, 19);
    this.provider18 = r.q(this, 18);
    this.provider22 = r.q(this, 22);
    this.provider23 = r.q(this, 23);
    this.provider24 = r.q(this, 24);
    this.sellServiceProvider = r.q(this, 14);
    this.provider27 = r.q(this, 27);
    this.analyticsServiceImplProvider = r.q(this, 26);
    this.provider28 = r.q(this, 28);
    this.provider29 = r.q(this, 29);
    this.googleAnalyticsServiceProvider = r.q(this, 30);
    this.provider25 = r.q(this, 25);
    this.postSubmitterWorkerProvider = dagger.internal.b.a(new SwitchingProvider(this, 13));
    this.resourceSubmitterWorkerProvider = dagger.internal.b.a(new SwitchingProvider(this, 31));
    this.resourceTranscoderWorkerProvider = dagger.internal.b.a(new SwitchingProvider(this, 32));
    this.uploadRepositoryImplProvider = r.q(this, 34);
    this.provider35 = r.q(this, 35);
    this.resourceUploadWorkerProvider = dagger.internal.b.a(new SwitchingProvider(this, 33));
    this.sharedPrefToDatabasePostMigrationWorkerProvider = dagger.internal.b.a(new SwitchingProvider(this, 36));
    this.provider38 = r.q(this, 38);
    this.syncEventJobProvider = dagger.internal.b.a(new SwitchingProvider(this, 37));
    this.provider39 = r.q(this, 39);
    this.provider40 = r.q(this, 40);
    this.provider41 = r.q(this, 41);
    this.provider42 = r.q(this, 42);
    this.onboardingTrackerImplProvider = r.q(this, 43);
    this.provider44 = r.q(this, 44);
    this.provider45 = r.q(this, 45);
    this.onboardingEventTrackerImplProvider = r.q(this, 46);
    this.provider47 = r.q(this, 47);
    this.provider48 = r.q(this, 48);
    this.provider49 = r.q(this, 49);
    this.provider51 = r.q(this, 51);
    this.provider52 = r.q(this, 52);
    this.provider53 = r.q(this, 53);
    this.credentialsSinkProvider = r.q(this, 50);
    this.remoteConfigManagerProvider = r.q(this, 54);
    this.bucketNameProvider = r.q(this, 55);
    this.contactRepositoryProvider = r.q(this, 56);
    this.bindInviteDataSource = r.q(this, 57);
    this.provider59 = r.q(this, 59);
    this.proIpRepositoryImplProvider = r.q(this, 58);
    this.inputReferralRepositoryProvider = r.q(this, 60);
    this.locationRepositoryImplProvider = r.q(this, 61);
    this.settingsRepositoryImplProvider = r.q(this, 62);
    this.mmiCredentialsServiceProvider = r.q(this, 63);
    this.authRepositoryImplProvider = r.q(this, 64);
    this.usersRepositoryProvider = r.q(this, 65);
    this.verificationRepositoryImplProvider = r.q(this, 66);
    this.provider67 = r.q(this, 67);
  }

  /** No @DisableFragmentGetContextFix flag is bound, so the fix stays off. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /**
   * The SavedStateHandleHolder is accepted but not stored. Each build creates a new
   * ActivityRetainedComponentImpl that shares this singleton.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(SingletonComponentImpl.this);
      }
    };
  }

  /**
   * The Service passed in is dropped. Each build returns a new ServiceComponentImpl that sees only
   * this singleton.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder() {
      @Override
      public ServiceComponentBuilder service(Service service) {
        return this;
      }

      @Override
      public ServiceComponent build() {
        return new ServiceComponentImpl(SingletonComponentImpl.this);
      }
    };
  }

  /**
   * Injected at singleton level, with no receiver component in between: provider39 becomes the
   * receiver's SharedPrefs.
   */
  @Override
  public void injectDownloadCompletedBroadcastReceiver(DownloadCompletedBroadcastReceiver receiver) {
    receiver.mDownloadPreferences = (SharedPrefs) provider39.get();
  }
}
