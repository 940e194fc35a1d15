package fenteza.android.libs.camcorder.presentation.chooser;

import android.Manifest;
import android.view.View;

import fenteza.android.libs.camcorder.types.CaptureMode;

/**
 * Index 0 is the camera button: it asks for the camera permission, and for the microphone too
 * when video is captured. Any other index is the files button, which asks for nothing; the
 * permission result then opens the camera or the files app.
 */
public final class ChooserClickListener implements View.OnClickListener {
    public final int index;
    public final IntentChooserBottomSheetFragment sheet;

    public ChooserClickListener(IntentChooserBottomSheetFragment sheet, int index) {
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        ChooserCallbacks listener = IntentChooserBottomSheetFragment.cancelListener;
        if (this.index == 0) {
            if (listener != null) {
                listener.onCameraSelected();
            }
            String[] permissions = this.sheet.getCaptureMode() == CaptureMode.VIDEO
                    ? new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}
                    : new String[]{Manifest.permission.CAMERA};
            this.sheet.captureLauncher.launch(permissions);
        } else {
            if (listener != null) {
                listener.onGallerySelected();
            }
            this.sheet.captureLauncher.launch(new String[0]);
        }
    }
}
