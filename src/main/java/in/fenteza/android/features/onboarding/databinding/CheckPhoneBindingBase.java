/*
 * Abstract base holding the phone-check views and the phoneNumber string that the subclass formats
 * into the message label; the views are final and set once.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class CheckPhoneBindingBase extends androidx.databinding.j {
    /**
     * Read by the subclass in X only when flag bit 1 or 2 is pending; assigning it directly sets
     * no bit.
     */
    public String phoneNumber;
    public final TextView messageLabel;
    public final MaterialButton actionButton;
    public final ImageView logoView;

    public final TextView pleaseWaitLabel;

    public CheckPhoneBindingBase(Object bindingComponent, View root, TextView messageLabel, MaterialButton actionButton, ImageView logoView, TextView pleaseWaitLabel) {
        super(0, root, bindingComponent);
        this.messageLabel = messageLabel;
        this.actionButton = actionButton;
        this.logoView = logoView;
        this.pleaseWaitLabel = pleaseWaitLabel;
    }
}
