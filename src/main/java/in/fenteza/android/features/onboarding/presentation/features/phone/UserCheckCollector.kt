/*
 * Requests an OTP for the phone through the view model's interactor, which must be non-null. Each
 * emitted value is cast to Result and passed to ErrorLoggingCollector.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import kotlinx.coroutines.CoroutineScope

import `in`.fenteza.android.core.domain.utils.Result

class UserCheckCollector(
    private val viewModel: PhoneNumberViewModel,
    private val phone: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val flow = viewModel.interactor!!.requestOtp(phone)
        flow.collect { ErrorLoggingCollector(scope)(it as Result<*>) }
    }
}
