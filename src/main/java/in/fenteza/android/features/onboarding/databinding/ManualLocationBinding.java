/*
 * Two-way binds the manual-location screen's location and pincode inputs to two MutableLiveData
 * values on ManualLocationViewModel. X copies the pending flags, re-registers and reads the live
 * data whose bits are set and writes the values into the inputs. On a full pass it also attaches
 * the two ManualLocationTextWatcher instances that write edits back. e0 turns a change in slot 0
 * (pincode input state) into bit 1 and a change in slot 1 (pincode error state) into bit 2, and b0
 * sets bit 8.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenteza.android.R;
import in.fenteza.android.features.onboarding.presentation.custom.CodeEditText;
import in.fenteza.android.features.onboarding.presentation.custom.KeyboardDismissAutoCompleteTextView;
import in.fenteza.android.features.onboarding.presentation.features.location.ManualLocationViewModel;

public final class ManualLocationBinding extends ManualLocationBindingBase {
    public final ManualLocationTextWatcher locationWatcher;
    public final ManualLocationTextWatcher pincodeWatcher;
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void X() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ManualLocationViewModel viewModel = this.viewModel;
        String locationValue = null;
        String pincodeValue = null;

        // Bits: 1 is a pincode input state change, 2 is an error state change, 8 is a full pass,
        // and masks 0xd and 0xe share bit 4, so bit 4 refreshes both inputs. Example: flags 1
        // passes only 0xd, so only the pincode value is reloaded.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData observable = viewModel != null ? viewModel.getPincodeInputState() : null;
                // Slot 0 is the id that e0 later receives for this live data; with no view model,
                // null is passed and pincodeValue stays null, so the input is set to null.
                this.updateLiveDataRegistration(0, observable);
                if (observable != null) pincodeValue = (String) observable.getValue();
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData observable2 = viewModel != null ? viewModel.getPincodeErrorState() : null;
                this.updateLiveDataRegistration(1, observable2);
                if (observable2 != null) locationValue = (String) observable2.getValue();
            }
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.locationInput, locationValue);
        }

        // Only bit 8, which b0 sets, attaches the watchers, so they are attached on a full pass
        // and not on each value change.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.locationInput, null, null, null, this.locationWatcher);
            TextViewBindingAdapter.setTextWatcher(this.pincodeInput, null, null, null, this.pincodeWatcher);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.pincodeInput, pincodeValue);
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
         dirtyFlags = 8L;
      }

      g0();
   }

    /**
     * localFieldId is the slot given in X: 0 is the pincode input state and 1 the pincode error
     * state. Only fieldId 0 marks a change; other ids return false and set nothing.
     */
    @Override
    public final boolean e0(int localFieldId, int fieldId, Object obj) {
        MutableLiveData stateObj;
        switch (localFieldId) {
            case 0:
                stateObj = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            case 1:
                stateObj = (MutableLiveData) obj;
                return onModelFieldChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 2 under the lock, so the next X pass rereads the error state and rewrites
     * locationInput.
     */
    public final boolean onModelFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        } else {
            return false;
        }
    }

    // Static initializer
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.locationLabel1, 4);
        sViewsWithIds.put(R.id.locationProgress, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.referralLabel, 7);
        sViewsWithIds.put(R.id.pincodeErrorText, 8);
        sViewsWithIds.put(R.id.postBoxIcon, 9);
        sViewsWithIds.put(R.id.locationSubHeading, 10);
    }

    public ManualLocationBinding(View root) {
        // Eleven slots: the map fixes its eight ids at 3 to 10, which leaves 0 to 2 for the root
        // layout and the two inputs.
        this(root, androidx.databinding.j.d0(root, 11, null, sViewsWithIds));
    }

    private ManualLocationBinding(View root, Object[] mapBindings) {
        super(null, root, (ProgressBar) mapBindings[5],
                (KeyboardDismissAutoCompleteTextView) mapBindings[1],
                (TextView) mapBindings[8],
                (CodeEditText) mapBindings[2]);
        // The watchers are created before the flags are set and before b0 runs, so they exist when
        // the first full pass attaches them.
        this.locationWatcher = new ManualLocationTextWatcher(this, 0);
        this.pincodeWatcher = new ManualLocationTextWatcher(this, 1);
        this.dirtyFlags = -1L;

        LinearLayout linearLayout = (LinearLayout) mapBindings[6];
        TextView locationLabel = (TextView) mapBindings[4];
        TextView locationSubHeading = (TextView) mapBindings[10];
        ImageView logoView = (ImageView) mapBindings[3];
        ImageView postBoxIcon = (ImageView) mapBindings[9];
        TextView referralLabel = (TextView) mapBindings[7];

        this.locationInput.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) mapBindings[0];
        rootLayout.setTag(null);
        this.pincodeInput.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.b0();
    }
}
