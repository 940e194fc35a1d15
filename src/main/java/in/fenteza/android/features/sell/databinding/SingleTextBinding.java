/*
 * Base binding keeping one label TextView. Unlike the other bases here, it passes 1 rather than 0
 * as j's first argument.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding extends androidx.databinding.j {

	// views
	public final TextView labelView;

	public SingleTextBinding(Object _bindingComponent, View _root, TextView label) {
		super(1, _root, _bindingComponent);
		this.labelView = label;
	}

}
