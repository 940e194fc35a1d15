/*
 * Reacts to the result of a media permission request. When the permission is granted it opens the
 * media picker for the stored request; when it is denied it shows a toast and reports which
 * permission was refused. The kind chosen at construction decides what is reported: 0 reports
 * camera, 1 reports gallery, and any other value reports both.
 */
package in.fenteza.android.features.home;

import in.fenteza.android.PermissionCallback;
import in.fenteza.android.R;
import in.fenteza.android.libs.MediaPickerHandler;

public final class CameraPermissionHandler implements PermissionCallback {
    public final int kind;
    public final MainActivity activity;
    public final MediaPickerHandler.Request request;

    public CameraPermissionHandler(MainActivity activity, MediaPickerHandler.Request request, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onPermissionResult(boolean isGranted) {
        // The three branches differ only in the denial tracking; the granted path launches the
        // picker with the same request in every case.
        switch (kind) {
            case 0:
                {
                    if (!isGranted) {
                        activity.showToast(this.activity.getString(R.string.allow_camera_permission));
                        activity.trackPermissionDenied("CAMERA");
                    } else {
                        activity.launchMediaPicker(request);
                    }
                    return;
                }
            case 1:
                {
                    if (!isGranted) {
                        activity.showToast(this.activity.getString(R.string.allow_camera_permission));
                        activity.trackPermissionDenied("GALLERY");
                    } else {
                        activity.launchMediaPicker(request);
                    }
                    return;
                }
            default:
                {
                    if (!isGranted) {
                        activity.showToast(this.activity.getString(R.string.allow_camera_permission));
                        activity.trackPermissionDenied("CAMERA");
                        // For a combined request both names are tracked, so one denial is counted
                        // under each.
                        activity.trackPermissionDenied("GALLERY");
                    } else {
                        activity.launchMediaPicker(request);
                    }
                    return;
                }
        }
    }
}
