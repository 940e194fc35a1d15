/*
 * Holds the activity layout's navHost view for ActivityCamcorderBinding; both constructors pass 0,
 * the root and the binding component to j.
 */
package fenteza.android.libs.camcorder.databinding;

import android.view.View;

public abstract class ActivityCamcorderBindingBase extends androidx.databinding.j {
    public ActivityCamcorderBindingBase(View root, View navHostView, Object bindingComponent) {
        super(0, root, bindingComponent);
        this.navHostView = navHostView;
    }

    /**
     * Leaves navHostView null.
     */
    public ActivityCamcorderBindingBase(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

    public View navHostView;
}
