package `in`.fenteza.android.features.invite.presentation.features

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Invites every phone contact through the backend and posts each state of the request to result.
 */
class InviteContactsCoroutine(
    private val viewModel: InviteViewModel,
    private val result: MutableLiveData<Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.userRepository
        val contacts = withContext(repository.dispatcher) { viewModel.phoneRepository.getContacts() }
        repository.inviteFriends(contacts).collect { result.value = it }
    }
}
