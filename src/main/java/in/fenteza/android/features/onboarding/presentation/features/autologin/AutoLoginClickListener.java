package in.fenteza.android.features.onboarding.presentation.features.autologin;

import android.view.View;

import in.fenteza.android.features.onboarding.analytics.OnboardingErrorTracker;

/**
 * One listener serves both auto-login buttons; every click is logged with TYPE YES or NO before
 * anything else happens.
 */
public final class AutoLoginClickListener implements View.OnClickListener {
    // 0 handles the "yes" button, any other value the "no" button
    public final int buttonType;
    public final AutoSignInFragment fragment;

    public AutoLoginClickListener(AutoSignInFragment autoSignInFragment, int i) {
        this.buttonType = i;
        this.fragment = autoSignInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.buttonType;
        AutoSignInFragment autoSignInFragment = this.fragment;
        switch (i) {
            case 0:
                OnboardingErrorTracker onboardingErrorTracker = autoSignInFragment.tracker;
                OnboardingErrorTracker.logEvent$default(onboardingErrorTracker, "CLICK", "AUTOLOGIN",
                        androidx.camera.video.internal.d.p("TYPE", "YES"), 4);
                // On "yes", a pending callback takes over and l(false, false) is skipped; the
                // fragment calls it only when no callback is set.
                kotlin.jvm.functions.b currentCallback = AutoSignInFragment.pendingCallback;
                if (currentCallback != null) {
                    currentCallback.invoke(Boolean.TRUE);
                    return;
                }
                AutoSignInFragment autoSignInFragment2 = autoSignInFragment;
                boolean z = false;
                autoSignInFragment2.l(z, z);
                return;
            default:
                OnboardingErrorTracker onboardingErrorTracker2 = autoSignInFragment.tracker;
                OnboardingErrorTracker.logEvent$default(onboardingErrorTracker2, "CLICK", "AUTOLOGIN",
                        androidx.camera.video.internal.d.p("TYPE", "NO"), 4);
                boolean z2 = false;
                // On "no", l(false, false) always runs first, and only then does any pending
                // callback receive FALSE.
                autoSignInFragment.l(z2, z2);
                kotlin.jvm.functions.b currentCallback2 = AutoSignInFragment.pendingCallback;
                if (currentCallback2 != null) {
                    currentCallback2.invoke(Boolean.FALSE);
                    return;
                }
                break;
        }
    }
}
