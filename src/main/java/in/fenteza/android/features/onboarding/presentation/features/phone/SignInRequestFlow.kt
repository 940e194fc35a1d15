package `in`.fenteza.android.features.onboarding.presentation.features.phone

import androidx.lifecycle.LiveDataScope

import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.onboarding.data.repositories.EmitTrueFlowE
import `in`.fenteza.android.features.onboarding.data.repositories.truecallerSignInFlow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SignInRequestFlow(
    private val viewModel: PhoneNumberViewModel,
    private val payload: String,
    private val signature: String,
    private val signatureAlgorithm: String,
    private val phone: String
) : suspend (LiveDataScope<Result<*>>) -> Unit {
    /**
     * This runs inside a LiveData builder, so every result of the phone-login SDK sign-in is
     * emitted into that LiveData.
     */
    override suspend fun invoke(liveData: LiveDataScope<Result<*>>): Unit {
        val repository = viewModel.authRepository
        val dispatcher = repository.dispatcher
        // The request runs on the repository's dispatcher; its results are wrapped and emitted
        val request = truecallerSignInFlow(dispatcher, repository, payload, signature, signatureAlgorithm)
        val upstream = request.flowOn(dispatcher)
        val started = upstream.onStart(EmitTrueFlowE())
        // ErrorMapper and DelayedEmitLambda share index 7 here, while RepositoryResultFlow gives
        // them 5.
        val mapped = started.catch(ErrorMapper(7, null))
        val flow = mapped.onCompletion(DelayedEmitLambda(7, null))
        // ResultEmitter gets the SDK's phone number, which is stored as the user's phone. The
        // payload and its signature go only into the request.
        flow.collect { ResultEmitter(liveData, viewModel, phone)(it) }
    }
}
