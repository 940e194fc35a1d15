/*
 * Binds the upload form inside a ConstraintLayout root. The form has two image pickers and one
 * video picker, each with its own layout, preview, pick button and remove button, plus two error
 * texts, an inner layout and a guideline. The static map gives each view id a slot from 1 to 18,
 * with slot 0 being the root, and the constructor casts those slots into the sixteen fields of the
 * base. The dirty state is one long under this object's lock: b0 sets 1 and then calls g0, a0
 * reports a non-zero value, and X only zeroes it, so no view is written here.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;
import in.fenteza.android.features.sell.presentation.FocusableButton;

public final class SellImageUploadBinding extends SellImageUploadBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The view with id image1 becomes the base's image1Container, while image1Layout is a
        // separate view; image2 and image2Layout follow the same pattern.
        viewIdMap.put(R.id.image1, 1);
        viewIdMap.put(R.id.image1Layout, 2);
        viewIdMap.put(R.id.image1Preview, 3);
        viewIdMap.put(R.id.image1PickBtn, 4);
        viewIdMap.put(R.id.removeImage1Btn, 5);
        viewIdMap.put(R.id.image2, 6);
        viewIdMap.put(R.id.image2Layout, 7);
        viewIdMap.put(R.id.image2Preview, 8);
        viewIdMap.put(R.id.image2PickBtn, 9);
        viewIdMap.put(R.id.removeImage2Btn, 10);
        viewIdMap.put(R.id.imageError, 11);
        viewIdMap.put(R.id.layout, 12);
        viewIdMap.put(R.id.videoLayout, 13);
        viewIdMap.put(R.id.videoPreview, 14);
        viewIdMap.put(R.id.videoPickBtn, 15);
        viewIdMap.put(R.id.removeVideoBtn, 16);
        viewIdMap.put(R.id.errorLabel, 17);
        viewIdMap.put(R.id.guidelineV5, 18);
    }

    public SellImageUploadBinding(View view) {
        this(view, androidx.databinding.j.d0(view, 19, null, viewIdMap));
    }

    private SellImageUploadBinding(View view, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: errorLabel comes
        // first from slot 17, and removeImage1Btn (slot 5) follows imageError (slot 11).
        super(null, view, (TextView) bindings[17], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2],
                (FocusableButton) bindings[4], (ImageView) bindings[3], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[7], (FocusableButton) bindings[9], (ImageView) bindings[8],
                (TextView) bindings[11], (MaterialButton) bindings[5], (MaterialButton) bindings[10],
                (MaterialButton) bindings[16], (ConstraintLayout) bindings[13], (FocusableButton) bindings[15],
                (ImageView) bindings[14]);
        Guideline guideline = (Guideline) bindings[18];
        ConstraintLayout layout = (ConstraintLayout) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
