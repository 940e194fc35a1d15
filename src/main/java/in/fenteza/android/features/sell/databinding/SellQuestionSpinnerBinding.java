/*
 * Abstract base binding that stores a FocusableSpinner with its label and error TextViews, and
 * passes a fixed 0 to the superclass.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.TextView;

import in.fenteza.android.features.sell.presentation.FocusableSpinner;

public abstract class SellQuestionSpinnerBinding extends androidx.databinding.j {
    public final TextView errorText;
    public final TextView label;
    public final FocusableSpinner spinner;

    /**
     * The error text comes before the label; both are TextView, so swapping them would still
     * compile.
     */
    public SellQuestionSpinnerBinding(Object bindingComponent, View view, TextView errorText, TextView label, FocusableSpinner spinner) {
        super(0, view, bindingComponent);
        this.errorText = errorText;
        this.label = label;
        this.spinner = spinner;
    }
}
