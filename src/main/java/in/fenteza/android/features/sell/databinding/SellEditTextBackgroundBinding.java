/*
 * Binds a LinearLayout root holding a title text (slot 1), an EditText (slot 2) and an error text
 * (slot 3). The EditText sits in the inherited label field and is cast back wherever it is used.
 * The constructor ends with b0, which stores 2 in the dirty flags and calls g0. X takes and clears
 * the flags under the lock. When either of the two low bits was set, it loads the grey rectangle
 * drawable from the EditText's context and applies it as the EditText background, together with
 * fixed text, hint and helper values on all three views.
 */
package in.fenteza.android.features.sell.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.fenteza.android.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SellEditTextBackgroundBinding extends SellLabelBinding {
    public long dirtyFlags = -1L;
    public final TextView label3;
    public final TextView errorText;

    public SellEditTextBackgroundBinding(View view) {
        this(view, androidx.databinding.j.d0(view, 4, null, null));
    }

    private SellEditTextBackgroundBinding(View view, Object[] bindings) {
        super(null, view, (EditText) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label3 = (TextView) bindings[1];
        this.label3.setTag(null);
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
        // The drawable lookup and the view block below test the same two bits, and setting bit 4
        // leaves those bits unchanged, so a null drawable never reaches setBackground.
        long maskedFlags = flags & 3L;
        Drawable drawable;
        if (maskedFlags != 0L) {
            if (maskedFlags != 0L) {
                flags |= 4L;
            }
            // Example: after b0 the flags are 2, and 2 & 3 = 2, so the drawable is loaded here and
            // set in the block below; with flags at 0 both steps are skipped.
            drawable = AppCompatResources.getDrawable(((EditText) this.label).getContext(), R.drawable.grey_rectangle);
        } else {
            drawable = null;
        }
        if ((flags & 3L) != 0L) {
            this.label3.setText(0);
            com.facebook.internal.security.b.e(this.label3, 0);
            com.facebook.internal.security.b.h(this.label3, false);
            com.facebook.internal.security.b.i(this.label3, null);
            this.errorText.setText(0);
            com.facebook.internal.security.b.f(this.errorText);
            ((EditText) this.label).setBackground(drawable);
            TextViewBindingAdapter.setText((EditText) this.label, null);
            ((EditText) this.label).setHint(0);
            Intrinsics.checkNotNullParameter((EditText) this.label, "<this>");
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
