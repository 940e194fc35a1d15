/*
 * Keeps the phone-number screen's views in step with a PhoneNumberViewModel: e0 turns changes of
 * the number LiveData into bit 1 and of the error LiveData into bit 2, b0 sets bit 8 for a full
 * rebind, and X takes and clears the bits and rewrites only the affected views. An error message,
 * or its absence, decides both the text in labelText and whether the phone field gets a red or
 * green outline. phoneFieldTextListener sends typed text back into the model's number.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenteza.android.R;
import in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberViewModel;


public final class PhoneNumberBinding extends PhoneNumberBindingBase {
    /**
     * Slot numbers here match the indexes cast in the private constructor; slot 0, the root, and
     * slots 1 and 2, the phone field and labelText, are not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Two-way binding of the phone field: typed text goes back into the view model's number.
     */
    public final InverseBindingListener phoneFieldTextListener = () -> {
        String text = TextViewBindingAdapter.getTextString(this.phoneField);
        PhoneNumberViewModel model = this.viewModel;
        if (model != null) {
            model.getPhoneNumberLiveData().setValue(text);
        }
    };
    /**
     * Starts with every bit set; the constructor's closing b0 call replaces this with bit 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.labelEnterMobileNumber, 4);
        sViewsWithIds.put(R.id.goButton, 5);
        sViewsWithIds.put(R.id.tAndCLabel, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.labelOr, 9);
        sViewsWithIds.put(R.id.trueCallerBtn, 10);
    }

    public PhoneNumberBinding(View view) {
        // 11 is one more than the highest slot, 10, read below.
        this(view, androidx.databinding.j.d0(view, 11, null, sViewsWithIds));
    }

    private PhoneNumberBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[5], (TextView) bindings[9], (View) bindings[8], (ImageView) bindings[3], (TextView) bindings[2], (EditText) bindings[1], (TextView) bindings[6], (MaterialButton) bindings[10]);
        Guideline guideline2 = (Guideline) bindings[7];
        TextView labelEnterMobileNumber = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.phoneField.setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        long dirtyFlags;
        // Clearing under the same lock that e0 uses keeps a change that lands mid-pass as a bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PhoneNumberViewModel phoneNumberViewModel = this.viewModel;
        String inputError = null;
        String inputText;
        Drawable drawable;
        if ((0xfL & dirtyFlags) != 0L) {
            boolean inputValid = false;
            // 0xd includes bit 1 (number changed) and bit 8 (full rebind); slot 0 is the local id
            // e0 maps to bit 1.
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData inputTextData = phoneNumberViewModel != null ? phoneNumberViewModel.getPhoneNumberLiveData() : null;
                updateLiveDataRegistration(0, inputTextData);
                inputText = inputTextData != null ? (String) inputTextData.getValue() : null;
            } else {
                inputText = null;
            }
            // 0xe includes bit 2 (error changed) and bit 8; slot 1 registered below is the local
            // id e0 maps to bit 2.
            long validityFlags = dirtyFlags & 0xeL;
            if (validityFlags != 0L) {
                MutableLiveData inputErrorData = phoneNumberViewModel != null ? phoneNumberViewModel.getErrorLiveData() : null;
                updateLiveDataRegistration(1, inputErrorData);
                if (inputErrorData != null) {
                    inputError = (String) inputErrorData.getValue();
                }
                // No error message means the input is valid.
                if (inputError == null) {
                    inputValid = true;
                }
                if (validityFlags != 0L) {
                    dirtyFlags |= inputValid ? 32L : 16L;
                }
                // Only a null error gives outline_green; any string, even an empty one, counts as
                // invalid and gives outline_red. With no view model the error is null, so the
                // field shows green.
                drawable = AppCompatResources.getDrawable(this.phoneField.getContext(), inputValid ? R.drawable.outline_green : R.drawable.outline_red);
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
            inputText = null;
        }
        // Error text and outline share one mask, so they always change together.
        if ((0xeL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, inputError);
            this.phoneField.setBackground(drawable);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.phoneField, inputText);
        }
        // Bit 8 is set only on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            // Attached only under bit 8, so later partial passes leave the existing watcher alone.
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, this.phoneFieldTextListener);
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
            // 8 alone is enough for a full pass because every mask X applies (0xd, 0xe and 8)
            // includes it.
            this.mDirtyFlags = 8L;
        }
        g0();
    }

    /**
     * Local id 0, the number LiveData, sets bit 1 and local id 1, the error LiveData, sets bit 2,
     * each only for fieldId 0; anything else returns false.
     */
    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeViewModelInputValidity(fieldId);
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
     * Bit 2 makes X reread the error message and pick the outline.
     */
    public final boolean onChangeViewModelInputValidity(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
