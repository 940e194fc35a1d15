/*
 * Base binding holding one MaterialButton, set once in the constructor. Root and binding component
 * go straight to j with first argument 0.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends androidx.databinding.j {

	// views
	public final MaterialButton actionButton;

	public ButtonBaseBinding(Object _bindingComponent, View _root, MaterialButton actionButton) {
		super(0, _root, _bindingComponent);
		this.actionButton = actionButton;
	}

}
