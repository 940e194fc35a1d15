/*
 * Process-wide singleton over one SharedPreferences file, reached through INSTANCE. Every read and
 * write goes through getSharedPreferences, which unwraps the value held in sharedPreferences.
 * Values are stored under the string that r.e returns for a small int code, so callers pass codes
 * rather than names; for example, LocaleActivity reads code 17 for the language. Writes use apply,
 * which updates the in-memory map at once and saves to disk asynchronously.
 */
package in.fenteza.android.data.local;

import android.content.SharedPreferences;

import androidx.work.impl.model.m;

import com.google.android.gms.dynamite.f;
import com.google.firebase.concurrent.r;

import fenteza.android.libs.camcorder.presentation.capture.CameraCaptureConfig;

import io.sentry.transport.b;

import kotlin.e;
import kotlin.k;

import org.koin.core.c;

public final class PreferenceStore implements c {

    public static final PreferenceStore INSTANCE;

    public static final e lazyInstance;

    static {
        // The instance is built before sharedPreferences is assigned below, so construction must
        // not read preferences.
        PreferenceStore preferenceStore = new PreferenceStore();
        INSTANCE = preferenceStore;

        lazyInstance = f.z(3, new KoinDependencyResolver(preferenceStore, 0));

        sharedPreferences = new k(CameraCaptureConfig.SHARED_PREFERENCES);
    }

    public static final k sharedPreferences;

    @Override
    public final m d() {
        return b.b0();
    }

    public final SharedPreferences getSharedPreferences() {
        Object value = sharedPreferences.getValue();
        b.m(value, "<get-sharedPreferences>(...)");
        return (SharedPreferences) value;
    }

    public final String getStringValue(int key) {
        r.r(key, "key");
        // Returns null when no value is stored under that code.
        return getSharedPreferences().getString(r.e(key), null);
    }

    public final void putStringValue(int key, String value) {
        r.r(key, "key");
        getSharedPreferences().edit().putString(r.e(key), value).apply();
    }

    public final void setAccessToken(String str) {
        getSharedPreferences().edit().putString(r.e(6), str).apply();
    }

    public final void setPhoneNumber(String value) {
        b.n(value, "value");
        getSharedPreferences().edit().putString(r.e(9), value).apply();
    }

    public final void setUserId(String str) {
        getSharedPreferences().edit().putString(r.e(7), str).apply();
    }
}
