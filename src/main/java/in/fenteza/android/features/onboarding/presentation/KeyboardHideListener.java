package in.fenteza.android.features.onboarding.presentation;

import android.view.inputmethod.InputMethodManager;

import androidx.navigation.g0;
import androidx.navigation.l0;

// hides the soft keyboard of the onboarding activity's window
public final class KeyboardHideListener {

    public final InputMethodManager inputMethodManager;

    public final OnboardingActivity activity;

    public KeyboardHideListener(InputMethodManager inputMethodManager, OnboardingActivity activity){
        this.inputMethodManager = inputMethodManager;
        this.activity = activity;
    }

    /**
     * Both navigation arguments are only passed to n, never used, so the keyboard is hidden on
     * every call whatever the destination.
     */
    public final void hideKeyboard(l0 controller, g0 destination) {
        int noFlags = OnboardingActivity.NO_FLAGS;
        io.sentry.transport.b.n(inputMethodManager, "$inputMethodManager");
        io.sentry.transport.b.n(activity, "this$0");
        io.sentry.transport.b.n(controller, "<anonymous parameter 0>");
        io.sentry.transport.b.n(destination, "<anonymous parameter 1>");
        // Flags 0 set neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS, so the keyboard is hidden
        // however it was shown.
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
