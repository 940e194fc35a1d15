/*
 * Binds the camcorder activity layout, exposing its navHost container through the base class. The
 * public constructor hands the root, a count of 2 and VIEWS_WITH_IDS to d0 and casts the returned
 * array: index 0 to ConstraintLayout, whose tag is cleared, and index 1 to FragmentContainerView.
 * mDirtyFlags starts at -1, and b0 sets it to 1 and then calls g0 outside the lock. X clears it to
 * 0, a0 reports whether it is nonzero, and e0 returns false for every argument.
 */
package fenteza.android.libs.camcorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import in.fenteza.android.R;

public final class ActivityCamcorderBinding extends ActivityCamcorderBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public ActivityCamcorderBinding(View root) {
        this(root, d0(root, 2, null, VIEWS_WITH_IDS));
    }

    private ActivityCamcorderBinding(View root, Object[] viewsWithIds) {
        super(root, (FragmentContainerView) viewsWithIds[1], null);
        ((ConstraintLayout) viewsWithIds[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override // androidx.databinding.j
    public final void X() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.j
    public final boolean e0(int localFieldId, int viewIndex, Object obj) {
        return false;
    }

    @Override // androidx.databinding.j
    public final boolean a0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.j
    public final void b0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        g0();
    }

    static {
        VIEWS_WITH_IDS.put(R.id.navHost, 1);
    }
}
