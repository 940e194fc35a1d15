/*
 * Concrete WhatsApp invite binding. The constructor casts slots 0 to 3 of the array from i.m to
 * the root layout, subtitle, title and button, with slot 3 mapped to the button id. It then tags
 * the root with this binding and marks it dirty. Rebinding passes null for both text views to f.B
 * whenever a dirty bit is set.
 */
package in.fenteza.android.features.invite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.impl.utils.executor.f;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class WhatsappInviteBindingImpl extends WhatsappInviteBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, so j reports pending work even before k runs.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.whatsappInviteButton, 3);
    }

    public WhatsappInviteBindingImpl(View view) {
        this(view, i.m(view, 4, null, VIEW_IDS));
    }

    private WhatsappInviteBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[1], (MaterialButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void g() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // k sets the flags to 2, and 2 & 3 is nonzero, so the first g call reaches both text
        // views; the flags read 0 afterwards, so j turns false.
        if ((j & 3) != 0) {
            f.B(this.titleText, null);
            f.B(this.subtitleText, null);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
