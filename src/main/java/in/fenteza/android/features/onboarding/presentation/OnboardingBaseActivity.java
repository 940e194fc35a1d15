package in.fenteza.android.features.onboarding.presentation;

import android.app.Activity;

import androidx.appcompat.app.o;
import androidx.lifecycle.h1;

import com.google.android.gms.dynamite.f;

import in.fenteza.android.core.platform.ui.BaseActivity;

public abstract class OnboardingBaseActivity extends BaseActivity implements dagger.hilt.internal.b {

    /**
     * volatile lets the unlocked first check in b see a fully constructed manager. The second
     * check under componentLock ensures only one is ever created.
     */
    public volatile dagger.hilt.android.internal.managers.b componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public OnboardingBaseActivity() {
        this.addOnContextAvailableListener(
                new o(
                        this, 4
                )
        );
    }

    @Override
    public final Object b() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b((Activity) this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final h1 getDefaultViewModelProviderFactory() {
        h1 defaultFactory = super.getDefaultViewModelProviderFactory();
        return f.r(this, defaultFactory);
    }
}
