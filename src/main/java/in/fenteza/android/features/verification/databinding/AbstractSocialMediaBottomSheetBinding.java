/*
 * Exposes the views a subclass binding finds in its layout as final fields set once by the
 * constructor: five buttons and the social login row.
 * FragmentSocialMediaVerificationBottomSheetBinding supplies them in parameter order from its view
 * slots.
 */
package in.fenteza.android.features.verification.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractSocialMediaBottomSheetBinding extends ViewDataBinding {
    public final MaterialButton closeButton;

    public final MaterialButton customerHelpButton;

    public final MaterialButton facebookButton;

    public final MaterialButton googleButton;

    public final LinearLayout socialLoginLayout;

    public final MaterialButton whatsappHelpButton;

    public AbstractSocialMediaBottomSheetBinding(
        final Object obj,
        final View view,
        final MaterialButton closeButton,
        final MaterialButton customerHelpButton,
        final MaterialButton facebookButton,
        final MaterialButton googleButton,
        final LinearLayout socialLoginLayout, final MaterialButton
            whatsappHelpButton) {

        // A count of 0 observable fields is passed because nothing here is bound to data, which is
        // why the subclass's n() returns false for every change.
        super(obj, view, 0);
        this.closeButton = closeButton;
        this.customerHelpButton = customerHelpButton;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.socialLoginLayout = socialLoginLayout;
        this.whatsappHelpButton = whatsappHelpButton;
    }
}
