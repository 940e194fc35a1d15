// Stand-in for the phone-login SDK's error.
package com.obromex.android.sdk;

public final class TrueError {
    /** The SDK cannot sign in on this device. */
    public static final int ERROR_TYPE_UNUSABLE = 0;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
