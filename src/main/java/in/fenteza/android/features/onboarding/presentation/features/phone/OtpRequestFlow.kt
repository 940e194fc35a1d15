/*
 * Builds and collects one cold flow that requests an OTP through the view model's auth repository
 * and emits each resulting value into a LiveDataScope. The fetcher is the flow body and runs on
 * the repository's dispatcher. A mapper runs at start, each value passes through a mapper and a
 * per-item action, and StatusEmitter writes it out.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import androidx.lifecycle.LiveDataScope
import `in`.fenteza.android.core.data.repositories.CatchCoroutine
import `in`.fenteza.android.core.data.repositories.FlowMapper
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.features.onboarding.data.repositories.OtpRequestFetcher
import `in`.fenteza.android.features.onboarding.data.repositories.OtpRequestMapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class OtpRequestFlow(private val phoneNumberViewModel: PhoneNumberViewModel, private val phoneNumber: String, private val dailingCode: String, private val verificationId: String, private val otpHash: String) {
    suspend fun request(phoneNumberStatus: LiveDataScope<Result<AuthenticationResponse>?>) {
        val authRepository = phoneNumberViewModel.authRepository
        val dispatcher = authRepository.dispatcher
        // Only the fetcher, upstream of flowOn, moves to the dispatcher; onStart, map, onEach and
        // the emitter run in the caller's context, and collectLatest cancels an unfinished emit
        // when a newer value arrives.
        flow(
            OtpRequestFetcher(dispatcher, authRepository, phoneNumber, dailingCode, verificationId)
        ).flowOn(dispatcher).onStart(
            OtpRequestMapper()
        ).map(
            FlowMapper(7)
        ).onEach(
            CatchCoroutine(7)
        ).collectLatest(
            StatusEmitter(stateFlow = phoneNumberStatus, phoneNumberViewModel = phoneNumberViewModel, phoneNumber = otpHash)::emit
        )
    }
}
