/*
 * Base binding that holds no views and just forwards root and component to j.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;

public abstract class BaseRootBinding extends androidx.databinding.j {

	public BaseRootBinding(View _root, Object _bindingComponent) {
		super(0, _root, _bindingComponent);
	}

}
