/*
 * Binds a LinearLayout root with a label, an EditText and an error text, which the static id map
 * routes to slots 1, 2 and 3. The EditText and the label go to the base. The dirty state is one
 * long guarded by this object's lock: b0 sets it to 1 before calling g0, a0 reports whether it is
 * non-zero, and X only resets it to zero, so no view values are written here.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.fenteza.android.R;

public final class SellEditTextBinding extends SellEditTextBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.label, 1);
        viewIdMap.put(R.id.editText, 2);
        viewIdMap.put(R.id.errorText, 3);
    }

    public SellEditTextBinding(View view) {
        this(view, androidx.databinding.j.d0(view, 4, null, viewIdMap));
    }

    private SellEditTextBinding(View view, Object[] bindings) {
        // The base takes the EditText before the label, the reverse of their slot order (2 then
        // 1).
        super(null, view, (EditText) bindings[2], (TextView) bindings[1]);
        TextView errorText = (TextView) bindings[3];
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
        return false;
    }
}
