/*
 * Component that survives activity recreation and sits between the singleton and activity levels.
 * SingletonComponentImpl.retainedComponentBuilder creates it. Its activity builder hands out
 * ViewModelKeysProvider instances that share this object and the singleton. It exposes a retained
 * lifecycle taken from the provider set up in the constructor.
 */
package in.fenteza.android.application;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.a {
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

  /**
   * Source of getHiltActivityRetainedLifecycle's result. ViewModelLifecycleProvider on its own
   * returns a new RetainedLifecycleImpl on every get.
   */
  public javax.inject.Provider viewModelLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.viewModelLifecycleProvider = dagger.internal.a.a(new ViewModelLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        return this;
      }

      @Override
      public ActivityComponent build() {
        // A new ViewModelKeysProvider per build call, each sharing this retained component and its
        // singleton.
        return new ViewModelKeysProvider(singletonCImpl, ActivityRetainedComponentImpl.this);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) viewModelLifecycleProvider.get();
  }
}
