/*
 * Abstract base binding that stores a plain Spinner and its label. Its superclass receives 1 here,
 * where SellLabelBinding and the other sell bases pass 0, and its subclass answers e0 for local
 * field id 0.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class SellSpinnerBinding extends androidx.databinding.j {
    public final TextView label;
    public final Spinner spinner;

    public SellSpinnerBinding(Object bindingComponent, View view, TextView label, Spinner spinner) {
        super(1, view, bindingComponent);
        this.label = label;
        this.spinner = spinner;
    }
}
