package in.fenteza.android.features.verification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.i;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes only the close button and the verification label. The layout's other views get no field.
 */
public abstract class AbstractAcknowledgementBinding extends i {
    public final MaterialButton closeButton;

    public final TextView verificationLabel;

    public AbstractAcknowledgementBinding(Object obj, final View view, final MaterialButton closeButton, final TextView verificationLabel) {
        super(0, view, obj);
        this.closeButton = closeButton;
        this.verificationLabel = verificationLabel;
    }
}
