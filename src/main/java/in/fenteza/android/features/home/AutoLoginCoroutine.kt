/*
 * Reads the device advertising id, calls the repository's autoLogin with it and posts a Resource
 * to resultLiveData on every path. The caller launches the returned suspend lambda in a coroutine
 * scope. postValue hands the value to observers on the main thread, so the block may run on any
 * dispatcher.
 */
package `in`.fenteza.android.features.home

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import `in`.fenteza.android.domain.vo.Resource
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Logs the user in with the advertising id and posts the result to [resultLiveData].
 */
fun MainActivityViewModel.autoLoginCoroutine(resultLiveData: MutableLiveData<Resource>): suspend CoroutineScope.() -> Unit = {
    try {
        // getAdvertisingIdInfo blocks and must not run on the main thread; anything it throws
        // falls to the generic catch below.
        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(app)
        val advertisingId = advertisingIdInfo.id
        if (advertisingId != null) {
            val user = repository.apis.autoLogin(advertisingId)
            resultLiveData.postValue(Resource(1, user, null, 200))

        } else {
            analyticsLogger.trackEvent("ERROR", "AUTOLOGIN", "HOME", JSONObject().apply {
                put("TYPE", "null AdvId")
            })
            // A null id is tracked as an analytics event and posted with code 0, the same code the
            // generic catch uses.
            resultLiveData.postValue(Resource(2, null, "null AdvId", 0))
        }
    } catch (e: HttpException) {
        logcat(LogPriority.ERROR) { e.asLog() }
        // HTTP failures carry the server status code, for example 401, and the tracked event
        // records the raw response.
        resultLiveData.postValue(Resource(2, null, e.message(), e.code()))
        analyticsLogger.trackEvent("ERROR", "AUTOLOGIN", "HOME", JSONObject().apply {
            put("TYPE", "${e.response()}")
        })
    } catch (e: Exception) {
        // Other exceptions are only logged locally, not tracked.
        logcat(LogPriority.ERROR) { e.asLog() }
        resultLiveData.postValue(Resource(2, null, e.message, 0))
    }
}
