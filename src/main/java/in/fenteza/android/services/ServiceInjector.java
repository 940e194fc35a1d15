package in.fenteza.android.services;

/**
 * Fills the messaging service's injected fields; the service component implements it.
 */
public interface ServiceInjector {
  void injectMessagingService(MessagingService service);
}
