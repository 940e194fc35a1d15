/*
 * Binds the searching layout, which has no expression-bound views: only the progress image in slot
 * 3 is kept on the base class, and the dirty flags track the single pass that b0 requests.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.fenteza.android.R;

public final class SearchingBinding extends SearchingBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; replaced by bit 1 when the constructor calls b0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.searchingLabel, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public SearchingBinding(View view) {
        // 4 is one more than the highest slot, 3, read below.
        this(view, androidx.databinding.j.d0(view, 4, null, sViewsWithIds));
    }

    private SearchingBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[3]);
        ImageView logo = (ImageView) bindings[1];
        TextView searchingLabel = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        // There is nothing to write, so a pass only clears the bit b0 set.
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
     * Declines every change report; X registers no LiveData.
     */
    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
