package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.fenteza.android.R;
import in.fenteza.android.features.sell.presentation.FocusableSpinner;

public final class SellQuestionSpinnerFormBinding extends SellQuestionSpinnerBinding {
    /**
     * Slot numbers: label 1, spinner 2, error text 3. Slot 0 is the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.questionLabel, 1);
        viewIdMap.put(R.id.spinner, 2);
        viewIdMap.put(R.id.errorText, 3);
    }

    public SellQuestionSpinnerFormBinding(View view) {
        // Four slots, indexes 0 to 3, matching the id map above.
        this(view, androidx.databinding.j.d0(view, 4, null, viewIdMap));
    }

    private SellQuestionSpinnerFormBinding(View view, Object[] bindings) {
        // Error text comes first because the base constructor takes it before the label and the
        // spinner.
        super(null, view, (TextView) bindings[3], (TextView) bindings[1], (FocusableSpinner) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        synchronized (this) {
            // No variables are bound, so an update only clears the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        g0();
    }

    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        // No observed fields, so notifications never mark anything dirty.
        return false;
    }
}
