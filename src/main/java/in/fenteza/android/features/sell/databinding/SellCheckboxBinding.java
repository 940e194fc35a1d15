/*
 * Abstract base binding that stores a MaterialCheckBox handed in by a subclass, passing a fixed 0,
 * the root view and the binding component to the superclass.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class SellCheckboxBinding extends androidx.databinding.j {
    public final MaterialCheckBox checkbox;

    public SellCheckboxBinding(Object bindingComponent, View view, MaterialCheckBox checkbox) {
        super(0, view, bindingComponent);
        this.checkbox = checkbox;
    }
}
