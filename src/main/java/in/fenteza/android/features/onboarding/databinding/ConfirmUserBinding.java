/*
 * Binds the confirm-user screen by formatting the user name and the greeting name into two labels.
 * setUserName stores the name and sets bit 1 of dirtyFlags, and b0 sets bit 4 to request every
 * view. X takes and clears the flags under the lock and updates only the labels whose bits are
 * pending. Bit 2 belongs to the greeting alone, and e0 returns false, so no field change ever sets
 * a bit.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenteza.android.R;

public final class ConfirmUserBinding extends ConfirmUserBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

   @Override
    public final void X() {
        long dirtyFlags;
        String greetName;
        synchronized (this) {
            // Get the pending bindings
            dirtyFlags = this.dirtyFlags;
            // Reset for this pass
            this.dirtyFlags = 0L;
        }

        // Retrieve the userName field from the base class
        String userName = this.userName;
        // Retrieve the greetingName field from the base class
        greetName = this.greetingName;
        // Stays null when the greeting bits are clear, but it is then never applied, because the
        // write below uses the same mask.
        String greeting = null;

        String format;
        // userName handling
        if ((dirtyFlags & 0x5L) != 0L) {
            // get the resources from the user name label
            Resources res = this.userNameLabel.getResources();
            // format the string with the provided userName
            format = res.getString(R.string.user_n_for_login, userName);
        } else {
            format = null;
        }

        // greeting handling
        if ((dirtyFlags & 0x6L) != 0L) {
            Resources res2 = this.greetingLabel.getResources();
            greeting = res2.getString(R.string.greet_ji, greetName);
        }

        // Apply the per-view updates
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.userNameLabel, format);
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.greetingLabel, greeting);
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
         dirtyFlags = 4L;
      }

      g0();
   }

   @Override
   public final boolean e0(int localFieldId, int fieldId, Object obj) {
      return false;
   }

   @Override
   public final void setUserName(String userName) {
      this.userName = userName;
      synchronized (this) {
         // The bit is set under the lock, so X, which swaps the flags out under the same lock,
         // cannot lose it.
         dirtyFlags |= 0x1L;
      }

      notifyPropertyChanged(7);
      g0();
   }

   // Static initializer
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.yesBtn, 3);
      sViewsWithIds.put(R.id.noBtn, 4);
      sViewsWithIds.put(R.id.guidelineV50, 5);
   }

   public ConfirmUserBinding(View root) {
      this(root, androidx.databinding.j.d0(root, 6, null, sViewsWithIds));
   }

   private ConfirmUserBinding(View root, Object[] mapBindings) {
      // The base order is no button, user name label, greeting label, yes button: map indices 4
      // and 3 hold the noBtn and yesBtn ids, while indices 1 and 2 are the labels not listed in
      // the map.
      super(null, root, (MaterialButton) mapBindings[4], (TextView) mapBindings[2], (TextView) mapBindings[1], (MaterialButton) mapBindings[3]);
      // b0 below overwrites this with 4, so the first X pass fills both labels.
      dirtyFlags = -1L;

      Guideline guideline = (Guideline) mapBindings[5];
      ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
      constraintLayout.setTag(null);
      userNameLabel.setTag(null);
      greetingLabel.setTag(null);
      root.setTag(R.id.dataBinding, this);
      b0();
   }
}
