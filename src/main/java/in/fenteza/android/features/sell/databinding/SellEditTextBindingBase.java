/*
 * Abstract base binding that stores an EditText and its label TextView, supplied by a subclass,
 * and passes a fixed 0 to the superclass.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class SellEditTextBindingBase extends androidx.databinding.j {
    public final EditText editText;
    public final TextView label;

    public SellEditTextBindingBase(Object bindingComponent, View view, EditText editText, TextView label) {
        super(0, view, bindingComponent);
        this.editText = editText;
        this.label = label;
    }
}
