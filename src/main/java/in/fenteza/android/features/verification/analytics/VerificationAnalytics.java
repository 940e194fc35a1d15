/*
 * Sends verification click analytics. trackHelpClick builds a JSON properties object with TYPE set
 * to SUPPORT and PAGE set to the given mode's string form. The static track then forwards it to
 * the analytics service as a CLICKED event under VERIFY and GLOBAL.
 */
package in.fenteza.android.features.verification.analytics;

import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.features.verification.domain.types.ServiceMode;

import org.json.JSONException;
import org.json.JSONObject;

public final class VerificationAnalytics {

    public final AnalyticsService analyticsService;

    public VerificationAnalytics(AnalyticsService analyticsService) {
        this.analyticsService = analyticsService;
    }

    public final void trackHelpClick(ServiceMode source) throws JSONException {
        // A null source throws here, before any properties are built or any event is sent.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        JSONObject properties = new JSONObject();
        properties.put("TYPE", "SUPPORT");
        properties.put("PAGE", source.toString());
        track(this, properties);
    }

    public static void track(VerificationAnalytics analytics, JSONObject properties) {
        analytics.analyticsService.trackEvent("CLICKED", "VERIFY", "GLOBAL", properties);
    }
}
