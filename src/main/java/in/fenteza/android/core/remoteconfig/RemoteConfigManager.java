package in.fenteza.android.core.remoteconfig;

import com.facebook.internal.l;
import com.google.android.gms.dynamite.f;
import com.google.firebase.concurrent.r;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.j;

import in.fenteza.android.R;

import io.sentry.transport.b;

public final class RemoteConfigManager {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager(FirebaseRemoteConfig mFirebaseRemoteConfig, j gson) {
        b.n(mFirebaseRemoteConfig, "mFirebaseRemoteConfig");
        this.remoteConfig = mFirebaseRemoteConfig;
        // Defaults are set first so reads have values before any fetch is activated. Both calls
        // return Tasks, so only synchronous throws reach this catch.
        try {
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            mFirebaseRemoteConfig.fetchAndActivate();
        } catch (Exception e) {
            logcat.a logLevel = logcat.a.ERROR;
            logcat.c.b0.getClass();
            logcat.c logger2 = logcat.b.b;
            if(logger2.e(logLevel)) {
                logger2.a(logLevel, f.D(this), l.d(e));
            }
        }
    }

    /**
     * Returns the activated remote value, or the value from remote_config_defaults until a fetch
     * has been activated.
     */
    public final String getWhatsappSupportPhone() {
        r.r(1, "key");
        r.d(1);
        String string = this.remoteConfig.getString("WHATSAPP_SUPPORT_PHONE");
        b.m(string, "mFirebaseRemoteConfig.getString(key.toString())");
        return string;
    }
}
