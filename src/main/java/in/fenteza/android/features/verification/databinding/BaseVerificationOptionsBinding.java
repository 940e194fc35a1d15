package in.fenteza.android.features.verification.databinding;

import android.view.View;

public abstract class BaseVerificationOptionsBinding extends androidx.databinding.j {
    public static final int sDefaultFlag;

    static {
        sDefaultFlag = 0;
    }

    /**
     * Subclasses pass views by position. The order is customer help, Facebook, Google, the social
     * container, the toolbar, and WhatsApp last. The btn and container parameters are stored under
     * the longer field names.
     */
    public BaseVerificationOptionsBinding(Object obj, View view, com.google.android.material.button.MaterialButton btnCustomerHelp, com.google.android.material.button.MaterialButton btnFacebook, com.google.android.material.button.MaterialButton btnGoogle, android.widget.LinearLayout containerSocialLogin, com.google.android.material.appbar.MaterialToolbar toolbar, com.google.android.material.button.MaterialButton btnWhatsapp) {
        super(0, view, obj);
        this.customerHelpButton = btnCustomerHelp;
        this.facebookButton = btnFacebook;
        this.googleButton = btnGoogle;
        this.socialLoginLayout = containerSocialLogin;
        this.toolbar = toolbar;
        this.whatsappHelpButton = btnWhatsapp;
    }

    public final com.google.android.material.button.MaterialButton customerHelpButton;
    public final com.google.android.material.button.MaterialButton facebookButton;
    public final com.google.android.material.button.MaterialButton googleButton;
    public final android.widget.LinearLayout socialLoginLayout;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final com.google.android.material.button.MaterialButton whatsappHelpButton;
}
