package in.fenteza.android.features.onboarding.presentation.features.autologin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.r;
import androidx.lifecycle.h1;

import com.facebook.appevents.o;
import com.google.android.gms.dynamite.f;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.android.internal.managers.k;

import in.fenteza.android.application.ActivityComponentImpl;
import in.fenteza.android.application.SingletonComponentImpl;
import in.fenteza.android.features.onboarding.analytics.OnboardingErrorTracker;

/**
 * Base for AutoSignInFragment that sets up its component and fills the tracker field when
 * attached.
 */
public abstract class HiltAutoLoginFragment extends r implements dagger.hilt.internal.b {
    public k contextComponentManager;
    public boolean disableGetContext;
    public volatile g componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // exists, and the second check inside the lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Before attachment this returns null unless initializeComponentContext has set
        // disableGetContext.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextComponentManager;
    }

    @Override
    public final h1 getDefaultViewModelProviderFactory() {
        return f.v(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new k(inflater, this));
    }

    public final void initializeComponentContext() {
        // Runs only once; later calls keep the first context manager and the first
        // disableGetContext value.
        if (contextComponentManager == null) {
            contextComponentManager = new k(super.getContext(), this);
            disableGetContext = o.f(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this, and the flag makes the second call do nothing, so the
        // tracker is assigned once.
        if (!injected) {
            injected = true;
            AutoLoginListener listener = (AutoLoginListener) b();
            // Works only when this object is an AutoSignInFragment and the component is an
            // ActivityComponentImpl; otherwise the casts throw ClassCastException.
            AutoSignInFragment autoSignInFragment = (AutoSignInFragment) this;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) listener;
            SingletonComponentImpl singletonCImpl = activityComponentImpl.singletonImpl;
            autoSignInFragment.tracker =
                    (OnboardingErrorTracker) singletonCImpl.onboardingErrorTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        k contextManager = contextComponentManager;
        // The condition holds on first attach, when no context manager exists yet. As the message
        // says, a retained fragment reattached to a different activity fails here.
        com.google.android.play.core.appupdate.b.g(contextManager == null || g.c(contextManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
