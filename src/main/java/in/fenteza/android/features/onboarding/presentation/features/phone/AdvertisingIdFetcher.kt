/*
 * Reads the device's advertising info through Google Play services, logs tracker statuses when ad
 * tracking is limited or the id is absent or zeroed, then launches a coroutine that passes the id
 * to the view model's auth repository. An Exception thrown before the launch is caught and written
 * to logcat with its stack trace.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import `in`.fenteza.android.sherlock.data.mappers.ResultMappers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdvertisingIdFetcher(private val fragment: PhoneNumberFragment) {

    fun fetch(scope: CoroutineScope) {
        try {
            // Thirty seconds, in milliseconds, passed to the client constructor.
            val GOOGLE_PLAY_REQUEST_TIMEOUT = 30000L

            val adInfo = AdvertisingIdClient(
                fragment.requireContext(),
                GOOGLE_PLAY_REQUEST_TIMEOUT,
                false
            ).apply { b(true) }.d()

            if (adInfo.isLimitAdTrackingEnabled) {
                fragment.tracker.logAdIdStatus(2)
            }

            val deviceAdId = adInfo.id
            // The two checks are independent, so a limited device with a zeroed id logs status 2
            // then status 1, and the id is still sent afterwards, even when null.
            if (deviceAdId == null || deviceAdId == "00000000-0000-0000-0000-000000000000") {
                fragment.tracker.logAdIdStatus(1)
            }

            val model = fragment.viewModel
            androidx.camera.core.impl.utils.executor.f.k(model).launch {
                model.authRepository.checkPhNumId(deviceAdId)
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
