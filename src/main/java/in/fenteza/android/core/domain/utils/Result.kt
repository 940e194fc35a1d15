package `in`.fenteza.android.core.domain.utils

import `in`.fenteza.android.features.onboarding.domain.interactors.PersistUserAction

/**
 * Sealed: each when below must cover every subclass.
 */
sealed class Result {
    companion object

    /**
     * action runs only on success data; every state comes back as a new instance with the same
     * fields.
     */
    fun onEach(action: (Any?) -> Unit): Result {
        return when(this) {
            is LoadingState -> LoadingState(
                isLoading = isLoading
            )
            is SuccessState -> {
                action(data)
                SuccessState(data = data)
            }

            is ClientError -> ClientError(message = message, cause = cause)
            is NetworkError -> NetworkError(message = message, cause = cause)
            is ServerError -> ServerError(code2 = code2, message = message, cause = cause)
        }
    }

    /**
     * transform sees only success data; other states pass through unchanged.
     */
    fun map(transform: (Any?) -> Any?): Result {
        return when(this) {
            is LoadingState -> LoadingState(
                isLoading = isLoading
            )

            is SuccessState -> SuccessState(data = transform(this.data))
            is ClientError -> ClientError(message = message, cause = cause)
            is NetworkError -> NetworkError(message = message, cause = cause)
            is ServerError -> ServerError(code2 = code2, message = message, cause = cause)
        }
    }

    /**
     * Whatever interactor returns becomes the new success data; exceptions it throws propagate
     * uncaught.
     */
    suspend fun flatMapSuspend(interactor: PersistUserAction): Result {
        return when(this) {
            is LoadingState -> LoadingState(
                isLoading = isLoading
            )

            is SuccessState -> SuccessState(
                data = interactor(this.data)
            )
            is ClientError -> ClientError(message = message, cause = cause)
            is NetworkError -> NetworkError(message = message, cause = cause)
            is ServerError -> ServerError(code2 = code2, message = message, cause = cause)
        }
    }
}
