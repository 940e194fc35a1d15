/*
 * Builds a JSON payload from the ID card image URLs, the phone number and a request string. It
 * passes the payload to restoreRequest on the repository's local source, then emits
 * SuccessState(Unit).
 */
package `in`.fenteza.android.features.verification.data.service

import com.facebook.internal.l
import com.google.gson.JsonObject
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.verification.domain.vo.IDCard
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

class SubmitIdDocumentsFlow(

    private val dispatcher: CoroutineDispatcher,
    private val repository: VerificationRepository,

    private val documents: IDCard,
    private val phone: PhoneNumber,
    private val request: String

) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        l.a(dispatcher)
        // These property names are the JSON keys of the body. The phone is added as its asString
        // text.
        val payload = JsonObject().also {
            it.addProperty("idFrontUrl", documents.frontImageUrl)
            it.addProperty("idBackUrl", documents.backImageUrl)
            it.addProperty("phone", phone.asString())
            it.addProperty("request", request)
        }
        repository.localSource.restoreRequest(payload)
        // The emit runs only after restoreRequest returns, so an exception from that call means
        // nothing is emitted.
        collector.emit(SuccessState(Unit))
    }
}
