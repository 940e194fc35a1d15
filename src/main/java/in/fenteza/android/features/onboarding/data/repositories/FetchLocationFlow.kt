package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.domain.utils.HttpError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.NetworkError
import `in`.fenteza.android.core.domain.utils.Resource
import `in`.fenteza.android.core.domain.utils.Success
import `in`.fenteza.android.core.domain.utils.UnknownError
import `in`.fenteza.android.features.networking.utils.ErrorParser
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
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
    fun fetch(): Flow<Resource> {
        return flow {
            emit(LoadingState(true))
            try {
                try {
                    // The request runs on the injected context, but each emit stays in the
                    // collector's context. Flow rules forbid emitting from inside withContext, so
                    // the emit must stay outside it.
                    emit(Success(withContext(context) { api.requestLocation(ip) }))
                } catch (e: Throwable) {
                    // On failure, LoadingState(false) is emitted here and again in finally, so
                    // collectors receive it twice.
                    emit(LoadingState(false))
                    emit(
                        when (e) {
                            is HttpException -> ErrorParser.parseError(e).let {
                                // When the error body parses, it supplies the message and the
                                // cause. Otherwise the HttpException itself is the cause.
                                HttpError(
                                    e.code(),
                                    it?.message,
                                    it?.let { Throwable(it.toString()) } ?: e,
                                )
                            }
                            is IOException -> NetworkError(e.localizedMessage, e)
                            else -> UnknownError(e.localizedMessage, e)
                        }
                    )
                }
            } finally {
                // Loading always ends, whether the request succeeded or failed
                delay(1)
                emit(LoadingState(false))
            }
        }
    }
}
