/*
 * Wraps a single location lookup for an IP in a cold flow of Result values. It emits
 * LoadingState(true), runs the repository request on the injected coroutine context, and then
 * emits either SuccessState with the response or an error result chosen by exception type. It
 * finishes with LoadingState(false). Exceptions thrown by the downstream collector are tracked
 * apart from request failures and rethrown rather than reported.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.domain.utils.ServerError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.NetworkError
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.features.networking.utils.ErrorParser
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.CoroutineContext

class FetchLocationFlow(
    private val context: CoroutineContext,
    private val api: UserRepository,
    private val ip: String,
) {
    fun fetch(): Flow<Result<Any?>> {
        return flow {
            emit(LoadingState(true))
            var collectorFailed = false
            // Emissions go through this wrapper so that an exception thrown downstream sets
            // collectorFailed; the catch and finally below then rethrow instead of emitting again
            // into a collector that has already failed.
            val collector = FlowCollector<Result<Any?>> { value ->
                try {
                    this@flow.emit(value)
                } catch (e: Throwable) {
                    collectorFailed = true
                    throw e
                }
            }
            try {
                try {
                    // Only the API call runs on context; the emit stays in the collecting
                    // coroutine's context, as flow requires.
                    collector.emit(SuccessState(withContext(context) { api.requestLocation(ip) }))
                } catch (e: Throwable) {
                    if (collectorFailed) throw e
                    collector.emit(LoadingState(false))
                    collector.emit(
                        when (e) {
                            is HttpException -> ErrorParser.parseError(e).let {
                                // The HTTP status code is kept; when the parser yields a body, its
                                // message is used and its text becomes the cause, otherwise the
                                // HttpException is the cause.
                                ServerError(
                                    e.code(),
                                    it?.message,
                                    it?.let { Throwable(it.toString()) } ?: e,
                                )
                            }
                            is IOException -> NetworkError(e.localizedMessage, e)
                            else -> ClientError(e.localizedMessage, e)
                        }
                    )
                }
            } finally {
                // Loading always ends, whether the request succeeded or failed
                if (!collectorFailed) {
                    delay(1)
                    emit(LoadingState(false))
                }
            }
        }
    }
}
