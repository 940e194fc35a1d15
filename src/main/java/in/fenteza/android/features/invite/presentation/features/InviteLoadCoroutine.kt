package `in`.fenteza.android.features.invite.presentation.features

import `in`.fenteza.android.core.domain.utils.ClientError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Reads the phone's contacts off the main thread and posts them, framed by the loading states, to
 * the view model's result (the contact list observes it).
 */
class InviteLoadCoroutine(
    private val viewModel: InviteViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resultLiveData.value = LoadingState<Any?>(true)
        try {
            val contacts = withContext(viewModel.userRepository.dispatcher) {
                viewModel.phoneRepository.getContacts()
            }
            viewModel.resultLiveData.value = SuccessState(contacts)
        } catch (e: Exception) {
            viewModel.resultLiveData.value = ClientError<Any?>(e.localizedMessage, e)
        }
        viewModel.resultLiveData.value = LoadingState<Any?>(false)
    }
}
