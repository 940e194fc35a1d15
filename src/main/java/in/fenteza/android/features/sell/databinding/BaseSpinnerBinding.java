/*
 * Base binding that keeps a label TextView and two Spinners in final fields. A subclass
 * constructor fills them once and forwards root and component to j.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class BaseSpinnerBinding extends androidx.databinding.j {

	// views
	public final TextView labelView;
	public final Spinner primarySpinner;
	public final Spinner secondarySpinner;

	public BaseSpinnerBinding(Object _bindingComponent, View _root, TextView label, Spinner spinnerPrimary,
			Spinner spinnerSecondary) {
		super(0, _root, _bindingComponent);
		this.labelView = label;
		this.primarySpinner = spinnerPrimary;
		this.secondarySpinner = spinnerSecondary;
	}

}
