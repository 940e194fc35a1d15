/*
 * Binds a layout made of a LinearLayout root, a checkbox and an error text. The checkbox goes in
 * the inherited TextView label field, and the error text has its own field. The constructor passes
 * no id map and casts slots 0 to 2 by position. b0 marks the binding dirty with 2, and X, when
 * either of the two low bits is set, writes fixed values to the checkbox and the error text before
 * the flags stay at zero.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.fenteza.android.R;

public final class SellCheckboxLabelBinding extends SellLabelBinding {
    public long dirtyFlags = -1L;
    public final TextView errorText;

    public SellCheckboxLabelBinding(View view) {
        this(view, androidx.databinding.j.d0(view, 3, null, null));
    }

    private SellCheckboxLabelBinding(View view, Object[] bindings) {
        // The checkbox is stored in the inherited label field, which is typed TextView, so later
        // uses cast it back to MaterialCheckBox.
        super(null, view, (MaterialCheckBox) bindings[1]);
        ((MaterialCheckBox) this.label).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.errorText = (TextView) bindings[2];
        this.errorText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        long flags;
        synchronized (this) {
            // Copying and then clearing under the lock means a flag set by another write after
            // this point is kept for the next pass, not wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: the field starts at -1 and b0 sets it to 2; 2 & 3 = 2, so the first pass runs
        // this block, and after the reset to 0 a later X skips it until the flags are set again.
        if ((flags & 3L) != 0L) {
            ((MaterialCheckBox) this.label).setText(0);
            com.facebook.internal.security.b.h((MaterialCheckBox) this.label, false);
            this.errorText.setText(0);
            com.facebook.internal.security.b.f(this.errorText);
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
            this.dirtyFlags = 2L;
        }
        g0();
    }

    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
