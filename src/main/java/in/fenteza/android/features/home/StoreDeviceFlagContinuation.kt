/*
 * Registers the device's secure Android id with the backend and then sets a boolean preference to
 * true; an exception from either step is logged and swallowed, so the caller never sees an error.
 */
package `in`.fenteza.android.features.home

import android.provider.Settings
import com.google.firebase.concurrent.r
import `in`.fenteza.android.data.local.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

internal suspend fun storeDeviceFlag(
    scope: CoroutineScope,
    viewModel: MainActivityViewModel
) {
    try {
        viewModel.repository.apis.registerDevice(
            Settings.Secure.getString(
                viewModel.app.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )
        // The flag is only stored once the remote call has succeeded
        PreferenceStore.sharedPreferences.edit()
            .putBoolean(r.e(11), true)
            .apply()
    } catch (exception: Exception) {
        scope.logcat(LogPriority.ERROR) { exception.asLog() }
    }
}
