/*
 * Exposes the camcorder fragment's preview, capture and flash buttons and timer text as final
 * fields, set once in the constructor; 0, the root and the binding component go to j.
 */
package fenteza.android.libs.camcorder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentCamcorderBindingBase extends androidx.databinding.j {

    public final PreviewView cameraPreviewView;

    public final MaterialButton captureButton;

    /**
     * Comes from the view with id flashBtn in FragmentCamcorderBinding.
     */
    public final MaterialButton flashButton;

    public final TextView timerText;

    public FragmentCamcorderBindingBase(Object bindingComponent, View root, PreviewView cameraPreviewView, MaterialButton captureButton, MaterialButton flashButton, TextView timerText) {
        super(0, root, bindingComponent);
        this.cameraPreviewView = cameraPreviewView;
        this.captureButton = captureButton;
        this.flashButton = flashButton;
        this.timerText = timerText;
    }
}
