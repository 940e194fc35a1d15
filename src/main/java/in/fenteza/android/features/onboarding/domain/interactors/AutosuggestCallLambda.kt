/*
 * Turns the autosuggest SDK's callback call into a suspending one. invoke sets the query on the
 * interactor's shared builder, starts the request, and hands the continuation to
 * EvtetroResponseCallback. Any exception thrown while building or starting the request resumes the
 * coroutine at once.
 */
package `in`.fenteza.android.features.onboarding.domain.interactors

import com.evtetro.sdk.services.api.autosuggest.EvtetroAutosuggestManager
import `in`.fenteza.android.core.domain.utils.ClientError
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class AutosuggestCallLambda(
    private val interactor: AutosuggestInteractor,
    private val input: SearchQuery,
) {
    suspend operator fun invoke(unit: Unit): Any? {
        return suspendCancellableCoroutine { cont ->
            try {
                EvtetroAutosuggestManager.newInstance(
                    interactor.autoSuggestBuilder
                        .query(input.query)
                        .build()
                ).call(EvtetroResponseCallback(cont, 0))
            } catch (e: Exception) {
                // logcat takes its tag from the receiver, so the entry is logged under the
                // interactor's class.
                interactor.logcat(LogPriority.ERROR) { e.asLog() }
                // Failures are delivered as an error result rather than thrown
                cont.resume(ClientError<Nothing>(e.message, e))
            }
        }
    }
}
