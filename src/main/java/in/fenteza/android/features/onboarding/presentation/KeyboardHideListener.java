/*
 * Holds the input method service and the onboarding activity, so that hideKeyboard can close the
 * soft keyboard on every call. Its two parameters match a navigation callback.
 */
package in.fenteza.android.features.onboarding.presentation;

import android.view.inputmethod.InputMethodManager;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

// hides the soft keyboard of the onboarding activity's window
public final class KeyboardHideListener {

    public final InputMethodManager inputMethodManager;

    public final OnboardingActivity activity;

    public KeyboardHideListener(InputMethodManager inputMethodManager, OnboardingActivity activity){
        this.inputMethodManager = inputMethodManager;
        this.activity = activity;
    }

    /**
     * The controller and destination are only null-checked, never read, so the keyboard is hidden
     * whatever screen is reached.
     */
    public final void hideKeyboard(NavController controller, NavDestination destination) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputMethodManager, "$inputMethodManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
        // Uses the decor view's token, which belongs to the whole window, so no focused view has
        // to be found. Flag 0 requests no extra hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
