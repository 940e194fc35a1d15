/*
 * Registers the device's ANDROID_ID with the backend API. Only after that call succeeds does it
 * set a boolean flag in shared preferences. A failure in either step is logged and not rethrown,
 * so the caller never sees an exception.
 */
package `in`.fenteza.android.features.home

import android.provider.Settings
import `in`.fenteza.android.data.local.PreferenceStore
import `in`.fenteza.android.data.repositories.DataRepository
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

internal class RegisterAndroidIdAction constructor(
    private val model: MainActivityViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        try {
            val repository: DataRepository = model.repository
            val androidId: String =
                Settings.Secure.getString(model.app.contentResolver, Settings.Secure.ANDROID_ID)
            repository.api.registerAndroidId(androidId)

        } catch (exception: Exception) {
            scope.logcat(LogPriority.ERROR) { exception.asLog() }
            // Returning here leaves the flag unset when registration fails, so the flag is written
            // only after a successful call.
            return
        }

        // do follow up actions after registering device id
        try {
            // apply() updates memory at once and writes to disk in the background. A failure in
            // this step is logged on its own and does not undo the registration.
            PreferenceStore.sharedPreferences.edit().putBoolean(com.google.firebase.concurrent.r.e(11), true).apply()
        }
        catch (exception: Exception) {
            scope.logcat(LogPriority.ERROR) { exception.asLog() }
        }

    }
}
