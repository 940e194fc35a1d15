/*
 * Binds the video preview fragment layout: a VideoView with retake and confirm buttons.
 * VIEWS_WITH_IDS is filled in the static block before any instance exists, and the public
 * constructor passes it, the root and a count of 5 to d0. Slot 0 is the ConstraintLayout whose tag
 * is cleared, and slot 4 holds a guideline. mDirtyFlags starts at -1; b0 sets 1 then calls g0, X
 * resets to 0, a0 reports nonzero and e0 always returns false.
 */
package fenteza.android.libs.camcorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class FragmentVideoPreviewBinding extends FragmentVideoPreviewBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // retakeBtn, confirmBtn and guidelineV05 use the same ids and slots as the image preview
        // binding, but each class keeps its own table.
        VIEWS_WITH_IDS.put(R.id.videoPreview, 1);
        VIEWS_WITH_IDS.put(R.id.retakeBtn, 2);
        VIEWS_WITH_IDS.put(R.id.confirmBtn, 3);
        VIEWS_WITH_IDS.put(R.id.guidelineV05, 4);
    }

    public FragmentVideoPreviewBinding(View root) {
        this(root, d0(root, 5, null, VIEWS_WITH_IDS));
    }

    private FragmentVideoPreviewBinding(View root, Object[] objects) {
        // Confirm comes first in the base signature, so slot 3 is passed before slot 2, retake,
        // and slot 1, the video view.
        super(null, root, (MaterialButton) objects[3], (MaterialButton) objects[2], (VideoView) objects[1]);
        Guideline guideline = (Guideline) objects[4];
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override // androidx.databinding.j
    public final void X() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.j
    public final boolean a0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.j
    public final void b0() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        g0();
    }

    @Override // androidx.databinding.j
    public final boolean e0(int localFieldId, int viewIndex, Object obj) {
        return false;
    }
}
