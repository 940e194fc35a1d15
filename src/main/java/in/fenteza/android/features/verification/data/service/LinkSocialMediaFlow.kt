package `in`.fenteza.android.features.verification.data.service

import com.facebook.internal.l
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.verification.domain.types.SocialMedia
import kotlinx.coroutines.u
import kotlinx.coroutines.flow.FlowCollector

class LinkSocialMediaFlow(
    private val scope: u,
    private val apis: VerificationRepository,
    private val media: SocialMedia,
    private val token: String
) {
    /**
     * authenticate returns Unit, so the emitted SuccessState always carries Unit.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        l.a(scope)
        // The type sent is media.toString(), so changing that string changes what the server
        // receives.
        val response = apis.remoteSource.authenticate(type = media.toString(),token = token)
        collector.emit(SuccessState(response))
    }

}
