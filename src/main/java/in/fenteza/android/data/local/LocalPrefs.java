/*
 * Offers one shared instance that reads and writes string values in the SharedPreferences supplied
 * by Initializers.SHARED_PREFERENCES. Each value is addressed by a numeric key passed through s.c.
 * Every write uses apply(), so it returns before the value reaches disk. getKoin supplies the
 * container that the KoinComponent interface requires.
 */
package in.fenteza.android.data.local;

import android.content.SharedPreferences;

import fenteza.android.libs.camcorder.presentation.capture.Initializers;

import com.google.firebase.crashlytics.internal.common.s;
import com.google.firebase.crashlytics.internal.common.t;

import kotlin.e;
import kotlin.k;

import kotlinx.coroutines.u;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class LocalPrefs
    implements KoinComponent
{

    public static final LocalPrefs instance;
    public static final e sharedPreferencesLazy;
    public static final k sharedPreferences;

    static {
        instance = new LocalPrefs();
        // instance is assigned first so that the resolver receives a non-null object.
        sharedPreferencesLazy = u.J(3, new KoinDependencyResolver(instance, 0));

        sharedPreferences = new k(Initializers.SHARED_PREFERENCES);
    }

    public final SharedPreferences getSharedPreferences() {
        Object value = sharedPreferences.getValue();
        t.h(value, "<get-sharedPreferences>(...)");
        return (SharedPreferences) value;
    }


    /**
     * putStoredValue and getStoredValue both use s.c(i) as the key, so a read after a write with
     * the same i finds that value, or null if nothing was stored.
     */
    public final void putStoredValue(int i, String str) {
        s.t(i, "key");
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putString(s.c(i), str).apply();
    }

    public final String getStoredValue(int i) {
        s.t(i, "key");
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.getString(s.c(i), null);
    }

    public final String getGreeting() {
        String str = "hi";
        SharedPreferences sharedPreferences = getSharedPreferences();
        // The default "hi" covers a missing key, and the null check after it ensures the method
        // never returns null.
        String string = sharedPreferences.getString(s.c(17), str);

        return (string == null) ? str : string;
    }

    /**
     * Keys 6, 7 and 9 are fixed here, and each setter overwrites its own single entry.
     */
    public final void putValueKey6(String str) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putString(s.c(6), str).apply();
    }

    public final void putValueKey7(String str) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putString(s.c(7), str).apply();
    }

    public final void putValueKey9(String str) {
        t.i(str, "value");
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putString(s.c(9), str).apply();
    }

    @Override
    public Koin getKoin() {
        return com.google.android.gms.common.wrappers.a.v();
    }
}
