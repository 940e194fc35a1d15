/*
 * Checks how a device location is sent for a signed-in user and what that leaves behind. signIn
 * logs a phone in at the test backend, saves the token, and builds FetchUsersUseCase the way the
 * sell form's view model does. send collects everything the use case emits for one pair of
 * coordinates. Each test then checks the emitted states, the backend's user record, and the
 * location cookies of the web session.
 */
package `in`.fenteza.android.core

import androidx.work.impl.model.e
import `in`.fenteza.android.AppTest
import `in`.fenteza.android.core.data.repositories.AuthRepository
import `in`.fenteza.android.core.data.web.WebCookieStore
import `in`.fenteza.android.core.domain.usecases.FetchUsersUseCase
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.ServerError
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.Coordinates
import `in`.fenteza.android.core.domain.vo.Location2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A device location sent to the user's account and kept as the web session's location cookies. */
class LocationUpdateTest : AppTest() {
    private lateinit var cookies: WebCookieStore
    private lateinit var useCase: FetchUsersUseCase

    private fun signIn(phone: Long) {
        // Must come before keepSession: if it ran after, it would wipe the token that had just
        // been saved.
        Core.noCookies()
        Core.keepSession(Core.signIn(server, phone))
        val graph = Core.graph()
        cookies = graph.webClientProvider.get() as WebCookieStore
        // As the sell form's view model gets it.
        useCase = FetchUsersUseCase(graph.usersRepositoryProvider.get() as AuthRepository, cookies)
    }

    /**
     * The arguments are longitude first, then latitude: send(72.9289, 22.5645) stores a latitude
     * of 22.5645 and a longitude of 72.9289.
     */
    private fun send(longitude: Double, latitude: Double) =
        Core.collect { useCase.fetchUsers(e(Coordinates(longitude, latitude))) }

    @Test
    fun gpsFixIsSavedToTheAccountAndTheSessionCookies() {
        val phone = 9811100002L
        signIn(phone)
        val states = send(72.9289, 22.5645)

        // A successful fetch emits three states: loading(true), the result, then loading(false).
        assertEquals(LoadingState<Any>(true), states[0])
        val location = (states[1] as SuccessState<*>).data as Location2
        assertEquals("Anand", location.locationName)
        assertEquals(LoadingState<Any>(false), states[2])
        val user = server.user(phone)
        assertEquals(22.5645, user.get("locationLat").asDouble, 1e-9)
        assertEquals(72.9289, user.get("locationLng").asDouble, 1e-9)
        assertEquals("GPS", user.get("locationSource").asString)
        // The cookies hold the doubles as their text form.
        assertEquals("22.5645", cookies.getCookie("latitude"))
        assertEquals("72.9289", cookies.getCookie("longitude"))
        assertEquals("Anand", cookies.getCookie("locationName"))
    }

    @Test
    fun refusedFixLeavesTheAccountAndTheCookiesAsTheyWere() {
        val phone = 9811100003L
        signIn(phone)
        // This cookie is set in advance so the test can show that a refused fix leaves it
        // unchanged.
        cookies.setCookie("latitude", 18.5204)
        // A latitude of 95 is outside the valid range of -90 to 90, so the server rejects it with
        // a 400.
        val states = send(73.8567, 95.0)

        val error = states[1] as ServerError<*>
        assertEquals(400, error.code)
        assertEquals("Invalid coordinates", error.message)
        assertEquals(LoadingState<Any>(false), states[2])
        assertEquals("18.5204", cookies.getCookie("latitude"))
        // The refused fix never reached the account, so no location was stored.
        assertNull(server.user(phone).get("locationLat"))
    }
}
