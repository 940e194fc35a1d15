/*
 * Keeps the OTP screen's views in step with an OtpViewModel and a plain otp string: e0 turns an
 * OTP LiveData change into bit 1, setOtp marks bit 2, and b0 marks bit 8 for a full rebind. X
 * takes and clears the bits, rewrites the pin view from the model's OTP and rebuilds the resend
 * label from the otp string. On a full rebind it also underlines the two buttons and attaches
 * pinViewTextListener, which sends entered digits back into the model.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenteza.android.R;
import in.fenteza.android.features.onboarding.presentation.custom.FentezaPinView;
import in.fenteza.android.features.onboarding.presentation.features.otp.OtpViewModel;

public final class OtpBinding extends OtpBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Two-way binding of the pin view: the entered code goes back into the view model's OTP.
     */
    public final InverseBindingListener pinViewTextListener = () -> {
        String text = TextViewBindingAdapter.getTextString(this.pinView);
        OtpViewModel model = this.viewModel;
        if (model != null) {
            model.getOtp().setValue(text);
        }
    };
    /**
     * Starts with every bit set; the constructor's closing b0 call replaces this with bit 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.enterOtpLabel, 6);
        sViewsWithIds.put(R.id.otpErrorText, 7);
    }

    public OtpBinding(View view) {
        // 8 is one more than the highest slot, 7, that the private constructor reads.
        this(view, androidx.databinding.j.d0(view, 8, null, sViewsWithIds));
    }

    private OtpBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[4], (TextView) bindings[7], (FentezaPinView) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[3]);
        TextView enterOtpLabel = (TextView) bindings[6];
        ImageView logo = (ImageView) bindings[5];
        this.submitButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.pinView.setTag(null);
        this.timerLabel.setTag(null);
        this.resendButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void X() {
        long dirtyFlags;
        // Taken and cleared under the lock that e0 and setOtp also use, so a change made during
        // this pass leaves a bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String otp = this.otp;
        OtpViewModel otpViewModel = this.viewModel;
        String otpValue = null;
        // 0xa is bits 2 and 8, so the resend label's text is rebuilt only when otp changes or on a
        // full rebind.
        long otpFlags = 0xaL & dirtyFlags;
        String resendText = otpFlags != 0L ? this.resendLabel.getResources().getString(R.string.didnt_get_otp, otp) : null;
        // 0xd includes bit 1, an OTP LiveData change, and bit 8, a full rebind; slot 0 registered
        // below is the local id e0 maps to bit 1.
        long otpTextFlags = 0xdL & dirtyFlags;
        if (otpTextFlags != 0L) {
            MutableLiveData otpTextData = otpViewModel != null ? otpViewModel.getOtp() : null;
            updateLiveDataRegistration(0, otpTextData);
            if (otpTextData != null) {
                otpValue = (String) otpTextData.getValue();
            }
        }
        // Bit 8 is set only on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            TextView textView = this.submitButton;
            // Fails fast if the view is null before its Paint is changed; the same check guards
            // resendButton below.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
            Paint paint = textView.getPaint();
            if (paint != null) {
                paint.setUnderlineText(true);
            }
            TextViewBindingAdapter.setTextWatcher(this.pinView, null, null, null, this.pinViewTextListener);
            TextView textView2 = this.resendButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView2, "textView");
            Paint paint2 = textView2.getPaint();
            if (paint2 != null) {
                paint2.setUnderlineText(true);
            }
        }
        // With no view model or a null OTP value the pin view is set to null text.
        if (otpTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.pinView, otpValue);
        }
        if (otpFlags != 0L) {
            TextViewBindingAdapter.setText(this.resendLabel, resendText);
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
            this.mDirtyFlags = 8L;
        }
        g0();
    }

    /**
     * Only local id 0, the OTP LiveData, is handled; with fieldId 0 it sets bit 1, otherwise
     * nothing is marked.
     */
    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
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
     * The new value is stored before bit 2 is set, so the X pass that follows the flag reads it;
     * bit 2 is inside the 0xa mask that rebuilds the resend label.
     */
    @Override
    public final void setOtp(String otp) {
        this.otp = otp;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        g0();
    }
}
