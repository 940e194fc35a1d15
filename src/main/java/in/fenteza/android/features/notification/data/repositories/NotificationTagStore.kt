/*
 * Parses a JSON object string stored in shared preferences into a map of tag names to integers,
 * returning an empty map when nothing is stored.
 */
package `in`.fenteza.android.features.notification.data.repositories

import android.content.SharedPreferences
import `in`.fenteza.android.features.notification.domain.repository.NotificationRepository
import org.json.JSONObject

/**
 * Reads notification tags saved in [SharedPreferences] under the
 * "notification_tags" key.
 */
class NotificationTagStore(val preferences: SharedPreferences) :
    NotificationRepository {

    /**
     * Returns all saved notification tags.
     */
    override fun getNotificationTags(): LinkedHashMap<String, Int> {
        val map = LinkedHashMap<String, Int>()
        // A missing or empty stored string skips parsing and leaves the map empty.
        preferences.getString("notification_tags", null)
            ?.let { if (it.isEmpty()) null else it }
            ?.let { JSONObject(it) }
            ?.let {
                val keys = it.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Each value must be a JSON integer, or the cast throws.
                    map[key] = it.get(key) as Int
                }
            }
        return map
    }

}
