/*
 * Builds, on demand, the log text for a TrueError by prefixing its error type with a fixed label.
 * Kind 0 and every other kind produce the same text.
 */
package in.fenteza.android.features.home;

import com.obromex.android.sdk.TrueError;

import kotlin.jvm.functions.Function0;

public final class TrueErrorMessage implements Function0 {
    public final int kind;
    public final TrueError error;

    public TrueErrorMessage(TrueError error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return "truecaller error type " + error.getErrorType();
            default:
                return "truecaller error type " + error.getErrorType();
        }
    }
}
