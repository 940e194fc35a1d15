/*
 * Gets the Firebase Messaging token and launches a coroutine that registers it through the view
 * model's auth repository; an Exception from either step is caught and logged to logcat with its
 * stack trace.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import com.google.firebase.messaging.FirebaseMessaging

import `in`.fenteza.android.sherlock.data.mappers.ResultMappers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FcmTokenFetcher(private val fragment: PhoneNumberFragment) {

    suspend fun fetch(scope: CoroutineScope) {
        try {
            val model = fragment.viewModel
            // The token Task goes through h.a to yield a String; if that throws, no registration
            // is launched and only the log entry remains.
            val fcmToken: String = com.facebook.appevents.h.a(FirebaseMessaging.getInstance().token)
            androidx.camera.core.impl.utils.executor.f.k(model).launch {
                model.authRepository.registerFcmToken(fcmToken)
            }
        } catch (e: Exception) {
            val priority = logcat.a.ERROR
            val logger = logcat.b.b_2
            if (logger.f(priority)) {
                logger.e(
                    priority,
                    kotlin.reflect.jvm.internal.impl.types.c.r(scope),
                    ResultMappers.stackTraceString(e)
                )
            }
        }
    }


}
