/*
 * Logs analytics events for the user's choice in the media source chooser, tagged with the
 * location taken from the pending picker request. Cancelling logs a CANCEL event with an empty
 * payload. Choosing files or camera logs a SELECT event whose TYPE property names the choice.
 */
package in.fenteza.android.features.home;

import fenteza.android.libs.camcorder.presentation.chooser.ChooserCallbacks;

import in.fenteza.android.libs.MediaPickerHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChooserCallback implements ChooserCallbacks {
    public final MainActivity activity;
    public final MediaPickerHandler.Request request;

    public ChooserCallback(MainActivity activity, MediaPickerHandler.Request request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onCancelled() {
        activity.analytics.logEvent("CANCEL", "RESOURCEMODE", request.getEventLocation(), new JSONObject());
    }

    @Override
    public final void onFilesSelected() {
        // With a constant string key and value, put is not expected to throw; if it did, the event
        // would simply be skipped.
        try {
            activity.analytics.logEvent("SELECT", "RESOURCEMODE", request.getEventLocation(), new JSONObject().put("TYPE", "FILES"));
        } catch (JSONException ignored) {
        }
    }

    @Override
    public final void onCameraSelected() {
        try {
            activity.analytics.logEvent("SELECT", "RESOURCEMODE", request.getEventLocation(), new JSONObject().put("TYPE", "CAMERA"));
        } catch (final JSONException ignored) {
        }
    }
}
