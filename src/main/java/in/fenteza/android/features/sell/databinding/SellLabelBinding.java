/*
 * Abstract base binding that holds one view typed as TextView, which subclasses fill with a
 * MaterialCheckBox or an EditText and cast back when used.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class SellLabelBinding extends androidx.databinding.j {
    public final TextView label;

    public SellLabelBinding(Object bindingComponent, View view, TextView label) {
        super(0, view, bindingComponent);
        this.label = label;
    }
}
