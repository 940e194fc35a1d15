/*
 * Abstract base for the no-internet binding; it passes 0, the root view and the binding component
 * on to j.
 */
package in.fenteza.android.features.nointernet.databinding;

import android.view.View;

import androidx.databinding.j;

public abstract class NoInternetBindingBase extends j {

    public NoInternetBindingBase(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
