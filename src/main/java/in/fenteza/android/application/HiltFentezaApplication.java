/*
 * Application base that owns the singleton dependency graph and injects the application once. The
 * component manager creates SingletonComponentImpl from an application module wrapping this
 * object. onCreate then fetches that component, registers seven worker factory providers under
 * their worker class names and pulls the Sherlock instance, all before the platform's onCreate
 * runs. attachBaseContext, which Android calls before onCreate, installs multidex first.
 */
package in.fenteza.android.application;

import android.app.Application;
import android.content.Context;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.multidex.MultiDex;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import in.fenteza.android.sherlock.Sherlock;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * onCreate casts this to FentezaApplication, so any other subclass fails with ClassCastException
 * at startup.
 */
public abstract class HiltFentezaApplication extends Application implements dagger.hilt.internal.b {
  /**
   * The lambda runs only when the manager first needs the component; Hilt's
   * ApplicationComponentManager then keeps and returns that same SingletonComponentImpl.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> new SingletonComponentImpl(new dagger.hilt.android.internal.modules.a(this)));

  /**
   * Guards onCreate so a repeated call neither rebuilds the worker factory nor fetches Sherlock
   * again.
   */
  public boolean _hiltInternalInjected = false;

  // Installs the secondary dex files when the VM has no native multidex support.
  public final void installMultiDex(Context base) {
    // The base context must be attached first, because the installer reads the application info.
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  @Override
  public final void attachBaseContext(Context base) {
    installMultiDex(base);
  }

  /**
   * Returns the application's SingletonComponentImpl, creating it through the manager on the first
   * call.
   */
  @Override
  public final Object b() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!_hiltInternalInjected) {
      _hiltInternalInjected = true;
      ApplicationComponent component = (ApplicationComponent) b();
      FentezaApplication application = (FentezaApplication) this;
      SingletonComponentImpl singletonComponent = (SingletonComponentImpl) component;
      // Worker class name -> provider of its assisted factory.
      Map providersByWorker = new LinkedHashMap(7);
      // Each key must equal the worker's fully qualified class name exactly, since Hilt's worker
      // factory finds a provider by the class name WorkManager hands it. A name missing from the
      // map finds no factory here.
      javax.inject.Provider notificationExpiryJobProvider = singletonComponent.notificationExpiryJobProvider;
      providersByWorker.put("in.fenteza.android.features.notification.push.NotificationExpiryJob", notificationExpiryJobProvider);
      providersByWorker.put("in.fenteza.android.features.sell.workers.PostSubmitterWorker", singletonComponent.postSubmitterWorkerProvider);
      providersByWorker.put("in.fenteza.android.features.sell.workers.ResourceSubmitterWorker", singletonComponent.resourceSubmitterWorkerProvider);
      providersByWorker.put("in.fenteza.android.features.sell.workers.ResourceTranscoderWorker", singletonComponent.resourceTranscoderWorkerProvider);
      providersByWorker.put("in.fenteza.android.features.sell.workers.ResourceUploadWorker", singletonComponent.resourceUploadWorkerProvider);
      providersByWorker.put("in.fenteza.android.features.sell.workers.SharedPrefToDatabasePostMigrationWorker", singletonComponent.sharedPrefToDatabasePostMigrationWorkerProvider);
      providersByWorker.put("in.fenteza.android.sherlock.schedulers.jobs.SyncEventJob", singletonComponent.syncEventJobProvider);
      // Wrapped read-only before it is handed on; the LinkedHashMap underneath is local and not
      // touched again.
      Map map = Collections.unmodifiableMap(providersByWorker);
      application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
      // sherlockProvider is the id 2 binding of SingletonComponentImpl; calling get here means it
      // is obtained during application start.
      application.mSherlock = (Sherlock) singletonComponent.sherlockProvider.get();
    }
    // Reached on every onCreate call, whether or not injection just happened.
    super.onCreate();
  }
}
