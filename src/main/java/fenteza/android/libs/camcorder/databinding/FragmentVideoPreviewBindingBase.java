/*
 * Exposes the video preview fragment's VideoView and its confirm and retake buttons as final
 * fields set once in the constructor, which passes 0, the root and the binding component to j.
 */
package fenteza.android.libs.camcorder.databinding;

import android.view.View;
import android.widget.VideoView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentVideoPreviewBindingBase extends androidx.databinding.j {
    public final MaterialButton confirmButton;
    public final MaterialButton retakeButton;
    public final VideoView videoPreview;

    public FragmentVideoPreviewBindingBase(Object obj, View root, MaterialButton confirmButton, MaterialButton retakeButton, VideoView videoPreview) {
        super(0, root, obj);
        this.confirmButton = confirmButton;
        this.retakeButton = retakeButton;
        this.videoPreview = videoPreview;
    }
}
