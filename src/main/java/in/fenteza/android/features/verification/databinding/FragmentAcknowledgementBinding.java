/*
 * Builds the acknowledgement layout's binding from an inflated root view and keeps a dirty-flag
 * word that is only set and cleared, since no view here is bound to data. The constructor sorts
 * the view slots into the base-class fields, tags the root with this binding, then calls k() to
 * mark a pending refresh. g() later clears that mark without touching any view.
 */
package in.fenteza.android.features.verification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.i;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class FragmentAcknowledgementBinding extends AbstractAcknowledgementBinding {
    /**
     * Maps each layout id to its slot in the array returned by i.m; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.verificationLabel, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }

    public FragmentAcknowledgementBinding(final View view) {
        // 7 slots cover the root plus the six ids registered above, whose highest slot is 6.
        final Object[] array = i.m(
            view, 7,
            null, FragmentAcknowledgementBinding.sViewsWithIds);

        // Views without a binding field are still type-checked
        final Guideline guideline = (Guideline)array[6];
        final Guideline guideline2 = (Guideline)array[5];
        final ImageView imageView = (ImageView)array[1];
        final TextView textView2 = (TextView)array[3];

        // Slot 2 (closeBtn) and slot 4 (verificationLabel) become the two base-class fields.
        super(null,

            view,
            (MaterialButton)array[2],
            (TextView)array[4]);

        // All bits are set until k() below narrows them to 1.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout)array[0]).setTag((Object)null);

        view.setTag(R.id.dataBinding, this);
        this.k();
    }

    @Override
    public final void g() {
        // Only resets the flags; no view is updated, because nothing here is bound.
        synchronized (this) {
            long mDirtyFlags = 0L;
            this.mDirtyFlags = mDirtyFlags;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            long mDirtyFlags = 1L;
            this.mDirtyFlags = mDirtyFlags;
        }
        this.p();
    }

    @Override
    public final boolean n(final int n, final int n2, Object o) {
        // No observable fields exist, so every change report returns false.
        return false;
    }
}
