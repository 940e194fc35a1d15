/*
 * Three no-argument callbacks: camera chosen, gallery chosen, dismissed.
 */
package fenteza.android.libs.camcorder.presentation.chooser;

public interface ChooserCallbacks {
    void onCameraSelected();

    void onGallerySelected();

    void onDismissed();
}
