/*
 * Sends analytics events when a post is flagged as a duplicate. reportDuplicate builds the event
 * properties and passes them to sendEvent. sendEvent fills the arguments selected by a bit mask
 * with defaults, adds the user's phone, name and latest UTM cookie values, and forwards everything
 * to the AnalyticsService. The WebClient given to the constructor must be a WebCookieStore,
 * because sendEvent casts it.
 */
package in.fenteza.android.features.sell.analytics;

import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.core.data.web.WebCookieStore;
import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.features.sell.domain.types.PostStatus;

import java.util.UUID;

import org.json.JSONObject;

public final class DuplicatePostAnalytics {

    public final AnalyticsService analytics;
    public final WebClient webStore;

    public DuplicatePostAnalytics(
            AnalyticsService analytics,
            WebClient webClient
    ) {
        this.analytics = analytics;
        this.webStore = webClient;
    }

    // Bits of the mask select default values for the omitted arguments.
    public static void sendEvent(
            DuplicatePostAnalytics tracker,
            String event,
            String eventType,
            String eventCategory,
            JSONObject properties,
            int i
    ) {
        // Bit 2 replaces eventType, bit 4 eventCategory and bit 8 properties. Bit 1 is not tested,
        // so event is used as given. Example: reportDuplicate passes 4, which keeps "DUPLICATE"
        // and its own properties and replaces the null category with "ADDPRODUCT".
        if ((i & 2) != 0) {
            eventType = "ADDPRODUCTM";
        }
        if ((i & 4) != 0) {
            eventCategory = "ADDPRODUCT";
        }
        if ((i & 8) != 0) {
            // Without bit 8, properties must be non-null or the first put throws a
            // NullPointerException.
            properties = new JSONObject();
        }
        try {
            WebClient webClient = tracker.webStore;
            // A WebClient of any other class throws ClassCastException here, and rethrow passes it
            // on.
            WebCookieStore webCookieStore = (WebCookieStore) webClient;
            String phone = webCookieStore.getUserPhone();
            if (phone == null) {
                phone = "NA";
            }
            // The caller's object is changed in place, and any PHONE, SELLER or LAST_UTM key it
            // already holds is overwritten.
            properties.put("PHONE", phone);
            String userName = webCookieStore.getUserName();
            if (userName == null) {
                userName = "NA";
            }
            properties.put("SELLER", userName);
            String latestUtmCampaign = webCookieStore.getCookie("latestUtmCampaign");
            // A missing UTM cookie is sent as "IN_APP", while a missing phone or name is sent as
            // "NA".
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
            // A JSONException from put reaches the caller as is, not wrapped.
            throw rethrow(th2);
        }
    }

    public final void reportDuplicate(
            PostStatus postStatus,
            UUID uuid,
            int i
    ) {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("POST_STATE", postStatus);
            jSONObject.put("POST_ID", uuid);
            jSONObject.put("TYPE", "FILENAME_MATCH");
            jSONObject.put("POSITION", i);
            sendEvent(this, "SUBMIT", "DUPLICATE", null, jSONObject, 4);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
