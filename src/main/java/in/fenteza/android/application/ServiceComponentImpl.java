package in.fenteza.android.application;

import in.fenteza.android.services.ServiceInjector;

/**
 * Service-level component; it holds only the singleton component reference.
 */
public final class ServiceComponentImpl implements dagger.hilt.internal.a, ServiceInjector {
  public final SingletonComponentImpl singletonCImpl;

  public ServiceComponentImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
