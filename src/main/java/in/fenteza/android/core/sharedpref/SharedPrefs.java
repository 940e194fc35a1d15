/*
 * Thin wrapper over one private SharedPreferences file whose reads fall back to defaults instead
 * of throwing. Each getter catches the ClassCastException raised when the key holds another type
 * and returns the fallback. Writes go through apply.
 */
package in.fenteza.android.core.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefs {
    public final SharedPreferences preferences;

    public SharedPrefs(Context context, String prefName) {
        // The file name is the package name, a dot, then prefName (for example "pkg.settings").
        this.preferences = context.getSharedPreferences(context.getPackageName() + '.' + prefName, Context.MODE_PRIVATE);
    }

    /**
     * Example: if key holds a string, getBoolean throws ClassCastException and defaultValue is
     * returned.
     */
    public final boolean getBooleanValue(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            return this.preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            Throwable warn = new Throwable("Failed to cast value for key: " + key + " to " + String.class.getCanonicalName() + ", using default value: " + defaultValue, e);
            return defaultValue;
        }
    }

    /**
     * Returns null both when the key is absent and when it holds a non-string value.
     */
    public final String getStringValue(String key) {
        String string = null;
        try {
            string = this.preferences.getString(key, (String) null);
        } catch (ClassCastException e) {
            Throwable warn = new Throwable("Failed to cast value for key: " + key + " to " + String.class.getCanonicalName() + ", using default value: " + ((String) null), e);
        }
        return string;
    }

    /**
     * Returns defaultValue when the key is absent or holds another type. A null defaultValue can
     * come back as null.
     */
    public final String getStringOrDefault(String key, String defaultValue) {
        try {
            String string = this.preferences.getString(key, defaultValue);
            if (string != null) {
                return string;
            }
            return defaultValue;
        } catch (ClassCastException e) {
            Throwable warn = new Throwable("Failed to cast value for key: " + key + " to " + String.class.getCanonicalName() + ", using default value: " + defaultValue, e);
        }
        return defaultValue;
    }

    /**
     * apply updates the in-memory values at once and writes them to disk asynchronously. A null
     * value is rejected, but key is not checked.
     */
    public final void putStringValue(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.preferences.edit().putString(key, value).apply();
    }

    /**
     * Removing an absent key leaves the file unchanged.
     */
    public final void removeValue(String key) {
        this.preferences.edit().remove(key).apply();
    }
}
