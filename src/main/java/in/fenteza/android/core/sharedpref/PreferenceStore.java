/*
 * Reads and writes string values by key in one private SharedPreferences file.
 */
package in.fenteza.android.core.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(Context context, String name) {
        // The file name is the package name, a dot, then name.
        preferences = context.getSharedPreferences(context.getPackageName() + "." + name, Context.MODE_PRIVATE);
    }

    public final String getString(String key) {
        String defaultValue = null;
        // If the value stored under key has another type, getString throws ClassCastException and
        // null is returned instead; a missing key also gives null.
        try {
            return this.preferences.getString(key, null);
        } catch (ClassCastException e) {
            new Throwable("Failed to cast value for key: " + key + " to " + String.class.getCanonicalName() + ", using default value: " + ((Object) defaultValue), e);
            return defaultValue;
        }
    }

    public final void putString(String key, String value) {
        // apply() writes to disk asynchronously, but getString sees the new value at once.
        this.preferences.edit().putString(key, value).apply();
    }
}
