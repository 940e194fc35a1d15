/*
 * Binds the image preview fragment layout: an ImageView with retake and confirm buttons. The
 * public constructor passes the root, a count of 5 and VIEWS_WITH_IDS to d0. Slot 0 is the
 * ConstraintLayout whose tag is cleared, slots 1 to 3 fill the base fields, and slot 4 holds the
 * guideline. mDirtyFlags starts at -1; b0 sets 1 then calls g0, X resets to 0, a0 reports nonzero
 * and e0 always returns false.
 */
package fenteza.android.libs.camcorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class FragmentImagePreviewBinding extends FragmentImagePreviewBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public FragmentImagePreviewBinding(View root) {
        this(root, d0(root, 5, null, VIEWS_WITH_IDS));
    }

    private FragmentImagePreviewBinding(View root, Object[] objects) {
        // Confirm comes first in the base signature, so slot 3, confirmBtn, is passed before slot
        // 1, the image, and slot 2, retake.
        super(null, root, (MaterialButton) objects[3], (ImageView) objects[1], (MaterialButton) objects[2]);
        Guideline guideline = (Guideline) objects[4];
        ((ConstraintLayout) objects[0]).setTag(null);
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
        VIEWS_WITH_IDS.put(R.id.imagePreview, 1);
        VIEWS_WITH_IDS.put(R.id.retakeBtn, 2);
        VIEWS_WITH_IDS.put(R.id.confirmBtn, 3);
        VIEWS_WITH_IDS.put(R.id.guidelineV05, 4);
    }
}
