/*
 * A single private SharedPreferences file, named after the package plus "_preferences", is opened
 * on first use. Callers read and write string values by numeric key through the getters and
 * setters.
 */
package `in`.fenteza.android.data.local

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.concurrent.r
import org.koin.core.component.KoinComponent

/**
 * The app's local key-value store. Keys are numbers whose names come from r.e; the Context comes
 * from Koin.
 */
object PreferenceStore : KoinComponent {

    /**
     * Resolved on the first read of value, with no locking; sharedPreferences casts the result to
     * Context.
     */
    @JvmField
    val lazyInstance: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, KoinDependencyResolver(this, 0))

    /**
     * Opened lazily, so nothing is resolved until the first read or write. The file name is the
     * package name with "_preferences" appended, in private mode.
     */
    val sharedPreferences: SharedPreferences by lazy {
        val context = lazyInstance.value as Context
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    fun getStringValue(key: Int): String? {
        r.r(key, "key")
        // Gives null when nothing is stored under the key.
        return sharedPreferences.getString(r.e(key), null)
    }

    fun putStringValue(key: Int, value: String?) {
        r.r(key, "key")
        // apply writes to disk asynchronously, but a read straight after already sees the new
        // value in memory.
        sharedPreferences.edit().putString(r.e(key), value).apply()
    }

    fun setAccessToken(accessToken: String?) {
        // Unlike putStringValue, these setters make no r.r call and use the fixed keys 6, 9 and 7.
        // Passing a null token removes the entry instead of storing null.
        sharedPreferences.edit().putString(r.e(6), accessToken).apply()
    }

    fun setPhoneNumber(value: String) {
        sharedPreferences.edit().putString(r.e(9), value).apply()
    }

    fun setUserId(userId: String?) {
        sharedPreferences.edit().putString(r.e(7), userId).apply()
    }
}
