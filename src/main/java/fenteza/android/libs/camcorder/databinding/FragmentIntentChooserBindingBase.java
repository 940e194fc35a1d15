/*
 * Exposes the intent chooser layout's camera and files buttons and its label text as final fields
 * set once in the constructor, which passes 0, the root and the binding component to j.
 */
package fenteza.android.libs.camcorder.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentIntentChooserBindingBase extends androidx.databinding.j {

    public final MaterialButton cameraIntentButton;

    public final MaterialButton filesIntentButton;

    public final TextView labelText;

    public FragmentIntentChooserBindingBase(Object bindingComponent, View root, MaterialButton cameraIntentButton, MaterialButton filesIntentButton, TextView labelText) {
        super(0, root, bindingComponent);
        this.cameraIntentButton = cameraIntentButton;
        this.filesIntentButton = filesIntentButton;
        this.labelText = labelText;
    }
}
