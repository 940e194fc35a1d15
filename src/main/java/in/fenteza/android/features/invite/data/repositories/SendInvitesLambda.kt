/*
 * Flow block that joins the contacts' phone numbers into one string, posts it through the
 * repository's API and emits the response wrapped in SuccessState.
 */
package `in`.fenteza.android.features.invite.data.repositories

import com.facebook.internal.l
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.features.invite.domain.entities.PhoneContact
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

class SendInvitesLambda(
    private val dispatcher: CoroutineDispatcher,
    private val contacts: List<PhoneContact>,
    private val repository: InviteRepository,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        l.a(dispatcher)
        // All numbers go out as one comma-separated list with "+91" removed.
        val contactList = StringBuilder().let { result ->
            contacts.forEach {
                // Every occurrence of "+91" is dropped and each number gets a trailing comma, so
                // "+919876543210" and "12345" become "9876543210,12345,"; an empty contact list
                // sends an empty string.
                result.append(it.phone.replace("+91", ""))
                result.append(",")
            }
            result.toString()
        }
        collector.emit(SuccessState(repository.api.inviteFriends(contactList)))
    }
}
