package in.fenteza.android;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.t;

public final class ContextValidator {
    /**
     * The constructor only passes its argument to t.i and keeps no state.
     */
    public ContextValidator(Context context) {
        t.i(context, "context");
    }
}
