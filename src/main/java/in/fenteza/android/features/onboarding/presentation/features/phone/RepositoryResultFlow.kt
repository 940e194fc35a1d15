package `in`.fenteza.android.features.onboarding.presentation.features.phone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.features.onboarding.data.repositories.EmitTrueFlowD
import `in`.fenteza.android.features.onboarding.data.repositories.autoSignInFlow

class RepositoryResultFlow(
    private val viewModel: PhoneNumberViewModel,
    private val phone: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // This runs the auto sign-in request for the advertising id, not the OTP request used by
        // UserCheckCollector.
        val repository = viewModel.authRepository
        val dispatcher = repository.dispatcher
        // The request runs on the repository's dispatcher; its results are wrapped and forwarded
        val request = autoSignInFlow(dispatcher, repository, phone)
        val upstream = request.flowOn(dispatcher)
        val started = upstream.onStart(EmitTrueFlowD())
        // ErrorMapper and DelayedEmitLambda get the same index here, 5. SignInRequestFlow passes 7
        // to both.
        val mapped = started.catch(ErrorMapper(5, null))
        val flow = mapped.onCompletion(DelayedEmitLambda(5, null))
        // Every result, including loading states, goes to loadingLiveData through ResultForwarder.
        flow.collect { ResultForwarder(viewModel)(it) }
    }
}
