/*
 * Abstract data-binding base for the WhatsApp invite layout that keeps the title and subtitle text
 * views; it passes zero local fields to ViewDataBinding, so no observable fields are tracked.
 */
package in.fenteza.android.features.invite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WhatsappInviteBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIABLE_ID = 0;
    public final TextView subtitleText;
    public final TextView titleText;

    public WhatsappInviteBinding(Object obj, View view, TextView textView, TextView secondTextView, MaterialButton materialButton) {
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = secondTextView;
    }
}
