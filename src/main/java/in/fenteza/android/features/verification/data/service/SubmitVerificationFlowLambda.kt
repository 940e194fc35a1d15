/*
 * Wraps one verification submission as a flow body: it emits a loading marker, runs the repository
 * call on the given dispatcher, then emits either the response or one error resource. The errors
 * are sorted into HTTP failures with a parsed error body, I/O failures, and everything else. A
 * wrapping collector records whether the downstream emit threw. When it did, that exception is
 * rethrown unchanged instead of being turned into an error resource, and the closing loading
 * emission is skipped.
 */
package `in`.fenteza.android.features.verification.data.service

import `in`.fenteza.android.core.domain.utils.ServerError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.NetworkError
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.features.networking.utils.ErrorParser
import `in`.fenteza.android.features.verification.domain.types.AuthProvider
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SubmitVerificationFlowLambda(
    private val dispatcher: CoroutineDispatcher,
    private val accountService: VerificationRepository,
    private val verificationType: AuthProvider,
    private val verificationId: String
) {
    /**
     * Emits LoadingState(true) first, then SuccessState, or LoadingState(false) followed by one error
     * resource. The finally block ends the sequence with LoadingState(false) unless the collector
     * threw, so collectors can see it twice on failure.
     */
    suspend operator fun invoke(flow: FlowCollector<Result<Any?>>) {
        flow.emit(LoadingState(true))
        // Shared by the wrapping collector and the catch and finally blocks below, and set only
        // when the downstream emit throws.
        var collectorFailed = false
        val collector = FlowCollector<Result<Any?>> { value ->
            try {
                flow.emit(value)
            } catch (e: Throwable) {
                collectorFailed = true
                throw e
            }
        }
        try {
            // Only the repository call moves to the dispatcher, so every emit still runs in the
            // collecting coroutine's context, as a flow requires.
            val response = withContext(dispatcher) {
                accountService.submitVerification(verificationType, verificationId)
            }
            collector.emit(SuccessState(response))
        } catch (error: Throwable) {
            // A throw from the downstream collector inside the try also lands here, so rethrowing
            // it keeps it from being reported as a ClientError.
            if (collectorFailed) throw error
            collector.emit(LoadingState(false))
            when (error) {
                is HttpException -> {
                    val errorJson = ErrorParser.parseError(error)
                    // If the error body parses, the cause is a new Throwable carrying the parsed
                    // object's text; otherwise it is the HttpException itself and the message is
                    // null.
                    val cause = if (errorJson != null) Throwable(errorJson.toString()) else error
                    collector.emit(ServerError(error.code(), cause = cause, message = errorJson?.message))
                }
                is IOException -> collector.emit(NetworkError(cause = error, message = error.localizedMessage))
                else -> collector.emit(ClientError(cause = error, message = error.localizedMessage))
            }
        } finally {
            // Leave the loading state once the request is over, even when the error handling fails,
            // unless the collector threw
            if (!collectorFailed) {
                delay(1)
                flow.emit(LoadingState(false))
            }
        }
    }
}
