/*
 * Binds an alert-card layout by having d0 sort the inflated views into six slots and passing the
 * button in slot 5 to the superclass. The constructor then tags the root with this binding and
 * calls b0. Dirty state is one long guarded by this object's lock: X clears it, a0 tests it and b0
 * sets it to 1. e0 never adds a bit, so b0 is the only source of dirtiness here.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class AlertCardBinding extends ButtonBaseBinding {

    /**
     * Sends view ids to slots 1 through 5 of the array that d0 builds; slot 0 is left for the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alertCard, 1);
        sViewsWithIds.put(R.id.no_internet_icon, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.details, 4);
        sViewsWithIds.put(R.id.submitBtn, 5);
    }

    public long mDirtyFlags;

    public AlertCardBinding(View view) {
        // Views are mapped once and handed to the constructor below.
        this(view, androidx.databinding.j.d0(view, 6, null, sViewsWithIds));
    }

    private AlertCardBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[5]);
        // -1 sets every bit, so a0 reports dirty during construction until b0 below replaces it
        // with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        g0();
    }

    @Override
    public final boolean e0(int id, int description, Object o) {
        return false;
    }

}
