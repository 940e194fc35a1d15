/*
 * Registers a push token with the backend, sending it along with the stored user id, the device's
 * secure Android id, a platform label, the app version name and the SDK level; exceptions are
 * caught here and never reach the caller.
 */
package `in`.fenteza.android.features.home

import android.os.Build
import android.provider.Settings
import `in`.fenteza.android.data.local.PreferenceStore
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

internal suspend fun registerDevice(
    scope: CoroutineScope,
    viewModel: MainActivityViewModel,
    fpToken: String
) {
    try {
        val userId = PreferenceStore.getStringValue(12)
        // A missing stored user id is sent as "0" and a null version name as "NA".
        viewModel.repository.apis.registerFcmToken(
            fpToken, userId ?: "0",
            Settings.Secure.getString(
                viewModel.app.contentResolver,
                Settings.Secure.ANDROID_ID
            ), "ANDROID",
            viewModel.app.packageManager.getPackageInfo(viewModel.app.packageName, 0).versionName ?: "NA",
            Build.VERSION.SDK_INT
        )
    } catch (exception: Exception) {
        // Connectivity failures are expected here and are not logged
        if (exception !is UnknownHostException && scope.isActive) {
            // Logging is also skipped once the scope is no longer active.
            scope.logcat(LogPriority.ERROR) { exception.asLog() }
        }
    }
}
