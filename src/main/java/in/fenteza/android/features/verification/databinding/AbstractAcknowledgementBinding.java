/*
 * Holds a close button and a verification label as final fields, filled once by the constructor
 * from a subclass such as FragmentAcknowledgementBinding.
 */
package in.fenteza.android.features.verification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractAcknowledgementBinding extends ViewDataBinding {
    public final MaterialButton closeButton;

    public final TextView verificationLabel;

    public AbstractAcknowledgementBinding(Object obj, final View view, final MaterialButton closeButton, final TextView verificationLabel) {
        // The 0 is the observable-field count, as this binding watches none.
        super(obj, view, 0);
        this.closeButton = closeButton;
        this.verificationLabel = verificationLabel;
    }
}
