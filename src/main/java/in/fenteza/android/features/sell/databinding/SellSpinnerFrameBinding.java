/*
 * Binds a LinearLayout root with a label (slot 1), a FrameLayout (slot 2), a Spinner (slot 3) and
 * a title text (slot 4). The dirty flags use bit 1, set by e0 for local field 0 and field id 0,
 * and bit 4, set by b0. X copies and zeroes the flags under the lock. It then either runs the full
 * update of background, texts and spinner, or, when neither bit 2 nor bit 4 is set, passes only
 * the spinner to one helper.
 */
package in.fenteza.android.features.sell.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import in.fenteza.android.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

public final class SellSpinnerFrameBinding extends SellSpinnerBinding {
    public long dirtyFlags = -1L;
    public final FrameLayout spinnerContainer;
    public final TextView titleText;

    public SellSpinnerFrameBinding(View view) {
        this(view, androidx.databinding.j.d0(view, 5, null, null));
    }

    private SellSpinnerFrameBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (Spinner) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.spinnerContainer = (FrameLayout) bindings[2];
        this.spinnerContainer.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.label.setTag(null);
        this.spinner.setTag(null);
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
        Drawable drawable;
        // Example: after b0 the flags are 4; 4 & 7 = 4 and 4 & 6 = 4, so the grey rectangle is
        // loaded and i0 is called with 0 and null. With only bit 1 set, 1 & 6 = 0 leaves the
        // drawable null while i0 still runs.
        if ((flags & 7L) != 0L) {
            long maskedFlags = flags & 6L;
            if (maskedFlags != 0L) {
                if (maskedFlags != 0L) {
                    flags |= 8L;
                }
                drawable = AppCompatResources.getDrawable(this.spinnerContainer.getContext(), R.drawable.grey_rectangle);
            } else {
                drawable = null;
            }
            i0(0, null);
        } else {
            drawable = null;
        }
        // Flags of 1 end here: 1 & 6 = 0 and 1 & 7 = 1, so only the spinner helper runs and the
        // null drawable is never applied. Flags of 0 also return here without touching any view.
        if ((6L & flags) == 0L) {
            if ((flags & 7L) != 0L) {
                com.facebook.internal.security.b.g(this.spinner);
            }
            return;
        }
        this.spinnerContainer.setBackground(drawable);
        this.titleText.setText(null);
        com.facebook.internal.security.b.f(this.titleText);
        this.label.setText(null);
        com.facebook.internal.security.b.e(this.label, null);
        com.facebook.internal.security.b.h(this.label, false);
        Intrinsics.checkNotNullParameter(this.spinner, "<this>");
        com.facebook.internal.security.b.g(this.spinner);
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
            this.dirtyFlags = 4L;
        }
        g0();
    }

    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // The object must be a MutableLiveData, or this cast throws ClassCastException.
        androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
        // Only field id 0 sets bit 1 and returns true; any other id leaves the flags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
