/*
 * Service-level component that fills MessagingService's fields from the singleton component's
 * providers; each serviceComponentBuilder().build() call creates a new one.
 */
package in.fenteza.android.application;

import dagger.hilt.android.components.ServiceComponent;

import in.fenteza.android.core.analytics.domain.notification.NotificationHandler;
import in.fenteza.android.features.sell.SellDeepLinkHandler;
import in.fenteza.android.services.MessagingService;
import in.fenteza.android.services.ServiceInjector;

public final class ServiceComponentImpl implements ServiceComponent, dagger.hilt.internal.a, ServiceInjector {
  public final SingletonComponentImpl singletonCImpl;

  public ServiceComponentImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public void injectMessagingService(MessagingService service) {
    // provider1 is the same binding that NotificationExpiryJob receives in
    // WorkerSwitchingProvider, read here as a NotificationHandler.
    service.mPushNotificationEventLogger = (NotificationHandler) singletonCImpl.provider1.get();
    service.sellRepository = (SellDeepLinkHandler) singletonCImpl.provider67.get();
  }
}
