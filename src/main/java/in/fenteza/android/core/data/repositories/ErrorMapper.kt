/*
 * Turns an error caught in a flow into one emitted Result failure, so the chain ends with an error
 * value instead of a thrown exception. HTTP failures become ServerError, I/O failures
 * NetworkError, and anything else ClientError.
 */
package `in`.fenteza.android.core.data.repositories

import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.core.domain.utils.NetworkError
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.ServerError
import `in`.fenteza.android.features.networking.utils.ErrorResponseParser
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The catch step of the app's flow chains; every [kind] maps errors the same way.
 */
class ErrorMapper(private val kind: Int, continuation: Continuation<*>?) : suspend (FlowCollector<Result<Nothing>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<Nothing>>, error: Throwable) {
        when (error) {
            is HttpException -> {
                // The parsed body may be null, and then the message is null and the original
                // exception becomes the cause.
                val parsedResponse = ErrorResponseParser.parseErrorResponse(error)
                // For example, a 404 whose body parses gives ServerError(404, the body's message,
                // a Throwable holding the body's text).
                collector.emit(ServerError(
                    error.code(),
                    parsedResponse?.message,
                    parsedResponse?.let { Throwable(it.toString()) } ?: error
                ))
            }
            is IOException -> {
                collector.emit(NetworkError(
                    error.localizedMessage,
                    error
                ))
            }
            else -> {
                // Every throwable that is neither HTTP nor I/O lands here and becomes a
                // ClientError.
                collector.emit(ClientError(
                    error.localizedMessage,
                    error
                ))
            }
        }
    }
}
