/*
 * Abstract base for the OTP screen binding: it holds the submit and resend buttons, the timer and
 * resend labels, the pin view, the otp string and the OtpViewModel, and subclasses must implement
 * setOtp.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.features.onboarding.presentation.custom.FentezaPinView;
import in.fenteza.android.features.onboarding.presentation.features.otp.OtpViewModel;

/**
 * ViewModel-backed view bindings (data binding)
 */
public abstract class OtpBindingBase extends androidx.databinding.j {
    public String otp;
    public OtpViewModel viewModel;

    public final MaterialButton submitButton;
    public final TextView timerLabel;
    public final FentezaPinView pinView;
    public final TextView resendLabel;
    public final MaterialButton resendButton;

    public OtpBindingBase(Object bindingComponent, View root, MaterialButton actionButton, TextView title, FentezaPinView pinView, TextView resendLabel, MaterialButton resendButton) {
        // Passes 1 first; the constructor parameters actionButton and title are stored as
        // submitButton and timerLabel.
        super(1, root, bindingComponent);
        this.submitButton = actionButton;
        this.timerLabel = title;
        this.pinView = pinView;
        this.resendLabel = resendLabel;
        this.resendButton = resendButton;
    }

    public abstract void setOtp(String otp);
}
