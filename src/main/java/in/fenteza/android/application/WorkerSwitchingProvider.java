/*
 * Assisted factory that builds WorkManager workers with the singleton component's bindings,
 * choosing the worker class by a fixed id. Each create call gets the component through the held
 * SwitchingProvider. It then constructs a new worker from the context and WorkerParameters that
 * WorkManager supplies, plus provider fields of that component. Worker constructors differ in
 * where context and parameters go, so each case keeps its own argument order.
 */
package in.fenteza.android.application;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.core.analytics.domain.notification.NotificationHandler;
import in.fenteza.android.core.domain.services.CredentialsSource;
import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.features.notification.push.NotificationExpiryJob;
import in.fenteza.android.features.sell.analytics.SellAnalyticsTracker;
import in.fenteza.android.features.sell.domain.services.SellService;
import in.fenteza.android.features.sell.workers.PostSubmitterWorker;
import in.fenteza.android.features.sell.workers.ResourceSubmitterWorker;
import in.fenteza.android.features.sell.workers.ResourceTranscoderWorker;
import in.fenteza.android.features.sell.workers.ResourceUploadWorker;
import in.fenteza.android.features.sell.workers.SharedPrefToDatabasePostMigrationWorker;
import in.fenteza.android.features.upload.domain.UploadRepository;
import in.fenteza.android.sherlock.domain.usecases.ConfigUseCase;
import in.fenteza.android.sherlock.domain.usecases.PendingEventsUseCase;
import in.fenteza.android.sherlock.schedulers.jobs.SyncEventJob;

public final class WorkerSwitchingProvider implements WorkerAssistedFactory<ListenableWorker> {
  /**
   * Selects the case in create; any value other than 0 to 6 throws AssertionError when create is
   * called.
   */
  public final int id;

  /**
   * Used only to reach the SingletonComponentImpl inside create.
   */
  public final SwitchingProvider switchingProvider;

  public WorkerSwitchingProvider(SwitchingProvider switchingProvider, int id) {
    this.id = id;
    this.switchingProvider = switchingProvider;
  }

  /**
   * Builds the worker numbered by id (0 to 6, the order of the worker map in
   * HiltFentezaApplication) with the singleton component's bindings.
   */
  @Override
  public ListenableWorker create(Context context, WorkerParameters parameters) {
    SingletonComponentImpl component = switchingProvider.getComponentImpl();
    switch (id) {
      case 0:
        // provider1 is the same binding that MessagingService gets through ServiceComponentImpl.
        return new NotificationExpiryJob((NotificationHandler) component.provider1.get(), context, parameters);
      case 1:
        // provider25 supplies the SellAnalyticsTracker. Context and parameters sit in the middle
        // here, whereas ids 2 to 4 take them first and ids 0, 5 and 6 take them last.
        return new PostSubmitterWorker((SellService) component.sellServiceProvider.get(), (SellAnalyticsTracker) component.provider25.get(), context, parameters, (AnalyticsService) component.analyticsServiceImplProvider.get());
      case 2:
        return new ResourceSubmitterWorker(context, parameters, (SellService) component.sellServiceProvider.get(), (AnalyticsService) component.analyticsServiceImplProvider.get());
      case 3:
        // Gson comes from provider12, the same field ResourceUploadWorker reads.
        return new ResourceTranscoderWorker(context, parameters, (AnalyticsService) component.analyticsServiceImplProvider.get(), (SellService) component.sellServiceProvider.get(), (Gson) component.provider12.get());
      case 4:
        // CredentialsSource comes from provider35, a different field from the
        // credentialsSinkProvider read by the view models.
        return new ResourceUploadWorker(context, parameters, (AnalyticsService) component.analyticsServiceImplProvider.get(), (SellService) component.sellServiceProvider.get(), (UploadRepository) component.uploadRepositoryImplProvider.get(), (WebClient) component.webClientProvider.get(), (CredentialsSource) component.provider35.get(), (Gson) component.provider12.get());
      case 5:
        return new SharedPrefToDatabasePostMigrationWorker((SellService) component.sellServiceProvider.get(), context, parameters);
      case 6:
        // ConfigUseCase is constructed here with no dependencies, a new one for each worker.
        return new SyncEventJob((PendingEventsUseCase) component.provider38.get(), new ConfigUseCase(), (WebClient) component.webClientProvider.get(), context, parameters);
      default:
        throw new AssertionError(id);
    }
  }
}
