/*
 * Wraps the user-status login call in a cold Flow of Result values. Each collection builds a fresh
 * FetchUserStatus from this class's context, repository and phone number, and runs it inside
 * withContext. The outcome becomes a success or a typed error.
 */
package `in`.fenteza.android.features.onboarding.data.repositories

import `in`.fenteza.android.core.domain.utils.ServerError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.NetworkError
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.networking.utils.ErrorParser
import `in`.fenteza.android.features.onboarding.domain.entities.UserStatus2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

internal class LoginStatusFlow(private val context: kotlinx.coroutines.r, private val api: AuthRepository, private val phoneNumber: PhoneNumber) {
	/**
	 * Emits loading, then a SuccessState or one error value, and always ends with loading switched off.
	 */
	operator fun invoke() = flow<Result<UserStatus2>> {
		emit(LoadingState(enabled = true))
		try {
			// withContext rethrows any failure from the call here, so it reaches the catch below.
			val result = withContext(context) { FetchUserStatus(context = context, api = api, phoneNumber = phoneNumber).invoke(scope = this) }
			emit(SuccessState(value = result))
		} catch (exception: Throwable) {
			// On failure the collector sees loading off, then the error value, then loading off
			// again from finally.
			emit(LoadingState(enabled = false))
			// HTTP errors become ServerError, I/O errors become NetworkError, and anything else
			// becomes ClientError. For example, a 404 whose body ErrorParser cannot read gives
			// ServerError(code = 404, httpStatusMessage = null, cause = the HttpException).
			when (exception) {
				is HttpException -> ErrorParser.parseError(exception).let { errorResponse ->
					emit(ServerError(code = exception.code(), httpStatusMessage = errorResponse?.message, cause = errorResponse?.toString()?.let(::Throwable) ?: exception))
				}
				is IOException -> emit(NetworkError(message = exception.localizedMessage, cause = exception))
				else -> emit(ClientError(message = exception.localizedMessage, cause = exception))
			}
		} finally {
			// Loading is always switched off at the end, also when the error handling itself fails
			delay(1)
			emit(LoadingState(enabled = false))
		}
	}
}
