/*
 * Provider whose every get returns a new RetainedLifecycleImpl; nothing is cached.
 */
package in.fenteza.android.application;

public final class ViewModelLifecycleProvider implements javax.inject.Provider {
  @Override
  public final Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
