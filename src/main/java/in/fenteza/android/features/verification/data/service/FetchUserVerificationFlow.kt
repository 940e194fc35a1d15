package `in`.fenteza.android.features.verification.data.service

import com.facebook.internal.l
import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

class FetchUserVerificationFlow(
    private val scope: CoroutineDispatcher,
    private val apis: VerificationRepository
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * If currentUser throws, the exception reaches the caller and nothing is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Runs before the request; keep this order.
        l.a(scope)
        val response = apis.remoteSource.currentUser()
        collector.emit(SuccessState(response.toDomain()))
    }

}
