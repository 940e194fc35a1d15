/*
 * Binds the intent chooser layout: a label and two buttons, one for the camera and one for files.
 * The public constructor passes the root, a count of 5 and VIEWS_WITH_IDS to d0. Unlike the other
 * bindings, slot 0 is cast to MaterialCardView before its tag is cleared, and slot 4 holds a
 * guideline. mDirtyFlags starts at -1; b0 sets 1 then calls g0, X resets to 0, a0 reports nonzero
 * and e0 always returns false.
 */
package fenteza.android.libs.camcorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.fenteza.android.R;

public final class FragmentIntentChooserBinding extends FragmentIntentChooserBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public FragmentIntentChooserBinding(View root) {
        this(root, d0(root, 5, null, VIEWS_WITH_IDS));
    }

    private FragmentIntentChooserBinding(View root, Object[] viewsWith) {
        // Slot 2, cameraIntent, and slot 3, filesIntent, go before slot 1, the label, to match the
        // base signature.
        super(null, root, (MaterialButton) viewsWith[2], (MaterialButton) viewsWith[3], (TextView) viewsWith[1]);
        Guideline guideline = (Guideline) viewsWith[4];
        ((MaterialCardView) viewsWith[0]).setTag(null);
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
        VIEWS_WITH_IDS.put(R.id.label, 1);
        VIEWS_WITH_IDS.put(R.id.cameraIntent, 2);
        VIEWS_WITH_IDS.put(R.id.filesIntent, 3);
        VIEWS_WITH_IDS.put(R.id.guidelineV5, 4);
    }
}
