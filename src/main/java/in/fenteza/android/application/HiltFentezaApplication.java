package in.fenteza.android.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.lifecycle.m0;

import in.fenteza.android.sherlock.Sherlock;

import java.io.File;
import java.util.HashSet;
import java.util.Map;

/**
 * onCreate casts this to FentezaApplication, so any other subclass fails with ClassCastException
 * at startup.
 */
public abstract class HiltFentezaApplication extends Application implements dagger.hilt.internal.b {
  public final dagger.hilt.android.internal.managers.g componentManager = new dagger.hilt.android.internal.managers.g(new com.google.firebase.auth.internal.j((Object) this,
      24));

  public boolean _hiltInternalInjected = false;

  // Installs the secondary dex files when the VM has no native multidex support.
  public final void installMultiDex(Context base) {
    // The base context must be attached first, because getApplicationInfo() below depends on it.
    super.attachBaseContext(base);
    HashSet installedApks = androidx.multidex.b.a;
    Log.i("MultiDex", "Installing application");
    if (androidx.multidex.b.b_2) {
      Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
    } else {
      try {
        ApplicationInfo applicationInfo;
        try {
          applicationInfo = getApplicationInfo();
        } catch (RuntimeException e) {
          Log.w("MultiDex",
              "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
              e);
          applicationInfo = null;
        }
        if (applicationInfo == null) {
          Log.i("MultiDex",
              "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
          return;
        }
        androidx.multidex.b.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
      } catch (Exception e) {
        Log.e("MultiDex", "MultiDex installation failure", e);
        // Any other failure aborts startup. Only the cause's message is kept in the new exception;
        // the cause itself goes to the log.
        throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
      }
      Log.i("MultiDex", "install done");
    }
  }

  @Override
  public final void attachBaseContext(Context base) {
    installMultiDex(base);
  }

  @Override
  public final Object b() {
    return componentManager.b();
  }

  @Override
  public void onCreate() {
    // Injection runs at most once. The flag is set before the work, so a failure partway through
    // is not retried.
    if (!_hiltInternalInjected) {
      _hiltInternalInjected = true;
      ApplicationComponent component = (ApplicationComponent) b();
      FentezaApplication application = (FentezaApplication) this;
      SingletonComponentImpl singletonComponent = (SingletonComponentImpl) component;
      // Worker class name -> provider of its assisted factory.
      m0 workerProviders = new m0(7);
      javax.inject.Provider notificationExpiryJobProvider = singletonComponent.notificationExpiryJobProvider;
      Map providersByWorker = workerProviders.b_2;
      // Keys are literal worker class names. A worker renamed or moved without updating its key is
      // no longer mapped here.
      providersByWorker.put("in.fenteza.android.features.notification.push.NotificationExpiryJob", notificationExpiryJobProvider);
      providersByWorker.put("in.fenteza.android.features.sell.workers.PostSubmitterWorker", singletonComponent.postSubmitterWorkerProvider);
      providersByWorker.put("in.fenteza.android.features.sell.workers.ResourceSubmitterWorker", singletonComponent.resourceSubmitterWorkerProvider);
      providersByWorker.put("in.fenteza.android.features.sell.workers.ResourceTranscoderWorker", singletonComponent.resourceTranscoderWorkerProvider);
      providersByWorker.put("in.fenteza.android.features.sell.workers.ResourceUploadWorker", singletonComponent.resourceUploadWorkerProvider);
      providersByWorker.put("in.fenteza.android.features.sell.workers.SharedPrefToDatabasePostMigrationWorker", singletonComponent.sharedPrefToDatabasePostMigrationWorkerProvider);
      providersByWorker.put("in.fenteza.android.sherlock.schedulers.jobs.SyncEventJob", singletonComponent.syncEventJobProvider);
      Map map = workerProviders.c();
      // Both fields are set before super.onCreate(), so they are in place when the base class
      // onCreate runs.
      application.workerFactory = new androidx.hilt.work.a(map);
      application.sherlock = (Sherlock) singletonComponent.sherlockProvider.get();
    }
    super.onCreate();
  }
}
