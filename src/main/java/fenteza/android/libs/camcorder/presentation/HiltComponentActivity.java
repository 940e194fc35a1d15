/*
 * Hilt base activity whose integer variant picks how the subclass gets its fields injected. The
 * constructor registers a context-available listener, so injectOnce runs as soon as the activity
 * has a context. injectOnce gets the generated component through componentManager, which builds an
 * ActivityComponentManager lazily under a lock and caches it. Variant 0 only casts the component
 * and the activity and assigns nothing; other variants fill five SellActivity fields from the
 * singleton component's providers.
 */
package fenteza.android.libs.camcorder.presentation;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import in.fenteza.android.application.SingletonComponentImpl;
import in.fenteza.android.application.ViewModelKeysProvider;
import in.fenteza.android.core.analytics.domain.notification.NotificationHandler;
import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.core.sharedpref.SharedPrefs;
import in.fenteza.android.features.networking.utils.ConnectivityChecker;
import in.fenteza.android.features.notification.domain.repository.NotificationRepository;
import in.fenteza.android.features.sell.presentation.SellActivity;
import in.fenteza.android.features.sell.presentation.SellListener;

/**
 * Shared Hilt base activity: variant 0 serves {@link CamcorderActivity}, any other variant serves {@link SellActivity}.
 */
public abstract class HiltComponentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

	public final Object lock = new Object();
	/**
	 * Volatile so that a thread which skips the lock in the double-checked paths sees a fully
	 * built manager.
	 */
	public volatile ActivityComponentManager cachedManager;
	public final int variant;
	/**
	 * Set before any field is filled, so later calls of injectOnce do nothing.
	 */
	public boolean injected = false;

	/**
	 * Registering in the constructor puts the listener in place before the activity's creation
	 * makes a context available.
	 */
	public HiltComponentActivity(int variant) {
		this.variant = variant;
		if (variant != 1) {
			this.injected = false;
			registerContextListener();
			return;
		}
		registerContextListener();
	}

	/**
	 * The unlocked null test avoids the monitor once the manager exists. The second test inside
	 * the lock stops two threads that both saw null from creating two managers.
	 */
	private final ActivityComponentManager lazyComponentManager() {
		if (this.cachedManager == null) {
			synchronized (this.lock) {
				if (this.cachedManager == null) {
					switch (this.variant) {
						case 0:
							this.cachedManager = new ActivityComponentManager((Activity) this);
							break;
						default:
							this.cachedManager = new ActivityComponentManager((Activity) this);
							break;
					}
				}
			}
		}
		return this.cachedManager;
	}

	@Override
	public final Object generatedComponent() {
		switch (this.variant) {
			case 0:
				return componentManager().generatedComponent();
			default:
				return componentManager().generatedComponent();
		}
	}

	/**
	 * Wraps the default factory in Hilt's activity factory so Hilt view models can be built for
	 * this activity.
	 */
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		switch (this.variant) {
			case 0:
				return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
			default:
				return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
		}
	}

	/**
	 * Both arms cast this activity to a concrete type, so a subclass whose type does not match its
	 * variant fails here with ClassCastException.
	 */
	public final void injectOnce() {
		switch (this.variant) {
			case 0:
				if (!this.injected) {
					this.injected = true;
					CamcorderComponent component = (CamcorderComponent) generatedComponent();
					CamcorderActivity camcorderActivity = (CamcorderActivity) this;
					component.getClass();
					return;
				}
				return;
			default:
				if (!this.injected) {
					this.injected = true;
					SellListener sellListener = (SellListener) generatedComponent();
					SellActivity sellActivity = (SellActivity) this;
					// The component is cast only to reach the shared singleton component that
					// holds the providers.
					SingletonComponentImpl singletonComponent = ((ViewModelKeysProvider) sellListener).singletonCImpl;
					sellActivity.mInternetConnectionManager = (ConnectivityChecker) singletonComponent.provider22.get();
					sellActivity.mFentezaCookieManager = (WebClient) singletonComponent.webClientProvider.get();
					sellActivity.mPushNotificationEventLogger = (NotificationHandler) singletonComponent.provider1.get();
					sellActivity.mNotificationTagsRepository = (NotificationRepository) singletonComponent.provider40.get();
					sellActivity.mAppPreferences = (SharedPrefs) singletonComponent.provider27.get();
					return;
				}
				return;
		}
	}

	public final void registerContextListener() {
		switch (this.variant) {
			case 0:
				addOnContextAvailableListener(context -> injectOnce());
				return;
			default:
				addOnContextAvailableListener(context -> injectOnce());
				return;
		}
	}

	/**
	 * Variant 0 repeats the double-checked creation inline, and other variants delegate to
	 * lazyComponentManager. All variants share cachedManager and lock.
	 */
	public final ActivityComponentManager componentManager() {
		switch (this.variant) {
			case 0:
				if (this.cachedManager == null) {
					synchronized (this.lock) {
						if (this.cachedManager == null) {
							switch (this.variant) {
								case 0:
									this.cachedManager = new ActivityComponentManager((Activity) this);
									break;
								default:
									this.cachedManager = new ActivityComponentManager((Activity) this);
									break;
							}
						}
					}
				}
				return this.cachedManager;
			default:
				return lazyComponentManager();
		}
	}
}
