/*
 * Runs one image upload through UploadFileCoroutine on the supplied dispatcher and writes the
 * outcome as Result values to the caller's FlowCollector. Progress from uploadImage reaches
 * callback as Long. It mirrors RetryUploadFlowCollector except for the upload path. The local
 * collector wrapper and collectorFailed flag are shared between the try, catch and finally blocks,
 * so a failure raised by downstream emit is neither converted into an error result nor followed by
 * more emissions.
 */
package `in`.fenteza.android.features.upload.data.repositories

import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.utils.ServerError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.NetworkError
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.features.networking.utils.ErrorParser
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Turns one image upload into Result emissions: LoadingState(true), then SuccessState or one error,
 * then LoadingState(false).
 */
internal class UploadFlowCollector(
    private val dispatcher: CoroutineDispatcher,
    private val source: UploadRepositoryImpl,
    private val url: String,
    private val file: File,
    private val callback: (Long) -> Unit
) {
    suspend operator fun invoke(flow: FlowCollector<Result<Unit>>) {
        flow.emit(LoadingState(true))
        var collectorFailed = false
        val collector = FlowCollector<Result<Unit>> { value ->
            try {
                flow.emit(value)
            } catch (e: Throwable) {
                collectorFailed = true
                throw e
            }
        }
        try {
            // Only the upload runs on dispatcher. SuccessState is emitted after withContext
            // returns, in the collector's context.
            val response = withContext(dispatcher) {
                UploadFileCoroutine(dispatcher, source, url, file, callback).invoke()
            }
            collector.emit(SuccessState(response))
        } catch (e: Throwable) {
            // Rethrow exceptions that came from downstream emit without mapping them.
            if (collectorFailed) throw e
            // On failure the order is LoadingState(false), then the error, then a second
            // LoadingState(false) from finally.
            collector.emit(LoadingState(false))
            when (e) {
                is HttpException -> {
                    // A non-null parsed error supplies errorMessage and becomes a new Throwable
                    // built from its toString. Otherwise the HttpException is kept as the
                    // throwable.
                    val error = ErrorParser.parseError(e)
                    collector.emit(
                        ServerError(
                            statusCode = e.code(),
                            errorMessage = error?.message,
                            throwable = error?.let { Throwable(it.toString()) }
                                ?: e
                        )
                    )
                }

                is IOException -> collector.emit(
                    NetworkError(
                        errorMessage = e.localizedMessage,
                        throwable = e
                    )
                )

                else -> collector.emit(
                    ClientError(
                        errorMessage = e.localizedMessage,
                        throwable = e
                    )
                )
            }
        } finally {
            // Skipped after a downstream failure, so nothing is emitted into a collector that
            // already threw.
            if (!collectorFailed) {
                // delay is a cancellation point. If the coroutine is cancelled here, it throws and
                // the closing emission never happens.
                delay(1)
                flow.emit(LoadingState(false))
            }
        }
    }
}
