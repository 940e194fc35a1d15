package in.fenteza.android.features.home;

import in.fenteza.android.core.analytics.data.AnalyticsTrackerImpl;
import in.fenteza.android.core.analytics.domain.AnalyticsTracker;
import in.fenteza.android.libs.MediaPickerHandler.Request;

import fenteza.android.libs.camcorder.presentation.chooser.ChooserCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResourceChooserHandler implements ChooserCallback {
    public final MainActivity activity;
    public final Request request;

    public ResourceChooserHandler(MainActivity mainActivity, Request request) {
        this.activity = mainActivity;
        this.request = request;
    }

    @Override
    public final void onGallerySelected() {
        try {
            AnalyticsTracker analyticsTracker = this.activity.analyticsTracker;
            String eventLocation = this.request.getEventLocation();
            JSONObject jsonObject = new JSONObject().put("TYPE", "FILES");
            ((AnalyticsTrackerImpl) analyticsTracker).trackEvent("SELECT", "RESOURCEMODE", eventLocation, jsonObject);
        } catch (JSONException e) {
        }
    }

    @Override
    public final void onDismissed() {
        AnalyticsTracker analyticsTracker = this.activity.analyticsTracker;
        String eventLocation = this.request.getEventLocation();
        JSONObject jsonObject = new JSONObject();
        ((AnalyticsTrackerImpl) analyticsTracker).trackEvent("CANCEL", "RESOURCEMODE", eventLocation, jsonObject);
    }

    @Override
    public final void onCameraSelected() {
        try {
            AnalyticsTracker analyticsTracker = this.activity.analyticsTracker;
            String eventLocation = this.request.getEventLocation();
            JSONObject jsonObject = new JSONObject().put("TYPE", "CAMERA");
            ((AnalyticsTrackerImpl) analyticsTracker).trackEvent("SELECT", "RESOURCEMODE", eventLocation, jsonObject);
        } catch (JSONException e) {
        }
    }
}
