/*
 * Runs the phone number check as a cold flow built from the view model's auth repository and hands
 * each mapped value to ResultForwarder, which holds the view model. The staging matches the OTP
 * request flow, with 5 instead of 7 passed to the mapper and the per-item action.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import `in`.fenteza.android.core.data.repositories.CatchCoroutine
import `in`.fenteza.android.core.data.repositories.FlowMapper
import `in`.fenteza.android.features.onboarding.data.repositories.PhoneNumberFetcher
import `in`.fenteza.android.features.onboarding.data.repositories.PhoneNumberSuspendMapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PhoneNumberCheck(private val phoneNumberViewModel: PhoneNumberViewModel, private  val phoneNumber: String) {
    suspend fun check() {
        val authRepository = phoneNumberViewModel.authRepository
        val dispatcher = authRepository.dispatcher
        // check suspends until the flow completes; if forward is still running when a newer value
        // comes, collectLatest cancels it.
        flow(
            PhoneNumberFetcher(dispatcher, authRepository, phoneNumber)
        ).flowOn(dispatcher).onStart(
            PhoneNumberSuspendMapper()
        ).map(
            FlowMapper(5)
        ).onEach(
            CatchCoroutine(5)
        ).collectLatest(
            ResultForwarder(phoneNumberViewModel)::forward
        )
    }
}
