/*
 * Sends the analytics event for a product submission. logSubmission records the product type, plus
 * the post id for an edit, then hands off to trackEvent$default. That method resolves defaulted
 * arguments from its mask, adds the user's phone, seller and latest UTM values from UserSession,
 * and passes everything to AnalyticsTracker.track. Any throwable from either step is rethrown
 * unchanged.
 */
package in.fenteza.android.features.sell.analytics;

import com.google.android.material.datepicker.f;

import in.fenteza.android.core.analytics.domain.AnalyticsTracker;
import in.fenteza.android.core.domain.web.UserSession;

import org.json.JSONObject;

public final class ProductSubmitAnalytics {
    public final AnalyticsTracker analytics;
    public final UserSession userSession;

    public ProductSubmitAnalytics(AnalyticsTracker analytics, UserSession userSession) {
        this.analytics = analytics;
        this.userSession = userSession;
    }

    public final void logSubmission(int type, boolean isEdit, String postId) {
        try {
            f.o(type, "type");
            io.sentry.transport.b.l(postId, "postId");
            JSONObject json = new JSONObject();
            json.put("TYPE", f.i(type));
            if (isEdit) {
                json.put("POST_ID", postId);
                // Mask 2 sets the section to "REVIEW" and keeps the "EDITPRODUCT" screen and this
                // json.
                trackEvent$default(this, "SUBMIT", "EDITPRODUCT", json, 2);
                return;
            }
            // Mask 6 is 2 plus 4, so the section becomes "REVIEW" and the null screen is replaced
            // by "ADDPRODUCT".
            trackEvent$default(this, "SUBMIT", null, json, 6);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public static void trackEvent$default(ProductSubmitAnalytics productSubmitAnalytics, String event, String screen, JSONObject json, int mask) {
        // Section has no parameter, so bit 2 is its only source; without that bit it stays null.
        String section = (mask & 2) != 0 ? "REVIEW" : null;
        if ((mask & 4) != 0) {
            screen = "ADDPRODUCT";
        }
        // Bit 8 discards the passed json; neither call in logSubmission sets it.
        if ((mask & 8) != 0) {
            json = new JSONObject();
        }
        try {
            String phone = productSubmitAnalytics.userSession.getPhone();
            if (phone == null) {
                // A missing phone is sent as "NA" so the key is always present; seller follows the
                // same rule.
                phone = "NA";
            }
            json.put("PHONE", phone);
            String seller = productSubmitAnalytics.userSession.getSeller();
            if (seller == null) {
                seller = "NA";
            }
            json.put("SELLER", seller);
            String utmCampaign = productSubmitAnalytics.userSession.getValue("latestUtmCampaign");
            if (utmCampaign == null) {
                // Unset UTM values are sent as "IN_APP", for all four campaign, source, medium and
                // content keys.
                utmCampaign = "IN_APP";
            }
            json.put("LAST_UTM_CAMPAIGN", utmCampaign);
            String utmSource = productSubmitAnalytics.userSession.getValue("latestUtmSource");
            if (utmSource == null) {
                utmSource = "IN_APP";
            }
            json.put("LAST_UTM_SOURCE", utmSource);
            String utmMedium = productSubmitAnalytics.userSession.getValue("latestUtmMedium");
            if (utmMedium == null) {
                utmMedium = "IN_APP";
            }
            json.put("LAST_UTM_MEDIUM", utmMedium);
            String utmContent = productSubmitAnalytics.userSession.getValue("latestUtmContent");
            if (utmContent == null) {
                utmContent = "IN_APP";
            }
            json.put("LAST_UTM_CONTENT", utmContent);
            productSubmitAnalytics.analytics.track(event, section, screen, json);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
