/*
 * Checks that the maps SDK credentials come back through observeCredentials as loading, result,
 * then loading again. The first test signs in, compares the result with the server's own keys,
 * then signs out and calls again to show the keys are kept. The second test calls while signed out
 * and expects a 401 and no kept credentials.
 */
package `in`.fenteza.android.core

import `in`.fenteza.android.AppTest
import `in`.fenteza.android.core.data.services.MmiCredentialsService
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.ServerError
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.MmiCredentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The maps SDK keys: fetched encrypted from the backend and decrypted with the signed-in user's key. */
class MmiCredentialsTest : AppTest() {
    /**
     * A custom getter, so the provider is asked again on every use.
     */
    private val service get() = Core.graph().mmiCredentialsServiceProvider.get() as MmiCredentialsService

    @Test
    fun keysAreDecryptedWithTheUsersKeyAndKeptForLaterCalls() {
        Core.noCookies()
        Core.keepSession(Core.signIn(server, 9811100001L))
        val keys = server.mmiCredentials()
        val expected = MmiCredentials(keys.get("clientId").asString, keys.get("clientSecret").asString)

        val first = Core.collect { service.observeCredentials() }
        assertEquals(listOf(LoadingState<Any>(true), SuccessState(expected), LoadingState<Any>(false)), first)

        // Kept: signed out now, the next call needs no request.
        Core.noCookies()
        // Index 1 is the result state; it still succeeds without a session because the credentials
        // were kept from the first call.
        assertEquals(SuccessState(expected), Core.collect { service.observeCredentials() }[1])
    }

    @Test
    fun signedOutTheServersRefusalComesBackAsAServerError() {
        Core.noCookies()
        val states = Core.collect { service.observeCredentials() }

        // Three states only: the error takes the place of the result.
        assertEquals(3, states.size)
        assertEquals(LoadingState<Any>(true), states[0])
        val error = states[1] as ServerError<*>
        assertEquals(401, error.code)
        assertEquals("Unauthorized", error.message)
        assertEquals(LoadingState<Any>(false), states[2])
        // A failed fetch leaves nothing kept for later calls.
        assertNull(service.credentials)
    }
}
