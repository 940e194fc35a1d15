package `in`.fenteza.android.core.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Only success goes through transform; other states become a cold one-item flow emitting a copy of
 * themselves.
 */
suspend fun Result.mapResultFlow(transform: suspend (Any?) -> Flow<Any?>): Flow<Any?> {
    return when(this) {
        is SuccessState -> transform(this.data)
        is ClientError -> flow { emit(ClientError(message, cause)) }
        is NetworkError -> flow { emit(NetworkError(message, cause)) }
        is ServerError -> flow { emit(ServerError(code2, message, cause)) }
        is LoadingState -> flow { emit(LoadingState(isLoading)) }
    }
}
