package `in`.fenteza.android.features.onboarding.presentation.features.phone

import androidx.lifecycle.LiveDataScope

import `in`.fenteza.android.core.data.repositories.DelayedEmitLambda
import `in`.fenteza.android.core.data.repositories.ErrorMapper
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.onboarding.data.repositories.TruecallerSignInFlow
import `in`.fenteza.android.features.onboarding.data.repositories.TrueEmitterH

class SignInRequestFlow(
    private val viewModel: PhoneNumberViewModel,
    private val phone: String,
    private val countryCode: String,
    private val otp: String,
    private val source: String
) : suspend (LiveDataScope<Result<*>>) -> Unit {
    /**
     * This runs inside a LiveData builder, so every result of the Truecaller sign-in is emitted
     * into that LiveData.
     */
    override suspend fun invoke(liveData: LiveDataScope<Result<*>>): Unit {
        val repository = viewModel.authRepository
        val dispatcher = repository.dispatcher
        // The request runs on the repository's dispatcher; its results are wrapped and emitted
        val request = TruecallerSignInFlow(dispatcher, null, repository, phone, countryCode, otp)
        val upstream = io.sentry.transport.b.Q(kotlinx.coroutines.flow.f(request), dispatcher)
        val started = kotlinx.coroutines.flow.l(TrueEmitterH(null), upstream)
        // ErrorMapper and DelayedEmitLambda share index 7 here, while RepositoryResultFlow gives
        // them 5.
        val mapped = kotlinx.coroutines.flow.n(started, ErrorMapper(7, null))
        val flow = kotlinx.coroutines.flow.j(mapped, DelayedEmitLambda(7, null))
        // ResultEmitter gets source as its third argument. The phone, country code and OTP go only
        // into the request.
        io.sentry.transport.b.r(flow, ResultEmitter(liveData, viewModel, source))
    }
}
