/*
 * Binds a LinearLayout root with a label text (slot 1), an EditText (slot 2) and an error text
 * (slot 3). The EditText goes in the inherited label field, and the two texts go in their own
 * fields. The constructor clears each view's tag, stores this binding on the root under
 * R.id.dataBinding and calls b0, which sets the dirty flags to 2 and then calls g0. X copies and
 * zeroes the flags under the lock and, if either low bit was set, writes fixed text, hint and
 * helper values to the three views.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.fenteza.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SellEditTextLabelBinding extends SellLabelBinding {
    public long dirtyFlags = -1L;
    public final TextView label2;
    public final TextView errorText;

    public SellEditTextLabelBinding(View view) {
        this(view, androidx.databinding.j.d0(view, 4, null, null));
    }

    private SellEditTextLabelBinding(View view, Object[] bindings) {
        // Slot 2 holds the EditText even though the base calls its field label, so the uses below
        // cast it back to EditText.
        super(null, view, (EditText) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label2 = (TextView) bindings[1];
        this.label2.setTag(null);
        this.errorText = (TextView) bindings[3];
        this.errorText.setTag(null);
        ((EditText) this.label).setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: with the flags at 2 after b0, 2 & 3 is non-zero and the views are written; once
        // the flags are zeroed, later calls do nothing until they change.
        if ((flags & 3L) != 0L) {
            this.label2.setText(0);
            com.facebook.internal.security.b.h(this.label2, false);
            this.errorText.setText(0);
            com.facebook.internal.security.b.f(this.errorText);
            ((EditText) this.label).setHint(0);
            TextViewBindingAdapter.setText((EditText) this.label, null);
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
