/*
 * Turns chooser callbacks into analytics events. A camera or gallery pick sends SELECT with a TYPE
 * property, and a dismissal sends CANCEL. All three go through sendEvent$default, whose bit mask
 * picks which arguments get defaults before trackEvent runs.
 */
package in.fenteza.android.features.sell.analytics;

import fenteza.android.libs.camcorder.presentation.chooser.ChooserCallbacks;

import in.fenteza.android.core.analytics.data.AnalyticsTrackerImpl;
import in.fenteza.android.core.analytics.domain.AnalyticsTracker;

import org.json.JSONObject;

public final class ResourceModeAnalytics implements ChooserCallbacks {

  /**
   * Must be an AnalyticsTrackerImpl, because sendEvent$default casts it to that class and any
   * other implementation fails with ClassCastException.
   */
  public final AnalyticsTracker analytics;

  public ResourceModeAnalytics(AnalyticsTracker analytics) {
    this.analytics = analytics;
  }

  @Override public void onCameraSelected() {
    try {
      JSONObject params = new JSONObject();
      params.put("TYPE", "CAMERA");
      sendEvent$default(this, "SELECT", "RESOURCEMODE", params, 4);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override public void onGallerySelected() {
    try {
      JSONObject params = new JSONObject();
      params.put("TYPE", "FILES");
      sendEvent$default(this, "SELECT", "RESOURCEMODE", params, 4);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override public void onDismissed() {
    sendEvent$default(this, "CANCEL", "RESOURCEMODE", null, 12);
  }

  /**
   * The unchecked cast to T lets the checked JSONException from put escape without being declared.
   * Callers write throw rethrow(th) only so the compiler sees the block end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable th) throws T{ throw (T) th; }

  /**
   * Mask bits: 2 defaults eventName, 4 sets subCategory to ADDPRODUCT (otherwise it is null), and
   * 8 swaps in an empty JSONObject. onDismissed passes 12 = 4 + 8, so CANCEL goes out with
   * ADDPRODUCT and empty properties.
   */
  public static void sendEvent$default(ResourceModeAnalytics this_, String propertyinfo, String eventName, JSONObject properties, int i) {
    eventName = (i & 2) != 0 ? "ADDPRODUCTM" : eventName;
    String subCategory = (i & 4) != 0 ? "ADDPRODUCT" : null;
    properties = (i & 8) != 0 ? new JSONObject() : properties;
    AnalyticsTrackerImpl tracker = (AnalyticsTrackerImpl) this_.analytics;
    tracker.trackEvent(propertyinfo, eventName, subCategory, properties);
  }
}
