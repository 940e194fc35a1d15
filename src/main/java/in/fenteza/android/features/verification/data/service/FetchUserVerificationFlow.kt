package `in`.fenteza.android.features.verification.data.service

import com.facebook.internal.l
import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

class FetchUserVerificationFlow(
    private val dispatcher: CoroutineDispatcher,
    private val repository: VerificationRepository
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * If currentUser throws, the exception reaches the caller and nothing is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Runs before the request; keep this order.
        l.a(dispatcher)
        val response = repository.remoteSource.currentUser()
        collector.emit(SuccessState(response.toDomain()))
    }

}
