/*
 * Binds the no-internet layout, which has no expression-bound views: the retry button in slot 4 is
 * handed to RetryBindingBase and the other views are only looked up.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class NoInternetBinding extends RetryBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.noInternetIcon, 3);
        sViewsWithIds.put(R.id.retryBtn, 4);
    }

    public NoInternetBinding(View view) {
        // 5 is one more than the highest slot, 4, read below.
        this(view, androidx.databinding.j.d0(view, 5, null, sViewsWithIds));
    }

    private NoInternetBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[4]);
        ImageView logo = (ImageView) bindings[1];
        ImageView noInternetIcon = (ImageView) bindings[3];
        TextView textView = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        // With nothing to write, a pass only clears the bit that b0 set, so a0 then reports false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        g0();
    }

    /**
     * No LiveData is registered here, and any change report is declined without touching the
     * flags.
     */
    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
