/*
 * Exchanges a signed profile for a backend session and reports the outcome through the given
 * LiveData. On success, the returned token and id and the profile's phone number are stored. The
 * view model is then told the user has logged in, and a status-1 Resource is posted. HTTP errors
 * post status 2 with the HTTP message and code and also log an analytics event. Any other
 * exception posts status 2 with code 0.
 */
package `in`.fenteza.android.features.home

import androidx.lifecycle.MutableLiveData
import com.obromex.android.sdk.TrueProfile
import `in`.fenteza.android.data.dtos.TrueProfileVerifyReq
import `in`.fenteza.android.data.dtos.TrueProfileVerifyRes
import `in`.fenteza.android.data.local.PreferenceStore
import `in`.fenteza.android.data.repositories.DataRepository
import `in`.fenteza.android.domain.vo.Resource
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.json.JSONObject
import retrofit2.HttpException

internal class VerifyTrueProfileAction constructor(
    private val model: MainActivityViewModel,
    private val trueProfile: TrueProfile,
    private val liveData: MutableLiveData<Resource>
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        try {

            val repository: DataRepository = model.repository
            // Payload, signature and algorithm are passed through unchanged from the profile; only
            // clientType is fixed.
            val response: TrueProfileVerifyRes = repository.api.verifyTrueProfile(
                TrueProfileVerifyReq(
                    payload = trueProfile.payload,
                    signature = trueProfile.signature,
                    signatureAlgorithm = trueProfile.signatureAlgorithm,
                    clientType = "TRUECALLER"
                )
            )

            // store this access token for future use
            with(PreferenceStore) {
                setAccessToken(response.accessToken)
                setPhoneNumber(trueProfile.phoneNumber)
                setUserId(response.id)
            }

            // This is reached only after all three values are stored, and it runs before the
            // success result is posted.
            model.onUserLoggedIn(response.id)
            // status 1 is success, 2 is error
            liveData.postValue(Resource(1, response, null, 200))

        } catch (exception: HttpException) {
            scope.logcat(LogPriority.ERROR) { exception.asLog() }
            // For example, a 401 reply posts Resource(2, null, its HTTP message, 401).
            val data = Resource(2, null, exception.message(), exception.code())
            liveData.postValue(data)
            // Only HTTP failures are reported to analytics; the general catch below does not log
            // an event.
            model.mAnalyticsEventLogger.logEvent2("ERROR","TRUECALLER","HOME",JSONObject().put("TYPE",exception.response().toString()))

        } catch (exception: Exception) {
            scope.logcat(LogPriority.ERROR) { exception.asLog() }
            // Code 0 marks a failure that produced no HTTP response.
            val data = Resource(2, null, exception.message, 0)
            liveData.postValue(data)

        }

    }
}
