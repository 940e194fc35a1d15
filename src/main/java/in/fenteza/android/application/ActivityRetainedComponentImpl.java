package in.fenteza.android.application;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.components.a,
    dagger.hilt.android.internal.managers.a,
    dagger.hilt.android.internal.managers.f,
    dagger.hilt.internal.a {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

  public javax.inject.Provider viewModelLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // Created once per retained component, so each retained component has its own lifecycle
    // provider.
    this.viewModelLifecycleProvider = dagger.internal.a.a(new ViewModelLifecycleProvider());
  }
}
