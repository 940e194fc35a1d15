/*
 * Builds a cold flow that, once collected, sends the push token, bucket and device ids, client
 * type, app version and SDK level to the register-device call, then emits one Unit success; an
 * exception from the call goes to the collector.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import android.os.Build
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineDispatcher

fun registerDeviceFlow(
    scope: CoroutineDispatcher,
    repository: ReferralRepository,
    fcmToken: String,
    bucketId: Int?,
    deviceId: String?,
    appVersion: String
) = flow<Result<Unit>> {
    com.facebook.internal.l.a(scope)
    repository.api.registerDevice(HashMap<String, Any>().apply {
        put("fcmToken", fcmToken)
        // A null bucketId is sent as 0, so the key always carries a number.
        put("bucketId", bucketId ?: 0)
        // A null deviceId is sent as the string NA, so the key is never left out.
        put("deviceId", deviceId ?: "NA")
        put("clientType", "ANDROID")
        put("appVersion", appVersion)
        put("sdkVersion", Build.VERSION.SDK_INT)
    })
    emit(SuccessState(Unit))
}
