package `in`.fenteza.android.core.data.repositories

import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.core.domain.utils.NetworkError
import `in`.fenteza.android.core.domain.utils.ServerError
import `in`.fenteza.android.features.networking.utils.ErrorResponseParser
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

class ErrorMapper {
    /**
     * Emits exactly one error value per throwable instead of rethrowing it.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (error) {
            is HttpException -> {
                val parsedResponse = ErrorResponseParser.parseErrorResponse(error)
                // A parsed body replaces the HttpException as cause with its text; if parsing
                // returns null, message stays null and the HttpException is kept.
                collector.emit(ServerError(
                    code = error.code(),
                    message = parsedResponse?.message,
                    cause = parsedResponse?.let { Throwable(it.toString()) } ?: error
                ))
            }
            is IOException -> {
                collector.emit(NetworkError(
                    message = error.localizedMessage,
                    cause = error
                ))
            }
            else -> {
                // Any failure that is neither HTTP nor I/O counts as a client error.
                collector.emit(ClientError(
                    message = error.localizedMessage,
                    cause = error
                ))
            }
        }
    }
}
