/*
 * Runs an automatic login keyed on the device's advertising ID and reports the outcome through the
 * supplied LiveData. It implements a suspend CoroutineScope receiver function, so it can be handed
 * straight to a coroutine builder, and that scope is the one used for logging. Looking up the
 * advertising ID blocks, so this must run off the main thread, which is why every result is sent
 * with postValue.
 */
package `in`.fenteza.android.features.home

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import `in`.fenteza.android.data.dtos.AutoLoggedUser
import `in`.fenteza.android.domain.vo.Resource
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import retrofit2.HttpException

class AdLoginCoroutine(
    private val viewModel: MainActivityViewModel,
    private val resultLiveData: MutableLiveData<Resource<AutoLoggedUser>>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(
                viewModel.application
            )
            val advId: String? = adInfo.id
            // With no ID there is nothing to log in with, so a failure tagged 2 with code 0 is
            // posted and the API is never called.
            if (advId == null) {
                AppLogger.log("ERROR", "null AdvId")
                resultLiveData.postValue(Resource<AutoLoggedUser>(2, null, "null AdvId", 0))
                return
            }
            val user = viewModel.dataRepository.value.apiService.autoLogin(advId)
            // Only this path posts a user, and it always reports code 200.
            resultLiveData.postValue(Resource(1, user, null, 200))
        } catch (e: HttpException) {
            scope.logcat(LogPriority.ERROR) { e.asLog() }
            resultLiveData.postValue(
                Resource<AutoLoggedUser>(
                    2, null, e.message(), e.code()
                )
            )
            AppLogger.log("ERROR", e.response().toString())

        } catch (e: Exception) {
            scope.logcat(LogPriority.ERROR) { e.asLog() }
            // Failures other than HTTP ones have no status, so they post code 0.
            resultLiveData.postValue(Resource<AutoLoggedUser>(2, null, e.message, 0))

        }
    }
}
