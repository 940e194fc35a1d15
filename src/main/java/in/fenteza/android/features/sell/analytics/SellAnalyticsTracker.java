/*
 * Records analytics for the sell flow: form fields, drafts, errors, uploads and, through
 * ChooserCallbacks, the choice between gallery and camera. Every event goes through the static
 * track, which fills type, category and properties from a bit mask, adds the user's phone, name
 * and latest UTM cookie values, and sends it to the main AnalyticsService. trackListingUploaded
 * also sets user properties on the two other services. The WebClient passed in must be a
 * WebCookieStore, as track casts it.
 */
package in.fenteza.android.features.sell.analytics;

import java.util.Collections;

import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.core.analytics.domain.ForegroundTracker;
import in.fenteza.android.core.data.web.WebCookieStore;
import in.fenteza.android.core.domain.web.WebClient;
import fenteza.android.libs.camcorder.presentation.chooser.ChooserCallbacks;
import in.fenteza.android.features.sell.domain.types.AnimalType;
import in.fenteza.android.features.sell.domain.types.Gender;
import in.fenteza.android.features.sell.domain.vo.Animal;

import org.json.JSONException;
import org.json.JSONObject;

public final class SellAnalyticsTracker implements ChooserCallbacks {

    public final AnalyticsService analytics;
    public final ForegroundTracker eventLogger;
    public final WebClient webStore;
    /**
     * This service and listingAnalytics are used only by trackListingUploaded, for user properties
     * and not for events.
     */
    public final AnalyticsService facebookAnalytics;
    public final AnalyticsService listingAnalytics;

    public SellAnalyticsTracker(
            AnalyticsService analytics,
            ForegroundTracker foregroundTracker,
            WebClient webClient,
            AnalyticsService facebookAnalytics,
            AnalyticsService listingAnalytics
    ) {
        this.analytics = analytics;
        this.eventLogger = foregroundTracker;
        this.webStore = webClient;
        this.facebookAnalytics = facebookAnalytics;
        this.listingAnalytics = listingAnalytics;
    }

    // Bits of the mask select default values; the category stays null unless selected.
    public static void track(
            SellAnalyticsTracker tracker,
            String event,
            String eventType,
            JSONObject properties,
            int i
    ) {
        // Bit 2 replaces eventType with "ADDPRODUCTM", bit 4 sets the category to "ADDPRODUCT"
        // (otherwise null), and bit 8 replaces properties with an empty object. Example:
        // track(String) passes 14, which is bits 2, 4 and 8, so its null type and null properties
        // are both replaced.
        if ((i & 2) != 0) {
            eventType = "ADDPRODUCTM";
        }
        String eventCategory = (i & 4) != 0 ? "ADDPRODUCT" : null;
        if ((i & 8) != 0) {
            properties = new JSONObject();
        }
        try {
            WebClient webClient = tracker.webStore;
            WebCookieStore webCookieStore = (WebCookieStore) webClient;
            String phone = webCookieStore.getUserPhone();
            if (phone == null) {
                phone = "NA";
            }
            // The caller's object gains these keys in place, overwriting any of the same name. A
            // missing phone or name becomes "NA" and a missing UTM cookie becomes "IN_APP".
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
            // The caller receives the original exception, not a wrapper.
            throw rethrow(th2);
        }
    }

    @Override
    public final void onGallerySelected() {
        // Mask 4 keeps "RESOURCEMODE" and the TYPE property and only adds the "ADDPRODUCT"
        // category; onCameraSelected differs just in the TYPE value.
        track(
                this,
                "SELECT",
                "RESOURCEMODE",
                new JSONObject(Collections.singletonMap("TYPE", "FILES")),
                4
        );
    }

    @Override
    public final void onDismissed() {
        // Mask 12 is bits 4 and 8: the null properties become an empty object, which without bit 8
        // would fail at the first put.
        track(
                this,
                "CANCEL",
                "RESOURCEMODE",
                null,
                12
        );
    }

    @Override
    public final void onCameraSelected() {
        track(
                this,
                "SELECT",
                "RESOURCEMODE",
                new JSONObject(Collections.singletonMap("TYPE", "CAMERA")),
                4
        );
    }

    /**
     * An event of the sell form with the default type, the ADDPRODUCT category and the user's
     * properties.
     */
    public final void track(String event) {
        track(this, event, null, null, 14);
    }

    public final void track(String event, String eventType) {
        // Mask 12 keeps the caller's type, even a null one, and gives an empty properties object
        // with the ADDPRODUCT category.
        track(this, event, eventType, null, 12);
    }

    public final void trackMissingField(String fieldName) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("STATUS", fieldName);
            // The field name goes under STATUS, the same key trackError uses for its value.
            track(this, "MISSING", "FIELD", jSONObject, 4);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public final void trackAdditionalInfoFieldChanged(String fieldName, String newValue) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("STATUS", fieldName);
            jSONObject.put("VALUE", newValue);
            // This flag is the only difference from trackFieldChanged, which sends the same
            // CHANGED FIELD event without it.
            jSONObject.put("EXTRA_FIELDS", true);
            track(this, "CHANGED", "FIELD", jSONObject, 4);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public final void trackFieldChanged(
            String fieldName,
            String newValue
    ) {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("STATUS", fieldName);
            jSONObject.put("VALUE", newValue);
            track(this, "CHANGED", "FIELD", jSONObject, 4);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public final void trackDrafted(
            String fieldName,
            String newValue,
            String postId,
            boolean hasBooleanValues
    ) {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("FIELD", fieldName);
            jSONObject.put("VALUE", newValue);
            jSONObject.put("TYPE", "AUTO");
            jSONObject.put("EXTRA_FIELDS", hasBooleanValues);
            jSONObject.put("POST_ID", postId);
            // Mask 6 gives the null type "ADDPRODUCTM" and the category "ADDPRODUCT"; trackTyped,
            // trackError and trackListingUploaded use the same mask.
            track(this, "DRAFTED", null, jSONObject, 6);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public final void trackAutoDraft(
            String fieldName,
            String postId,
            boolean value,
            boolean hasBooleanValues
    ) {
        // The boolean is sent as "true" or "false" through String.valueOf, under a DRAFTED event
        // like any other drafted value.
        trackDrafted(
                fieldName,
                String.valueOf(value),
                postId,
                hasBooleanValues
        );
    }

    public final void trackError(String value) {
        track(
                this,
                "ERROR",
                null,
                new JSONObject(Collections.singletonMap("STATUS", value)),
                6
        );
    }

    public final void trackTyped(
            String text1,
            String text2
    ) {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("FIELD", text1);
            jSONObject.put("VALUE", text2);
            track(this, "TYPED", null, jSONObject, 6);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * This method declares JSONException rather than routing it through rethrow.
     */
    public final void trackListingUploaded(
            Animal animal,
            String postId
    ) throws JSONException {
        JSONObject jSONObject = new JSONObject();

        jSONObject.put("POST_ID", postId);

        AnimalType animalType = animal.getAnimalType();
        // JSONObject.put with a null value removes the key, so an unknown animal type, gender,
        // lactation or price is left out of the event rather than sent as null.
        jSONObject.put("ANIMAL_TYPE", animalType != null ? animalType.toString() : null);

        Gender gender = animal.getGender();
        jSONObject.put("GENDER", gender != null ? gender.toString() : null);

        Integer lactation = animal.getLactation();
        jSONObject.put("LACTATION", lactation != null ? lactation.toString() : null);

        Integer price = animal.getPrice();
        jSONObject.put("PRICE", price != null ? price.toString() : null);

        jSONObject.put("EXTRA_FIELDS", animal.getHasExtraDetails());

        // The event is sent before the user properties are set, so an exception from track leaves
        // both other services untouched.
        track(this, "UPLOADED", null, jSONObject, 6);

        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("fb_level", "SELLER");
        // Marks the user as SELLER on both services, under fb_mobile_level_achieved and
        // LISTING_UPLOADED respectively.
        this.facebookAnalytics.setUserProperties("fb_mobile_level_achieved", jSONObject2);

        JSONObject jSONObject3 = new JSONObject();
        jSONObject3.put("method", "SELLER");
        this.listingAnalytics.setUserProperties("LISTING_UPLOADED", jSONObject3);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
