package fenteza.android.libs.camcorder.presentation;

import android.app.Activity;

import androidx.appcompat.app.o;
import androidx.appcompat.app.p;
import androidx.lifecycle.h1;

import com.google.android.gms.dynamite.f;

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
public abstract class HiltComponentActivity extends p implements dagger.hilt.internal.b {

	/**
	 * Guards one-time creation of cachedManager; volatile lets the unlocked null check see a fully
	 * built instance.
	 */
	public final Object lock = new Object();
	public volatile dagger.hilt.android.internal.managers.b cachedManager;
	public final int variant;
	/**
	 * Set before any field is assigned, so a second injectOnce call returns without touching the
	 * fields again.
	 */
	public boolean injected = false;

	/**
	 * Both branches end by registering the context listener, so each instance registers exactly
	 * once, from the constructor.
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
	 * Double-checked creation: at most one manager per activity, and later calls return the cached
	 * one without locking.
	 */
	private final dagger.hilt.android.internal.managers.b lazyComponentManager() {
		if (this.cachedManager == null) {
			synchronized (this.lock) {
				if (this.cachedManager == null) {
					switch (this.variant) {
						case 0:
							this.cachedManager = new dagger.hilt.android.internal.managers.b((Activity) this);
							break;
						default:
							this.cachedManager = new dagger.hilt.android.internal.managers.b((Activity) this);
							break;
					}
				}
			}
		}
		return this.cachedManager;
	}

	@Override
	public final Object b() {
		switch (this.variant) {
			case 0:
				return componentManager().b();
			default:
				return componentManager().b();
		}
	}

	@Override
	public final h1 getDefaultViewModelProviderFactory() {
		switch (this.variant) {
			case 0:
				return f.r(this, super.getDefaultViewModelProviderFactory());
			default:
				return f.r(this, super.getDefaultViewModelProviderFactory());
		}
	}

	/**
	 * Variant 0 only casts, so it throws if the component or activity has another type. Any other
	 * variant requires this to be a SellActivity, and copies five singletons from the component
	 * into its fields.
	 */
	public final void injectOnce() {
		switch (this.variant) {
			case 0:
				if (!this.injected) {
					this.injected = true;
					CamcorderComponent component = (CamcorderComponent) b();
					CamcorderActivity camcorderActivity = (CamcorderActivity) this;
					component.getClass();
					return;
				}
				return;
			default:
				if (!this.injected) {
					this.injected = true;
					SellListener sellListener = (SellListener) b();
					SellActivity sellActivity = (SellActivity) this;
					SingletonComponentImpl singletonComponent = ((ViewModelKeysProvider) sellListener).singletonComponent;
					sellActivity.connectivityChecker = (ConnectivityChecker) singletonComponent.connectivityCheckerProvider.get();
					sellActivity.webClient = (WebClient) singletonComponent.webRepository.get();
					sellActivity.notificationHandler = (NotificationHandler) singletonComponent.workManagerProvider.get();
					sellActivity.notificationRepository = (NotificationRepository) singletonComponent.notificationRepositoryProvider.get();
					sellActivity.sharedPrefs = (SharedPrefs) singletonComponent.sharedPrefsProvider.get();
					return;
				}
				return;
		}
	}

	/**
	 * Runs from the constructor, so the listener is in place before the activity first receives
	 * its context.
	 */
	public final void registerContextListener() {
		switch (this.variant) {
			case 0:
				addOnContextAvailableListener(new o(this, 1));
				return;
			default:
				addOnContextAvailableListener(new o(this, 5));
				return;
		}
	}

	/**
	 * Variant 0 repeats the same double-checked creation inline. Both paths fill and return the
	 * same cachedManager field.
	 */
	public final dagger.hilt.android.internal.managers.b componentManager() {
		switch (this.variant) {
			case 0:
				if (this.cachedManager == null) {
					synchronized (this.lock) {
						if (this.cachedManager == null) {
							switch (this.variant) {
								case 0:
									this.cachedManager = new dagger.hilt.android.internal.managers.b((Activity) this);
									break;
								default:
									this.cachedManager = new dagger.hilt.android.internal.managers.b((Activity) this);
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
