/*
 * Checks the contact-list string the invite repository sends, using a lambda as the API that
 * records each string it gets and returns a fixed reply. The repository's flow is collected into a
 * list inside runBlocking, so the call has finished before either assert runs.
 */
package in.fenteza.android.invite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.fenteza.android.AppTest;
import in.fenteza.android.core.domain.utils.SuccessState;
import in.fenteza.android.features.invite.data.apis.InviteApi;
import in.fenteza.android.features.invite.data.dtos.InviteFriendsRes;
import in.fenteza.android.features.invite.data.repositories.InviteRepository;
import in.fenteza.android.features.invite.domain.entities.PhoneContact;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The contact list invite all sends: every number without "+91", each followed by a comma. */
public class InviteListFormatTest extends AppTest {

    @Test
    public void numbersLoseTheCountryCodeAndEndWithACommaEach() throws Exception {
        List<String> sent = new ArrayList<>();
        InviteFriendsRes reply = new InviteFriendsRes(2, 0, null);
        // A Kotlin suspend method seen from Java takes an extra continuation argument. Returning
        // the reply directly completes the call without suspending.
        InviteApi api = (contactList, continuation) -> {
            sent.add(contactList);
            return reply;
        };
        List<PhoneContact> contacts = Arrays.asList(new PhoneContact("1", "Suresh", "+919876511111"),
            new PhoneContact("2", "Anil", "9123456780"));

        // FlowKt.toList collects every state the flow emits into the new list, in emission order.
        List<?> states = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
            FlowKt.toList(new InviteRepository(api).inviteFriends(contacts), new ArrayList<>(), continuation));

        // There is exactly one call, with both numbers in one string: "+91" is removed from the
        // first, and a comma follows each number, including the last.
        assertEquals(Arrays.asList("9876511111,9123456780,"), sent);
        // Index 1 holds the success state, so the flow is expected to emit one state before it.
        assertEquals(reply, ((SuccessState<?>) states.get(1)).data);
    }
}
