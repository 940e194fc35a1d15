/*
 * Base binding holding a MaterialButton and the LinearLayout that contains it. A subclass passes
 * both views in, and the constructor stores them in final fields after handing root and component
 * to j.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding extends androidx.databinding.j {

	// views
	public final MaterialButton actionButton;
	public final LinearLayout containerLayout;

	public ButtonLayoutBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
			LinearLayout containerLayout) {
		super(0, _root, _bindingComponent);
		this.actionButton = actionButton;
		this.containerLayout = containerLayout;
	}

}
