/*
 * Wraps the user API. fetchUser returns the current user directly to CredentialsSink callers, and
 * observeUser puts the same call inside a flow that reports loading, success or error states.
 */
package `in`.fenteza.android.core.data.services

import com.google.gson.Gson
import `in`.fenteza.android.core.data.remote.UserApi
import `in`.fenteza.android.core.domain.entities.User
import `in`.fenteza.android.core.domain.services.CredentialsSink
import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.sharedpref.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class UserService(
    private val api: UserApi,
    val sharedPrefs: SharedPrefs,
    private val gson: Gson,

    ) : CredentialsSink {
    private val dispatcher = Dispatchers.IO

    override suspend fun fetchUser(): User {
        return api.getCurrentUser().toDomain()
    }

    /**
     * Collectors see LoadingState(true), then either SuccessState or ClientError, then
     * LoadingState(false). flowOn moves only the block above it onto IO, and because onCompletion
     * comes after catch, the final loading state is emitted on failure too.
     */
    fun observeUser() = flow<Result<User>> {
        emit(SuccessState(api.getCurrentUser().toDomain()))
    }
        .flowOn(dispatcher)
        .onStart { emit(LoadingState(true)) }
        .catch { e -> emit(ClientError(e.localizedMessage, e)) }
        .onCompletion { emit(LoadingState(false)) }
}
