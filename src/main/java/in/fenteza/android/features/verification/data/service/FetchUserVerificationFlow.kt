package `in`.fenteza.android.features.verification.data.service

import com.facebook.internal.l
import `in`.fenteza.android.core.domain.utils.SuccessState
import kotlinx.coroutines.u
import kotlinx.coroutines.flow.FlowCollector

class FetchUserVerificationFlow(
    private val scope: u,
    private val apis: VerificationRepository
) {

    /**
     * If currentUser throws, the exception reaches the caller and nothing is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Runs before the request; keep this order.
        l.a(scope)
        val response = apis.remoteSource.currentUser()
        collector.emit(SuccessState(response.toDomain()))
    }

}
