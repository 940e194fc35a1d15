/*
 * Exchanges a verified profile's payload, signature and algorithm for an access token and user id,
 * stores those together with the phone number, and reports the outcome through the given LiveData
 * as a Resource. HTTP errors are posted with their message and status code and also sent to
 * analytics; any other exception is posted with code 0. Results go through postValue, so this can
 * run off the main thread.
 */
package `in`.fenteza.android.features.home

import androidx.lifecycle.MutableLiveData
import com.obromex.android.sdk.TrueProfile
import `in`.fenteza.android.data.dtos.TrueProfileVerifyReq
import `in`.fenteza.android.data.local.PreferenceStore
import `in`.fenteza.android.domain.vo.Resource
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun verifyTrueProfile(
    scope: CoroutineScope,
    viewModel: MainActivityViewModel,
    trueProfile: TrueProfile,
    resultLiveData: MutableLiveData<Resource<*>>
) {
    try {
        val trueProfileVerifyRes =
            viewModel.transcoder.apiService.verifyTrueProfile(
                TrueProfileVerifyReq(
                    trueProfile.payload,
                    trueProfile.signature,
                    trueProfile.signatureAlgorithm,
                    "TRUECALLER"
                )
            )
        // The preferences and viewModel.userId are written before the success result is posted, so
        // observers that react to it can read the stored session.
        PreferenceStore.setAccessToken(trueProfileVerifyRes.accessToken)
        PreferenceStore.setPhoneNumber(trueProfile.phoneNumber)
        PreferenceStore.setUserId(trueProfileVerifyRes.id)
        viewModel.userId = trueProfileVerifyRes.id
        // Resource status: 1 = success, 2 = error
        resultLiveData.postValue(Resource(1, trueProfileVerifyRes, null, 200))
    } catch (httpException: HttpException) {
        scope.logcat(LogPriority.ERROR) { httpException.asLog() }
        resultLiveData.postValue(Resource(2, null, httpException.message(), httpException.code()))
        viewModel.analyticsLogger.trackEvent(
            "ERROR",
            "TRUECALLER",
            "HOME",
            JSONObject().apply { put("TYPE", httpException.response().toString()) }
        )
    } catch (exception: Exception) {
        scope.logcat(LogPriority.ERROR) { exception.asLog() }
        resultLiveData.postValue(Resource(2, null, exception.message, 0))
    }
}
