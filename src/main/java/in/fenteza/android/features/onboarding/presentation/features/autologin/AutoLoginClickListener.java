package in.fenteza.android.features.onboarding.presentation.features.autologin;

import android.view.View;

import in.fenteza.android.features.onboarding.analytics.OnboardingErrorTracker;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener serves both auto-login buttons; every click is logged with TYPE YES or NO before
 * anything else happens.
 */
public final class AutoLoginClickListener implements View.OnClickListener {
    // 0 handles the "yes" button, any other value the "no" button
    public final int buttonType;
    public final AutoSignInFragment fragment;

    public AutoLoginClickListener(AutoSignInFragment autoSignInFragment, int buttonType) {
        this.buttonType = buttonType;
        this.fragment = autoSignInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int buttonType = this.buttonType;
        AutoSignInFragment autoSignInFragment = this.fragment;
        switch (buttonType) {
            case 0:
                OnboardingErrorTracker onboardingErrorTracker = autoSignInFragment.tracker;
                OnboardingErrorTracker.logEvent(onboardingErrorTracker, "CLICK", "AUTOLOGIN",
                        jsonOf("TYPE", "YES"), 4);
                // On "yes", a pending callback takes over and the dialog is not dismissed here; it is
                // dismissed only when no callback is set.
                Function1 currentCallback = AutoSignInFragment.pendingCallback;
                if (currentCallback != null) {
                    currentCallback.invoke(Boolean.TRUE);
                    return;
                }
                autoSignInFragment.dismiss();
                return;
            default:
                OnboardingErrorTracker onboardingErrorTracker2 = autoSignInFragment.tracker;
                OnboardingErrorTracker.logEvent(onboardingErrorTracker2, "CLICK", "AUTOLOGIN",
                        jsonOf("TYPE", "NO"), 4);
                // On "no", the dialog is always dismissed first, and only then does any pending
                // callback receive FALSE.
                autoSignInFragment.dismiss();
                Function1 currentCallback2 = AutoSignInFragment.pendingCallback;
                if (currentCallback2 != null) {
                    currentCallback2.invoke(Boolean.FALSE);
                    return;
                }
                break;
        }
    }

    // A JSON object holding one pair; put cannot fail for a string key and value.
    private static JSONObject jsonOf(String key, String value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
