/*
 * Reports the type chosen for a post as a SUBMIT analytics event. reportPostType puts the value
 * r.j gives for its int argument under TYPE and calls sendEvent. sendEvent fills the event type
 * and category from a bit mask, adds the user's phone, name and latest UTM cookies, and forwards
 * the event to the AnalyticsService. The WebClient passed in must be a WebCookieStore, as
 * sendEvent casts it.
 */
package in.fenteza.android.features.sell.analytics;

import com.google.firebase.concurrent.r;

import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.core.data.web.WebCookieStore;
import in.fenteza.android.core.domain.web.WebClient;

import org.json.JSONObject;

public final class PostTypeAnalytics {

    public final AnalyticsService analytics;
    public final WebClient webStore;

    public PostTypeAnalytics(
            AnalyticsService analytics,
            WebClient webClient
    ) {
        this.analytics = analytics;
        this.webStore = webClient;
    }

    // Bits of the mask select default values; unselected ones stay null.
    public static void sendEvent(
            PostTypeAnalytics tracker,
            String event,
            JSONObject properties,
            int i
    ) {
        // Type and category have no parameters here: bit 2 gives "REVIEW" and bit 4 gives
        // "ADDPRODUCT", and each stays null when its bit is clear.
        String eventType = (i & 2) != 0 ? "REVIEW" : null;
        String eventCategory = null;
        if ((i & 4) != 0) {
            eventCategory = "ADDPRODUCT";
        }
        if ((i & 8) != 0) {
            // Bit 8 supplies an empty object; without it, a null properties fails at the first
            // put.
            properties = new JSONObject();
        }
        try {
            WebClient webClient = tracker.webStore;
            WebCookieStore webCookieStore = (WebCookieStore) webClient;
            String phone = webCookieStore.getUserPhone();
            if (phone == null) {
                phone = "NA";
            }
            // These puts overwrite any PHONE, SELLER or LAST_UTM key already in the caller's
            // object.
            properties.put("PHONE", phone);
            String userName = webCookieStore.getUserName();
            if (userName == null) {
                userName = "NA";
            }
            properties.put("SELLER", userName);
            String latestUtmCampaign = webCookieStore.getCookie("latestUtmCampaign");
            if (latestUtmCampaign == null) {
                latestUtmCampaign = "IN_APP";
            }
            properties.put("LAST_UTM_CAMPAIGN", latestUtmCampaign);
            String latestUtmSource = webCookieStore.getCookie("latestUtmSource");
            if (latestUtmSource == null) {
                latestUtmSource = "IN_APP";
            }
            properties.put("LAST_UTM_SOURCE", latestUtmSource);
            String latestUtmMedium = webCookieStore.getCookie("latestUtmMedium");
            if (latestUtmMedium == null) {
                latestUtmMedium = "IN_APP";
            }
            properties.put("LAST_UTM_MEDIUM", latestUtmMedium);
            String latestUtmContent = webCookieStore.getCookie("latestUtmContent");
            properties.put("LAST_UTM_CONTENT", latestUtmContent != null ? latestUtmContent : "IN_APP");
            tracker.analytics.trackEvent(event, eventType, eventCategory, properties);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public final void reportPostType(int i) {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("TYPE", r.j(i));
            // Mask 6 sets bits 2 and 4, so the event goes out with type "REVIEW" and category
            // "ADDPRODUCT". Bit 8 is clear, so the TYPE object built above is kept.
            sendEvent(this, "SUBMIT", jSONObject, 6);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
