/*
 * Abstract base binding that stores an EditText with a label and an error TextView, and passes a
 * fixed 0 to the superclass.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class SellEditTextErrorBindingBase extends androidx.databinding.j {
    public final EditText editText;
    public final TextView errorText;
    public final TextView label;

    /**
     * The label comes before errorText here, although the fields are declared the other way round;
     * both are TextView, so a swap would still compile.
     */
    public SellEditTextErrorBindingBase(Object bindingComponent, View view, EditText editText, TextView label, TextView errorText) {
        super(0, view, bindingComponent);
        this.editText = editText;
        this.label = label;
        this.errorText = errorText;
    }
}
