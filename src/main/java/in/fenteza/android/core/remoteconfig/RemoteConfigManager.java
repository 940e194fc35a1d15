/*
 * Wraps Firebase Remote Config. The constructor loads in-app defaults from an XML resource and
 * starts an asynchronous fetch-and-activate, and the getters read values by key. Until that fetch
 * completes, the getters return the defaults or values activated earlier.
 */
package in.fenteza.android.core.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import in.fenteza.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigManager {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager(FirebaseRemoteConfig mFirebaseRemoteConfig, Gson gson) {
        Intrinsics.checkNotNullParameter(mFirebaseRemoteConfig, "mFirebaseRemoteConfig");
        this.remoteConfig = mFirebaseRemoteConfig;
        try {
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            mFirebaseRemoteConfig.fetchAndActivate();
        } catch (Exception e) {
            logcat.LogPriority logLevel = logcat.LogPriority.ERROR;
            logcat.LogcatLogger logger2 = logcat.LogcatLogger.Companion.getLogger();
            if(logger2.isLoggable(logLevel)) {
                logger2.log(logLevel, logcat.LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), logcat.ThrowablesKt.asLog(e));
            }
        }
    }

    public final String getWhatsappSupportPhone() {
        // Returns the active value for WHATSAPP_SUPPORT_PHONE. Firebase's getString does not
        // return null, and the check that follows asserts this.
        String string = this.remoteConfig.getString("WHATSAPP_SUPPORT_PHONE");
        Intrinsics.checkNotNullExpressionValue(string, "mFirebaseRemoteConfig.getString(key.toString())");
        return string;
    }
}
