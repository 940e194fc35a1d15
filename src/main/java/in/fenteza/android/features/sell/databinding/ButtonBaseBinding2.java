/*
 * Abstract base that keeps the one MaterialButton a subclass supplies and passes 0 up. This
 * matches ButtonBinding, whose e0 handles no local field ids.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding2 extends androidx.databinding.j {

    public static final int DEFAULT_VALUE;
    public final MaterialButton submitButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBaseBinding2(Object bindingComponent, View root, MaterialButton last) {
        super(0, root, bindingComponent);
        submitButton = last;
    }

}
