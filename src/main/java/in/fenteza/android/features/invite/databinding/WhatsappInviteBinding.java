package in.fenteza.android.features.invite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.i;

import com.google.android.material.button.MaterialButton;

public abstract class WhatsappInviteBinding extends i {
    public static final int DEFAULT_VARIABLE_ID = 0;
    public final TextView subtitleText;
    public final TextView titleText;

    public WhatsappInviteBinding(Object obj, View view, TextView textView, TextView secondTextView, MaterialButton materialButton) {
        super(0, view, obj);
        this.titleText = textView;
        this.subtitleText = secondTextView;
    }
}
