/*
 * Turns the media chooser's outcomes into RESOURCEMODE analytics events on the activity, each
 * tagged with the request's event location. Picking the gallery or the camera sends SELECT with
 * TYPE set to FILES or CAMERA. Dismissing the chooser sends CANCEL with an empty payload.
 */
package in.fenteza.android.features.home;

import in.fenteza.android.libs.MediaPickerHandler.Request;

import fenteza.android.libs.camcorder.presentation.chooser.ChooserCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the media chooser's choices under the request's event location.
 */
public final class ResourceChooserHandler implements ChooserCallbacks {
    public final MainActivity activity;
    public final Request request;

    public ResourceChooserHandler(MainActivity mainActivity, Request request) {
        this.activity = mainActivity;
        this.request = request;
    }

    @Override
    public final void onGallerySelected() {
        // If building the payload throws JSONException, the event is skipped silently rather than
        // sent without a TYPE.
        try {
            String eventLocation = this.request.getEventLocation();
            JSONObject jsonObject = new JSONObject().put("TYPE", "FILES");
            this.activity.analytics.trackEvent("SELECT", "RESOURCEMODE", eventLocation, jsonObject);
        } catch (JSONException e) {
        }
    }

    @Override
    public final void onDismissed() {
        // No try block is needed here because an empty JSONObject involves no put.
        String eventLocation = this.request.getEventLocation();
        JSONObject jsonObject = new JSONObject();
        this.activity.analytics.trackEvent("CANCEL", "RESOURCEMODE", eventLocation, jsonObject);
    }

    @Override
    public final void onCameraSelected() {
        try {
            String eventLocation = this.request.getEventLocation();
            JSONObject jsonObject = new JSONObject().put("TYPE", "CAMERA");
            this.activity.analytics.trackEvent("SELECT", "RESOURCEMODE", eventLocation, jsonObject);
        } catch (JSONException e) {
        }
    }
}
