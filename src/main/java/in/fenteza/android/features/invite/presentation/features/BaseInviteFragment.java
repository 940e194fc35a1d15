package in.fenteza.android.features.invite.presentation.features;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h1;

import com.facebook.appevents.o;

import dagger.hilt.android.internal.managers.k;

import in.fenteza.android.application.FragmentComponentImpl;
import in.fenteza.android.core.domain.web.WebRepository;
import in.fenteza.android.core.platform.ui.PlatformFragment;

/**
 * inject casts this to InviteFragment, so InviteFragment must be the only subclass.
 */
public abstract class BaseInviteFragment extends PlatformFragment implements dagger.hilt.internal.b {
    public k componentContext;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.g componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // componentManager is volatile and rechecked under componentLock, so concurrent callers
        // build only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless disableGetContextFix is set; otherwise returns the
        // component context, created on first use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final h1 getDefaultViewModelProviderFactory() {
        return com.google.android.gms.dynamite.f.v(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k context = componentContext;
        // Re-attaching to a different activity fails this check, because the component context
        // stays bound to the first one.
        com.google.android.play.core.appupdate.b.g(context == null
                || dagger.hilt.android.internal.managers.g.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a context wrapping this fragment, so views inflated here see
        // that wrapper.
        return inflater.cloneInContext(new k(inflater, this));
    }

    public final void initializeComponentContext() {
        // Created once; later attaches reuse the same wrapper.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new k(context, this);
            disableGetContextFix = o.f(super.getContext());
        }
    }

    public final void inject() {
        // The injected flag keeps injection to one run when both onAttach overloads fire.
        if (!injected) {
            injected = true;
            InviteFragmentComponent component = (InviteFragmentComponent) b();
            ((InviteFragment) this).webRepository = (WebRepository) ((FragmentComponentImpl) component).singletonComponent
                    .webRepositoryProvider.get();
        }
    }
}
