/*
 * Binds the verification options screen, which has no data variables. mapBindings fills 10 slots:
 * the RelativeLayout in slot 0, and slots 1 to 9 from the views in sViewsWithIds. The constructor
 * hands six of them to BaseVerificationOptionsBinding and reads the three text labels into locals.
 * A single dirty flag is its whole state: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package in.fenteza.android.features.verification.databinding;

import android.view.View;
import android.widget.TextView;

import in.fenteza.android.R;

public final class VerificationOptionsBinding extends BaseVerificationOptionsBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.verificationInfoLabel, 2);
        sViewsWithIds.put(R.id.socialLogin, 3);
        sViewsWithIds.put(R.id.verificationOptionsLabel, 4);
        sViewsWithIds.put(R.id.facebookBtn, 5);
        sViewsWithIds.put(R.id.googleBtn, 6);
        sViewsWithIds.put(R.id.helpLabel, 7);
        sViewsWithIds.put(R.id.customerHelpBtn, 8);
        sViewsWithIds.put(R.id.whatsappHelpBtn, 9);
    }

    public VerificationOptionsBinding(View view) {
        this(view, mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private VerificationOptionsBinding(View view, Object[] objArr) {
        // Arguments follow the base constructor's order, not slot order: customerHelpBtn (8),
        // facebookBtn (5), googleBtn (6), socialLogin (3), toolbar (1), whatsappHelpBtn (9).
        // Swapping slots here would store the wrong view in a field.
        super(null, view, (com.google.android.material.button.MaterialButton) objArr[8], (com.google.android.material.button.MaterialButton) objArr[5], (com.google.android.material.button.MaterialButton) objArr[6], (android.widget.LinearLayout) objArr[3], (com.google.android.material.appbar.MaterialToolbar) objArr[1], (com.google.android.material.button.MaterialButton) objArr[9]);
        TextView helpLabel = (TextView) objArr[7];
        TextView verificationInfoLabel = (TextView) objArr[2];
        TextView verificationOptionsLabel = (TextView) objArr[4];
        mDirtyFlags = -1L;
        ((android.widget.RelativeLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // Any nonzero value marks a pending rebind; no code in this class tests the 2 as a
            // separate bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With no observed fields, change reports never dirty this binding.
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
