/*
 * Hilt base for the onboarding activity. It lazily creates one ActivityComponentManager and
 * exposes its generated component through b. It runs inject once a context is available. It also
 * routes default ViewModel creation through Hilt's activity factory.
 */
package in.fenteza.android.features.onboarding.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import in.fenteza.android.core.platform.ui.BaseActivity;

public abstract class OnboardingBaseActivity extends BaseActivity implements dagger.hilt.internal.b {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public OnboardingBaseActivity() {
        // Registered in the constructor so that inject runs as soon as the activity has a context,
        // before the component is needed.
        this.addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager. The second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    /**
     * The onboarding activity has no injected fields; the cast only checks the component.
     */
    public final void inject() {
        // The flag is set before b() is called, so any later call returns at once.
        if (!this.injected) {
            this.injected = true;
            OnboardingListener component = (OnboardingListener) b();
        }
    }
}
