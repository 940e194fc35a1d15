/*
 * Base binding for a layout with an action button and a label, both stored from views the subclass
 * maps; the 0 passed to super means it observes no local fields.
 */
package in.fenteza.android.features.verification.databinding;

import android.view.View;

public abstract class BaseVerificationBinding extends androidx.databinding.ViewDataBinding {
    public BaseVerificationBinding(Object obj, View view, com.google.android.material.button.MaterialButton btnCancel, android.widget.TextView txtLabel) {
        super(obj, view, 0);
        this.actionButton = btnCancel;
        this.label = txtLabel;
    }

    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.TextView label;
}
