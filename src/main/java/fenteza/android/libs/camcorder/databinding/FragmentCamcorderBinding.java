/*
 * Binds the camcorder fragment layout: camera preview, timer text, capture button and flash
 * button. The public constructor passes the root, a count of 5 and VIEWS_WITH_IDS to d0, then
 * casts each array slot to its widget type and hands them to the base class. Dirty tracking
 * matches the other bindings: mDirtyFlags starts at -1, b0 sets 1 and calls g0, X clears it, and
 * a0 tests for nonzero.
 */
package fenteza.android.libs.camcorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class FragmentCamcorderBinding extends FragmentCamcorderBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public FragmentCamcorderBinding(View root) {
        this(root, d0(root, 5, null, VIEWS_WITH_IDS));
    }

    private FragmentCamcorderBinding(View root, Object[] viewsWith) {
        // Slots follow VIEWS_WITH_IDS, not parameter order: flashBtn was put at 4, so viewsWith[4]
        // becomes flashButton, while slot 2, the timer, is passed last.
        super(null, root, (PreviewView) viewsWith[1], (MaterialButton) viewsWith[3], (MaterialButton) viewsWith[4], (TextView) viewsWith[2]);
        ((ConstraintLayout) viewsWith[0]).setTag(null);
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
        VIEWS_WITH_IDS.put(R.id.cameraPreviewView, 1);
        VIEWS_WITH_IDS.put(R.id.timer, 2);
        VIEWS_WITH_IDS.put(R.id.captureButton, 3);
        VIEWS_WITH_IDS.put(R.id.flashBtn, 4);
    }
}
