/*
 * Lazily builds the log text for an IOException raised while starting a capture intent. Kind 0
 * names the video dispatch and any other kind names the image dispatch, and the prefix is followed
 * by the result of com.facebook.internal.l.d on the exception.
 */
package in.fenteza.android.features.home;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class IntentErrorMessage implements Function0 {
    public final int kind;
    public final IOException exception;

    public IntentErrorMessage(IOException e, int kind) {
        this.kind = kind;
        this.exception = e;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return "error in dispatchTakeVideoIntent " + com.facebook.internal.l.d(this.exception);
            default:
                return "error in dispatchTakeImageIntent " + com.facebook.internal.l.d(this.exception);
        }
    }
}
