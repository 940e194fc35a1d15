package `in`.fenteza.android.features.onboarding.presentation.features.phone

import kotlinx.coroutines.CoroutineScope

import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.features.onboarding.data.repositories.AutoSignInFlow
import `in`.fenteza.android.features.onboarding.data.repositories.TrueEmitterD

class RepositoryResultFlow(
    private val viewModel: PhoneNumberViewModel,
    private val phone: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // This runs the auto sign-in request for the phone, not the OTP request used by
        // UserCheckCollector.
        val repository = viewModel.authRepository
        val dispatcher = repository.dispatcher
        // The request runs on the repository's dispatcher; its results are wrapped and forwarded
        val request = AutoSignInFlow(dispatcher, null, repository, phone)
        val upstream = io.sentry.transport.b.Q(kotlinx.coroutines.flow.f(request), dispatcher)
        val started = kotlinx.coroutines.flow.l(TrueEmitterD(null), upstream)
        // ErrorMapper and DelayedEmitLambda get the same index here, 5. SignInRequestFlow passes 7
        // to both.
        val mapped = kotlinx.coroutines.flow.n(started, ErrorMapper(5, null))
        val flow = kotlinx.coroutines.flow.j(mapped, DelayedEmitLambda(5, null))
        // Every result, including loading states, goes to loadingLiveData through ResultForwarder.
        io.sentry.transport.b.r(flow, ResultForwarder(viewModel))
    }
}
