/*
 * Builds the verification bottom sheet's binding. It reads twelve view slots, hands the five
 * buttons and the social login row to AbstractSocialMediaBottomSheetBinding, and type-checks the
 * labels and card it does not keep. After tagging the root CoordinatorLayout and the view, it
 * calls k() to set a pending flag, which g() clears without updating any view because no data is
 * bound.
 */
package in.fenteza.android.features.verification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.i;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.fenteza.android.R;

public final class FragmentSocialMediaVerificationBottomSheetBinding
    extends AbstractSocialMediaBottomSheetBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 11 follow the layout's ids, and slot 0 is the root CoordinatorLayout, hence
        // the 12 slots requested below.
        sparseIntArray.put(R.id.card, 1);
        sViewsWithIds.put(R.id.verificationLabel, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.verificationInfoLabel, 4);
        sViewsWithIds.put(R.id.socialLogin, 5);
        sViewsWithIds.put(R.id.verificationOptionsLabel, 6);
        sViewsWithIds.put(R.id.facebookBtn, 7);
        sViewsWithIds.put(R.id.googleBtn, 8);
        sViewsWithIds.put(R.id.helpLabel, 9);
        sViewsWithIds.put(R.id.customerHelpBtn, 10);
        sViewsWithIds.put(R.id.whatsappHelpBtn, 11);
    }

    public FragmentSocialMediaVerificationBottomSheetBinding(final View view) {
        final Object[] array = i.m(
            view, 12,
            null, FragmentSocialMediaVerificationBottomSheetBinding.sViewsWithIds);

        // Views without a binding field are still type-checked
        final MaterialCardView card = (MaterialCardView)array[1];
        final TextView helpLabel = (TextView)array[9];
        final TextView verificationInfoLabel = (TextView)array[4];
        final TextView verificationLabel = (TextView)array[2];
        final TextView verificationOptionsLabel = (TextView)array[6];

        // Argument order follows the constructor, not slot order: closeBtn 3, customerHelpBtn 10,
        // facebookBtn 7, googleBtn 8, socialLogin 5, whatsappHelpBtn 11.
        super(
            null, view,
            (MaterialButton)array[3],
            (MaterialButton)array[10],
            (MaterialButton)array[7],
            (MaterialButton)array[8],
            (LinearLayout)array[5],
            (MaterialButton)array[11]);

        this.mDirtyFlags = -1L;

        ((CoordinatorLayout)array[0]).setTag((Object)null);

        view.setTag(R.id.dataBinding, this);
        this.k();
    }

    @Override
    public final void g() {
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
            // Marks bit value 2 rather than the 1 used by the sibling bindings. Since j() only
            // tests for nonzero and g() clears everything, the choice of bit has no other effect
            // here.
            long mDirtyFlags = 2L;
            this.mDirtyFlags = mDirtyFlags;
        }
        this.p();
    }

    @Override
    public final boolean n(
        final int n, final int n2,
        final Object o) {
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }
}
