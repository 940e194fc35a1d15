/*
 * Sends a social-media token to the auth endpoint and emits a SuccessState once the call returns.
 * The media value goes into the type field as its toString text.
 */
package `in`.fenteza.android.features.verification.data.service

import com.facebook.internal.l
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.verification.domain.types.SocialMedia
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

class LinkSocialMediaFlow(
    private val dispatcher: CoroutineDispatcher,
    private val repository: VerificationRepository,
    private val media: SocialMedia,
    private val token: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        l.a(dispatcher)
        val response = repository.remoteSource.authenticate(type = media.toString(),token = token)
        // authenticate is declared with no return type, so response is Unit and the emitted state
        // carries no data.
        collector.emit(SuccessState(response))
    }

}
