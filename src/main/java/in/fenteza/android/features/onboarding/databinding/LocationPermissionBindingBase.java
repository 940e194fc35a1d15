/*
 * Abstract base that keeps the permission button as a final field and passes 0 and the root to the
 * parent constructor.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class LocationPermissionBindingBase extends androidx.databinding.j {
    public final MaterialButton permissionButton;

    public LocationPermissionBindingBase(Object _ui, View root, MaterialButton permissionButton) {
        super(0, root, _ui);
        this.permissionButton = permissionButton;
    }
}
