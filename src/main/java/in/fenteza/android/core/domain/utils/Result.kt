/*
 * Base result type whose three operations apply a step only to a success's data, rebuilding
 * loading and error states with the same fields so chained calls skip them.
 */
package `in`.fenteza.android.core.domain.utils

/**
 * Its subclasses are Java classes, so Result cannot be sealed; each when below names every
 * subclass and passes anything else through.
 */
abstract class Result<out T> {
    companion object

    /**
     * Runs action for its side effect; its return value is discarded and the success keeps its
     * original data.
     */
    fun onEach(action: (Any?) -> Any?): Result<Any?> {
        return when(this) {
            is LoadingState -> LoadingState(isLoading)
            is SuccessState -> {
                action(data)
                SuccessState(data)
            }

            is ClientError -> ClientError(message, cause)
            is NetworkError -> NetworkError(message, cause)
            is ServerError -> ServerError(code, message, cause)
            else -> this
        }
    }

    /**
     * A transform that multiplies by 10 turns SuccessState(2) into SuccessState(20).
     */
    fun map(transform: (Any?) -> Any?): Result<Any?> {
        return when(this) {
            is LoadingState -> LoadingState(isLoading)

            is SuccessState -> SuccessState(transform(this.data))
            is ClientError -> ClientError(message, cause)
            is NetworkError -> NetworkError(message, cause)
            is ServerError -> ServerError(code, message, cause)
            else -> this
        }
    }

    /**
     * Suspending form of map: a success wraps the interactor's return value, and other states
     * never call it.
     */
    suspend fun flatMapSuspend(interactor: suspend (Any?) -> Any?): Result<Any?> {
        return when(this) {
            is LoadingState -> LoadingState(isLoading)

            is SuccessState -> SuccessState(interactor(this.data))
            is ClientError -> ClientError(message, cause)
            is NetworkError -> NetworkError(message, cause)
            is ServerError -> ServerError(code, message, cause)
            else -> this
        }
    }
}
