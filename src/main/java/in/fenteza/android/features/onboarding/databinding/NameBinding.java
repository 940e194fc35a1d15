/*
 * Keeps the name-entry screen's views in step with a NameViewModel. e0 turns LiveData change
 * reports into dirty bits: 1 for the error message, 2 for the show-error flag and 4 for the name
 * text. X takes and clears those bits under the object's lock and writes only the views whose bits
 * are set, while nameFieldTextListener sends typed text back into the model's name. The
 * constructor ends with b0, which sets bit 16, so the first X pass fills every bound view and
 * attaches the text watcher.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenteza.android.R;
import in.fenteza.android.features.onboarding.presentation.features.name.NameViewModel;


public final class NameBinding extends NameBindingBase {
    /**
     * Maps view ids to slots in the array the constructor reads; the slot numbers here match the
     * indexes cast below, such as the logo at 3 read as an ImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Two-way binding of the name field: typed text goes back into the view model's name.
     */
    public final InverseBindingListener nameFieldTextListener = () -> {
        String text = TextViewBindingAdapter.getTextString(this.nameField);
        NameViewModel model = this.viewModel;
        if (model != null) {
            model.getName().setValue(text);
        }
    };
    /**
     * Starts with every bit set; the constructor's closing b0 call replaces it with bit 16.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.nameLabel, 4);
        sViewsWithIds.put(R.id.goButton, 5);
    }

    public NameBinding(View view) {
        // 6 is one more than the highest slot, 5, that the private constructor reads.
        this(view, androidx.databinding.j.d0(view, 6, null, sViewsWithIds));
    }

    private NameBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[5], (TextView) bindings[2], (EditText) bindings[1]);
        ImageView logo = (ImageView) bindings[3];
        TextView nameLabel = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorText.setTag(null);
        this.nameField.setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        long dirtyFlags;
        // Taking and clearing the bits under the same lock that e0 uses means a change arriving
        // during this pass sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NameViewModel nameViewModel = this.viewModel;
        Drawable drawable;
        String nameText;
        String errorMessage;
        // 0x1f covers every bit tested below, so when none is set all three values stay null and
        // no view is touched.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData errorMessageData = nameViewModel != null ? nameViewModel.getNameError() : null;
                // Slot 0 here is the localFieldId that e0 maps to bit 1.
                updateLiveDataRegistration(0, errorMessageData);
                errorMessage = errorMessageData != null ? (String) errorMessageData.getValue() : null;
            } else {
                errorMessage = null;
            }
            long hasErrorFlags = dirtyFlags & 0x1aL;
            if (hasErrorFlags != 0L) {
                MutableLiveData hasErrorData = nameViewModel != null ? nameViewModel.getShowNameError() : null;
                // Slot 1 is the local id e0 routes to bit 2.
                updateLiveDataRegistration(1, hasErrorData);
                Boolean hasErrorValue = hasErrorData != null ? (Boolean) hasErrorData.getValue() : null;
                // A missing or null show-error value counts as false; with no view model at all
                // the field gets outline_green and the error text is set to null.
                boolean hasError = hasErrorValue == null ? false : hasErrorValue;
                if (hasErrorFlags != 0L) {
                    dirtyFlags |= hasError ? 64L : 32L;
                }
                drawable = AppCompatResources.getDrawable(this.nameField.getContext(), hasError ? R.drawable.outline_red : R.drawable.outline_green);
            } else {
                drawable = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                MutableLiveData nameTextData = nameViewModel != null ? nameViewModel.getName() : null;
                // Slot 2 is the local id e0 routes to bit 4.
                updateLiveDataRegistration(2, nameTextData);
                nameText = nameTextData != null ? (String) nameTextData.getValue() : null;
            } else {
                nameText = null;
            }
        } else {
            nameText = null;
            drawable = null;
            errorMessage = null;
        }
        if ((0x19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            this.nameField.setBackground(drawable);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.nameField, nameText);
        }
        // Bit 16 is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            // Attaching the watcher only under bit 16 leaves it in place across later partial
            // passes rather than reinstalling it each time.
            TextViewBindingAdapter.setTextWatcher(this.nameField, null, null, null, this.nameFieldTextListener);
        }
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            // Assigning 16 outright drops other pending bits, which does not lose work because 16
            // is part of every mask X applies (0x19, 0x1a, 0x1c and 0x10).
            this.mDirtyFlags = 16L;
        }
        g0();
    }

    /**
     * Maps a LiveData change to a dirty bit: local id 0 sets bit 1, 1 sets bit 2 and 2 sets bit 4;
     * a non-zero fieldId or any other local id returns false and marks nothing.
     */
    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelNameText(fieldId);
            }
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeViewModelValidState(fieldId);
        }
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Records a name text change as bit 4, which X's 0x1c mask rereads; only fieldId 0 counts.
     */
    public final boolean onChangeViewModelNameText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 1, the show-error LiveData; bit 2 makes X reread it and pick the outline
     * drawable.
     */
    public final boolean onChangeViewModelValidState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
