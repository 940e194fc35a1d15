/*
 * Exposes the image preview fragment's ImageView and its confirm and retake buttons as final
 * fields set once in the constructor, which passes 0, the root and the binding component to j.
 */
package fenteza.android.libs.camcorder.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentImagePreviewBindingBase extends androidx.databinding.j {

    public final MaterialButton confirmButton;

    public final ImageView imagePreview;

    public final MaterialButton retakeButton;

    public FragmentImagePreviewBindingBase(Object bindingComponent, View root, MaterialButton confirmButton, ImageView imagePreview, MaterialButton retakeButton) {
        super(0, root, bindingComponent);
        this.confirmButton = confirmButton;
        this.imagePreview = imagePreview;
        this.retakeButton = retakeButton;
    }
}
