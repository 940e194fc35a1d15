/*
 * Binds the phone-check screen: it formats the phone number into the message label text and
 * underlines the action button text. Pending work is kept as bits in dirtyFlags, set by b0 and
 * read and cleared by X under the instance lock. Bits 1 or 2 refresh the message, and bit 2 also
 * reapplies the underline. e0 always returns false, so no field change ever sets a bit.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.content.res.Resources;
import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenteza.android.R;

public final class CheckPhoneBinding extends CheckPhoneBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void X() {
        // Copying and clearing the flags in one locked step means a bit set while the views are
        // being updated survives to the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String phoneNumber = this.phoneNumber;
        // Example: after construction the flags are 2, and 2 & 3 is nonzero, so the message is
        // formatted; the same value also passes the 0x2 check below.
        long messageText = 0x3L & dirtyFlags;
        String message;
        if (messageText != 0L) {
            Resources resources = this.messageLabel.getResources();
            message = resources.getString(R.string.checking_phone_number_with_this_no, phoneNumber);
        } else {
            message = null;
        }

        if (messageText != 0L) {
            TextViewBindingAdapter.setText(this.messageLabel, message);
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            MaterialButton textView = this.actionButton;
            Paint paint = textView.getPaint();
            if (paint != null) {
                paint.setUnderlineText(true);
            }
        }
    }

   @Override
   public final boolean a0() {
      synchronized (this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void b0() {
      synchronized (this) {
         dirtyFlags = 2L;
      }

      g0();
   }

    @Override
    public final boolean e0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    // Static initializer
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.timerLabel, 5);
        sViewsWithIds.put(R.id.pleaseWaitLabel, 6);
    }

    public CheckPhoneBinding(View root) {
        // The returned array is read at indices 0 to 6, and the map fixes the four listed ids at
        // indices 3 to 6.
        this(root, androidx.databinding.j.d0(root, 7, null, sViewsWithIds));
    }

    private CheckPhoneBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (MaterialButton) bindings[2], (ImageView) bindings[4], (TextView) bindings[5]);
        // b0 at the end overwrites this with 2, so the first X pass refreshes both the message and
        // the underline.
        dirtyFlags = -1L;

        ImageView imageView3 = (ImageView) bindings[3];
        TextView textView5 = (TextView) bindings[6];
        this.messageLabel.setTag((Object) null);
        this.actionButton.setTag((Object) null);

        ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];
        contentLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);

        this.b0();
    }
}
