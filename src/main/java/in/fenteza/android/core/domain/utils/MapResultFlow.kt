/*
 * Chains a Result into a flow-producing step, so success data starts the next flow while loading
 * and error states pass along.
 */
package `in`.fenteza.android.core.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun Result<*>.mapResultFlow(transform: suspend (Any?) -> Flow<Any?>): Flow<Any?> {
    // Non-success cases each emit one rebuilt result, or the receiver itself if no case matches.
    return when(this) {
        is SuccessState -> transform(this.data)
        is ClientError -> flow<Any?> { emit(ClientError<Any?>(message, cause)) }
        is NetworkError -> flow<Any?> { emit(NetworkError<Any?>(message, cause)) }
        is ServerError -> flow<Any?> { emit(ServerError<Any?>(code, message, cause)) }
        is LoadingState -> flow<Any?> { emit(LoadingState<Any?>(isLoading)) }
        else -> flow<Any?> { emit(this@mapResultFlow) }
    }
}
