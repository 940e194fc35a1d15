/*
 * Binds a header layout with no data variables, so its only work is mapping views and tracking one
 * dirty flag. mapBindings fills 7 slots from sViewsWithIds plus the ConstraintLayout in slot 0.
 * The view under closeBtn in slot 2 becomes actionButton, and the view under verificationLabel in
 * slot 4 becomes label. invalidateAll sets the flag, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package in.fenteza.android.features.verification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import in.fenteza.android.R;

public final class VerificationHeaderBinding extends BaseVerificationBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.verificationLabel, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }

    public VerificationHeaderBinding(View view) {
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private VerificationHeaderBinding(View view, Object[] objArr) {
        // The base constructor's btnCancel parameter receives the view mapped under closeBtn.
        super(null, view, (com.google.android.material.button.MaterialButton) objArr[2], (android.widget.TextView) objArr[4]);
        Guideline guideline = (Guideline) objArr[6];
        Guideline guideline2 = (Guideline) objArr[5];
        ImageView imageView = (ImageView) objArr[1];
        TextView textView2 = (TextView) objArr[3];
        // The -1 set here is replaced by 1 through invalidateAll at the end of the constructor.
        mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only a nonzero value matters here: hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With no observed fields, every change report is ignored and never triggers a rebind.
        return false;
    }

    /**
     * This layout declares no variables, so none is ever set.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
