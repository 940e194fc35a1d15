package `in`.fenteza.android.features.onboarding.presentation.features.phone

import kotlinx.coroutines.CoroutineScope

class UserCheckCollector(
    private val viewModel: PhoneNumberViewModel,
    private val phone: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The OTP request's results go only to ErrorLoggingCollector, so only ApiErrors leave a trace.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val flow = viewModel.interactor.requestOtp(phone)
        io.sentry.transport.b.r(flow, ErrorLoggingCollector(scope))
    }
}
