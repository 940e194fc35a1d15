/*
 * Binds the location-permission layout, which has no bound values: X only clears dirtyFlags, b0
 * sets the flag to 1 and calls g0, and e0 reports no field changes. The constructor keeps only the
 * permission button from the mapped views and tags the root with this binding.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class LocationPermissionBinding extends LocationPermissionBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void X() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        g0();
    }

    @Override
    public final boolean e0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    // Static initializer
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.locationSubHeading, 2);
        sViewsWithIds.put(R.id.locationLabel1, 3);
        sViewsWithIds.put(R.id.locationPermissionBtn, 4);
    }

    public LocationPermissionBinding(View root) {
        // The array has five slots; the map places its four ids at 1 to 4, and slot 0 is read as
        // the root layout.
        this(null, root, androidx.databinding.j.d0(root, 5, null, sViewsWithIds));
    }

    private LocationPermissionBinding(Object _ui, View root, Object[] bindings) {
        super(_ui, root, (MaterialButton) bindings[4]);
        dirtyFlags = -1L;

        // These views are cast into locals only; a view at one of these slots that is not of the
        // cast type throws ClassCastException here.
        TextView textView2 = (TextView) bindings[3];
        TextView textView3 = (TextView) bindings[2];
        ImageView imageView = (ImageView) bindings[1];

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.b0();
    }
}
