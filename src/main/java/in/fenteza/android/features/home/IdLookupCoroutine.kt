/*
 * Fetches data for a phone number through the view model's repository, passing the device's
 * Android ID and a stored token. Failures are logged, except when the host cannot be resolved or
 * the coroutine is no longer active.
 */
package `in`.fenteza.android.features.home

import android.provider.Settings
import `in`.fenteza.android.data.local.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import java.net.UnknownHostException

suspend fun CoroutineScope.lookupId(viewModel: MainActivityViewModel, phoneNo: String) {
  try {
    val deviceToken = PreferenceStore.getStringValue(10)
    viewModel.dataRepository.aptManagerGetAll(
      phoneNo,
      Settings.Secure.getString(
        viewModel.app.contentResolver,
        Settings.Secure.ANDROID_ID
      ),
      deviceToken
    )
  } catch (ex: Exception) {
    // A missing network or a cancelled scope is expected here, so the call returns quietly without
    // logging.
    if (ex is UnknownHostException || !isActive) return
    logcat(LogPriority.ERROR) { ex.asLog() }
  }
}
