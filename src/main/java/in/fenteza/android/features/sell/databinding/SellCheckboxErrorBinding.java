/*
 * Binds a layout made of a LinearLayout root, a checkbox and an error text. The static id map
 * gives each view id a slot in the view array, and the constructor casts those slots and hands the
 * checkbox to the base. The dirty state is one long, accessed under this object's lock in the
 * methods here: b0 sets it to 1 and then calls g0, a0 reports whether it is non-zero, and X clears
 * it without writing to any view.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.fenteza.android.R;

public final class SellCheckboxErrorBinding extends SellCheckboxBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot numbers must match the indices the constructor casts: 1 for the checkbox and 2 for
        // the error text, with slot 0 taken by the LinearLayout root.
        viewIdMap.put(R.id.checkbox, 1);
        viewIdMap.put(R.id.errorText, 2);
    }

    public SellCheckboxErrorBinding(View view) {
        this(view, androidx.databinding.j.d0(view, 3, null, viewIdMap));
    }

    private SellCheckboxErrorBinding(View view, Object[] bindings) {
        super(null, view, (MaterialCheckBox) bindings[1]);
        TextView errorText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        synchronized (this) {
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
        // Every call returns false, whatever ids or object are passed.
        return false;
    }
}
