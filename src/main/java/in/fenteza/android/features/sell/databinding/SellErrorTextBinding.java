/*
 * Binds a ConstraintLayout root (slot 0) and one TextView (slot 1), which is kept in the label
 * field. The class builds on a base from the camcorder library, whose constructor receives the
 * root view and a null second argument. b0 sets the dirty flags to 2 and calls g0. X copies and
 * clears the flags under the lock and, when either low bit was set, clears the text and passes the
 * TextView with fixed arguments to two static helpers.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fenteza.android.libs.camcorder.databinding.ActivityCamcorderBindingBase;
import in.fenteza.android.R;

public final class SellErrorTextBinding extends ActivityCamcorderBindingBase {
    public long dirtyFlags = -1L;
    public final TextView label;

    public SellErrorTextBinding(View view) {
        this(view, androidx.databinding.j.d0(view, 2, null, null));
    }

    private SellErrorTextBinding(View view, Object[] bindings) {
        super(view, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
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
        // Example: the flags are 2 after b0, and 2 & 3 = 2, so this block runs once; it runs again
        // only after the flags are set anew.
        if ((flags & 3L) != 0L) {
            // Passing null leaves the TextView showing empty text.
            this.label.setText(null);
            com.facebook.internal.security.b.e(this.label, 0);
            com.facebook.internal.security.b.h(this.label, false);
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
