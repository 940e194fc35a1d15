// Stand-in for the phone-login SDK: it cannot sign anyone in here, so every profile request reports failure and the app falls back to its own phone-number entry.
package com.obromex.android.sdk;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

public final class TruecallerSDK {
    private static TruecallerSDK instance;

    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static synchronized void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    /** Throws until init is called and again after clear. */
    public static synchronized TruecallerSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TruecallerSDK.init must be called before getInstance");
        }
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    /** There is no screen here to show in another language. */
    public void setLocale(Locale locale) {
    }

    public void getUserProfile(FragmentActivity activity) {
        scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_UNUSABLE));
    }

    /** No request was ever sent to another app, so no result is this SDK's. */
    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
