/*
 * Fetches the Firebase messaging token and sends it through the fragment's view model. The value
 * returned by h.a for the token task is cast to String. Any exception thrown while fetching it or
 * setting up the send is logged as an error instead of being rethrown.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.location

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class FcmTokenFetch(private val fragment: LocationPermissionFragment, private val coroutineScope: CoroutineScope) {
    suspend operator fun invoke() {
        try {
            val token = com.facebook.appevents.h.a(
                    FirebaseMessaging.getInstance().token
            ) as String

            val model = fragment.viewModel
            // The send runs only once the liveData has an active observer, which is while the
            // fragment's view lifecycle is at least started. A failure inside it happens in that
            // coroutine, outside this try.
            liveData(model.viewModelScope.coroutineContext) {
                emit(model.sendFcmToken(token))
            }.observe(fragment.viewLifecycleOwner) {
                coroutineScope.logcat { "FCM token sent" }
            }
        } catch (e: Exception) {
            coroutineScope.logcat(LogPriority.ERROR) { e.asLog() }
        }
    }
}
