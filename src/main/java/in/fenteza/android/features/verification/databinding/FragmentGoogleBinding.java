/*
 * Builds the binding for a layout holding a root ConstraintLayout and a single Google
 * SignInButton, neither kept as a field. The constructor tags the root with this binding and calls
 * k() to flag one refresh, which g() then clears. n() ignores every change because nothing is
 * observed.
 */
package in.fenteza.android.features.verification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i;

import fenteza.android.libs.camcorder.databinding.BaseBinding;

import com.google.android.gms.common.SignInButton;

import in.fenteza.android.R;

public final class FragmentGoogleBinding extends BaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The sign-in button takes slot 1 and slot 0 is the root, so the array from i.m is sized
        // 2.
        sparseIntArray.put(R.id.signInButton, 1);
    }

    public FragmentGoogleBinding(final View view) {
        final Object[] array = i.m(
            view, 2, null,
            FragmentGoogleBinding.sViewsWithIds);

        // The sign-in button has no binding field but is still type-checked
        final SignInButton signInButton = (SignInButton)array[1];

        super(view, null);

        // Set to all ones first, then replaced with 1 by k().
        this.mDirtyFlags = -1L;

        ((ConstraintLayout)array[0]).setTag((Object)null);

        view.setTag(R.id.dataBinding, this);
        this.k();
    }

    @Override
    public final void g() {
        synchronized (this) {
            final long mDirtyFlags = 0L;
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
            final long mDirtyFlags = 1L;
            this.mDirtyFlags = mDirtyFlags;
        }
        this.p();
    }

    @Override
    public final boolean n(final int n, final int n2, final Object o) {
        // No observable fields exist, so every change report returns false.
        return false;
    }
}
