/*
 * Checks the analytics events and user properties that the app's tracker hands to Amplitude.
 * Before each test, cookies are cleared and an Amplitude event middleware is added that records
 * every payload and then passes it on. event() polls that record until an event of the given type
 * appears. The tests set session values through WebClient cookies and SharedPrefs, call
 * trackEvent, and read the recorded event_properties. The last test checks the $identify event,
 * whose only trigger is obtaining the tracker.
 */
package `in`.fenteza.android.core

import com.amplitude.api.Amplitude
import `in`.fenteza.android.AppTest
import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.sharedpref.SharedPrefs
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import java.util.Collections

/** The app's analytics events and user properties, as Amplitude receives them. */
class AnalyticsTest : AppTest() {
    /**
     * Written by the middleware and read by event(); event() also iterates it inside
     * synchronized(events), because iterating a synchronized list needs the caller to hold the
     * list's lock.
     */
    private val events = Collections.synchronizedList(ArrayList<JSONObject>())
    private lateinit var cookies: WebClient

    @Before
    fun record() {
        Core.noCookies()
        // Calling next.run is what lets the event continue along the chain after it has been
        // recorded.
        Amplitude.getInstance().addEventMiddleware { payload, next ->
            events.add(payload.event)
            next.run(payload)
        }
        cookies = Core.graph().webClientProvider.get() as WebClient
    }

    private fun tracker() = Core.graph().analyticsServiceImplProvider.get() as AnalyticsService

    /**
     * Answers the first recorded event with a matching event_type, checking every 50 ms and giving
     * up after 10 seconds.
     */
    private fun event(type: String): JSONObject {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            synchronized(events) { events.firstOrNull { it.getString("event_type") == type } }?.let { return it }
            idle(50)
        }
        fail("no $type event")
        // Never reached, because fail throws first, but it lets the function end with a JSONObject
        // type without a return.
        throw AssertionError()
    }

    @Test
    fun eventsCarryTheSessionAndTheLinkTheUserCameBy() {
        Core.keepSession("t0k3n")
        cookies.setCookie("userName", "Ravi")
        cookies.setCookie("userPhone", "9811100003")
        cookies.setCookie("bucketId", 7)
        cookies.setCookie("lang", "hi")
        (Core.graph().provider27.get() as SharedPrefs).putStringValue("QPARAMS", "utm_source=push&ref=9")

        // The event type is the three parts joined with underscores: "CLICK", "HOME" and "BANNER"
        // become "CLICK_HOME_BANNER".
        tracker().trackEvent("CLICK", "HOME", "BANNER", JSONObject().put("POSITION", "1"))

        val props = event("CLICK_HOME_BANNER").getJSONObject("event_properties")
        assertEquals("1", props.getString("POSITION"))
        assertEquals("CLICK", props.getString("ACTION"))
        assertEquals("HOME", props.getString("SCREEN_NAME"))
        assertEquals("BANNER", props.getString("LOCATION"))
        // The cookie was set as the int 7 and comes back as a number.
        assertEquals(7, props.getInt("BUCKETID"))
        assertEquals("hi", props.getString("LANGUAGE"))
        assertEquals("Ravi", props.getString("USERNAME"))
        assertEquals("9811100003", props.getString("USERPHONE"))
        // "YES" comes from the token that keepSession saved.
        assertEquals("YES", props.getString("LOGIN"))
        assertEquals("utm_source=push&ref=9", props.getString("QPARAMS"))
        assertEquals("android", props.getString("PLATFORM"))
        assertEquals("NATIVE", props.getString("BASE"))

        // Blank values the page leaves in the session ("null", "undefined", empty) read as absent.
        cookies.setCookie("accessToken", "null")
        cookies.setCookie("userName", "undefined")
        cookies.setCookie("bucketId", "")
        // A null location shows up as "NA" in the type ("VIEW_SELL_NA"), and the LOCATION property
        // is left out.
        tracker().trackEvent("VIEW", "SELL", null, JSONObject())

        val signedOut = event("VIEW_SELL_NA").getJSONObject("event_properties")
        assertFalse(signedOut.has("LOCATION"))
        // The accessToken cookie now holds the text "null", which reads as signed out.
        assertEquals("NO", signedOut.getString("LOGIN"))
        assertEquals("NA", signedOut.getString("USERNAME"))
        assertEquals("NA", signedOut.getString("BUCKETID"))
    }

    @Test
    fun firstUseIdentifiesTheUsersPlace() {
        cookies.setCookie("district", "Pune", 365)
        cookies.setCookie("ipLocation", "Pune, Maharashtra, 411001")
        cookies.setCookie("bucketId", 7)

        // Called only for its side effect: getting the service is enough to send the $identify
        // event.
        tracker()

        val set = event("\$identify").getJSONObject("user_properties").getJSONObject("\$set")
        assertEquals("Pune", set.getString("userDistrict"))
        assertEquals("Pune, Maharashtra, 411001", set.getString("userLocationByIp"))
        // Set as the int 7, but the user properties hold the string "7".
        assertEquals("7", set.getString("bucketId"))
        assertEquals("android", set.getString("userPlatform"))
    }
}
