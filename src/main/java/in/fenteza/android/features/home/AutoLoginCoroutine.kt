package `in`.fenteza.android.features.home

import androidx.lifecycle.n0
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import `in`.fenteza.android.domain.vo.Resource
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Logs the user in with the advertising id and posts the result to [resultLiveData].
 */
fun MainActivityViewModel.autoLoginCoroutine(resultLiveData: n0<Resource>): suspend CoroutineScope.() -> Unit = {
    try {
        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)
        val advertisingId = advertisingIdInfo.id
        if (advertisingId != null) {
            val user = lazyTranscoder.value.apis.autoLogin(advertisingId)
            resultLiveData.k(Resource(1, user, null, 200))

        } else {
            analyticsLogger.trackEvent("ERROR", "AUTOLOGIN", "HOME", JSONObject().apply {
                put("TYPE", "null AdvId")
            })
            resultLiveData.k(Resource(2, null, "null AdvId", 0))
        }
    } catch (e: HttpException) {
        val priority = logcat.a.ERROR
        val logger = logcat.b.b
        if (logger.e(priority)) {
            logger.a(priority, com.google.android.gms.dynamite.f.D(this), com.facebook.internal.l.d(e))
        }
        resultLiveData.k(Resource(2, null, e.message(), e.code()))
        analyticsLogger.trackEvent("ERROR", "AUTOLOGIN", "HOME", JSONObject().apply {
            put("TYPE", "${e.response()}")
        })
    } catch (e: Exception) {
        val priority = logcat.a.ERROR
        val logger = logcat.b.b
        if (logger.e(priority)) {
            logger.a(priority, com.google.android.gms.dynamite.f.D(this), com.facebook.internal.l.d(e))
        }
        resultLiveData.k(Resource(2, null, e.message, 0))
    }
}
