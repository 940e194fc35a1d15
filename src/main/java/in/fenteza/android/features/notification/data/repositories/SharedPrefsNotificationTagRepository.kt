/*
 * Reads notification tags saved as one JSON object string under the "notification_tags" preference
 * key. It returns them as a map from tag name to integer.
 */
package `in`.fenteza.android.features.notification.data.repositories

import android.content.SharedPreferences
import `in`.fenteza.android.features.notification.domain.repository.NotificationRepository
import org.json.JSONObject

class SharedPrefsNotificationTagRepository(
    val preferences: SharedPreferences
) : NotificationRepository {

    override fun getNotificationTags(): LinkedHashMap<String, Int> {
        val map = linkedMapOf<String, Int>()
        val jsonString = preferences.getString("notification_tags", null)

        // A missing or empty string gives an empty map instead of a JSON parse error.
        if (jsonString.isNullOrEmpty()) {
            return map
        }

        val jsonObject = JSONObject(jsonString)
        for (key in jsonObject.keys()) {
            // Each value must be a JSON integer, or the cast throws. Entries are added in the
            // order keys() yields them.
            map[key] = jsonObject[key] as Int
        }
        return map
    }
}
