/*
 * Sends an app-events activation request for this device and swallows any failure. Each call reads
 * a stored preference value and the device's ANDROID_ID, then hands both to the repository along
 * with the access token.
 */
package `in`.fenteza.android.features.home

import android.provider.Settings
import `in`.fenteza.android.data.local.PreferenceStore
import `in`.fenteza.android.data.repositories.DataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import java.net.UnknownHostException

internal class ActivateAppEventsAction constructor(
    private val model: MainActivityViewModel,
    private val accessToken: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        try {
            val storedValue = PreferenceStore.getStringValue(12)
            val repository: DataRepository = model.repository
            val deviceId: String = Settings.Secure.getString(
                model.app.contentResolver, Settings.Secure.ANDROID_ID
            )
            // Any exception here, from the preference read, the ID lookup or the request, is
            // caught below and never reaches the caller.
            repository.activateAppEvents(accessToken, deviceId, storedValue)
        }
        catch (exception: Exception) {
            // Unknown-host errors and errors raised after the scope stops being active are dropped
            // silently; any other error is only logged.
            if (exception !is UnknownHostException && scope.isActive) {
                scope.logcat(LogPriority.ERROR) { exception.asLog() }
            }
        }
    }

}
