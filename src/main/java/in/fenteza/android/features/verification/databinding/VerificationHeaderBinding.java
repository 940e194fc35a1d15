package in.fenteza.android.features.verification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import in.fenteza.android.R;

/**
 * Nothing in this layout is data-bound. The class only keeps dirty-flag state and the two views it
 * passes to the base class.
 */
public final class VerificationHeaderBinding extends BaseVerificationBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Each number is the view's slot in objArr. Slot 0 is the root ConstraintLayout, so the
        // named ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.verificationLabel, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }

    public VerificationHeaderBinding(View view) {
        // The 7 must be one more than the highest slot in sViewsWithIds, or the casts below would
        // index past the array.
        Object[] objArr = d0(view, 7, null, sViewsWithIds);
        Guideline guideline = (Guideline) objArr[6];
        Guideline guideline2 = (Guideline) objArr[5];
        ImageView imageView = (ImageView) objArr[1];
        TextView textView2 = (TextView) objArr[3];
        super(null, view, (com.google.android.material.button.MaterialButton) objArr[2], (android.widget.TextView) objArr[4]);
        // All bits are set so the binding counts as dirty until b0 replaces the value with 1.
        mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b0() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        g0();
    }

    /**
     * There are no observed fields, so a change notification never marks this binding dirty.
     */
    @Override
    public final boolean e0(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
