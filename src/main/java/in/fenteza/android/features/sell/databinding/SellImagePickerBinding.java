/*
 * Binds an image picker in a ConstraintLayout root. Slot 1 holds an inner ConstraintLayout, slot 2
 * an ImageView, slot 3 the pick button and slot 4 the remove button. The base class comes from
 * another feature, so the inner layout and the image land in that base's noWebViewIcon and logo
 * fields and are cast back where used. b0 sets the dirty flags to 2 and calls g0. X copies and
 * clears the flags under the lock and, when either low bit was set, gives the inner layout a
 * dotted grey border and runs the image lookup.
 */
package in.fenteza.android.features.sell.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;
import in.fenteza.android.features.nowebview.databinding.NoWebViewBindingBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

public final class SellImagePickerBinding extends NoWebViewBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.imagePickBtn, 3);
        viewIdMap.put(R.id.removeImageBtn, 4);
    }

    public SellImagePickerBinding(View view) {
        this(view, androidx.databinding.j.d0(view, 5, null, viewIdMap));
    }

    private SellImagePickerBinding(View view, Object[] bindings) {
        // The remove button comes from slot 4, not slot 3, so the pick button and the remove
        // button are not interchangeable here.
        super(null, view, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (MaterialButton) bindings[4]);
        MaterialButton pickButton = (MaterialButton) bindings[3];
        ((ConstraintLayout) this.noWebViewIcon).setTag(null);
        ((ImageView) this.logo).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        long maskedFlags = flags & 3L;
        Drawable drawable;
        // Example: after b0 the flags are 2, and 2 & 3 = 2, so the border drawable is loaded here
        // from the inner layout's context and set in the block below; at flags 0 neither step
        // runs.
        if (maskedFlags != 0L) {
            if (maskedFlags != 0L) {
                flags |= 4L;
            }
            drawable = AppCompatResources.getDrawable(((ConstraintLayout) this.noWebViewIcon).getContext(), R.drawable.border_dotted_grey);
        } else {
            drawable = null;
        }
        if ((flags & 3L) != 0L) {
            ((ConstraintLayout) this.noWebViewIcon).setBackground(drawable);
            ImageView imageView = (ImageView) this.logo;
            Integer imageRes = 0;
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            // The image is replaced only for a non-null, non-zero resource id; with imageRes fixed
            // at 0, the ImageView keeps whatever it already shows.
            if (imageRes != null && imageRes != 0) {
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), imageRes));
            }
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
