/*
 * Rejects a null Context at construction and keeps no state.
 */
package in.fenteza.android;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextValidator {
    public ContextValidator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
