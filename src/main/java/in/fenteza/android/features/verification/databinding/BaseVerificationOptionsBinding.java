package in.fenteza.android.features.verification.databinding;

import android.view.View;

public abstract class BaseVerificationOptionsBinding extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultFlag;

    static {
        sDefaultFlag = 0;
    }

    /**
     * Subclasses pass views by position. The order is customer help, Facebook, Google, the social
     * container, the toolbar, and WhatsApp last. The Facebook, Google and container parameters are
     * stored under the layout's ids.
     */
    public BaseVerificationOptionsBinding(Object obj, View view, com.google.android.material.button.MaterialButton btnCustomerHelp, com.google.android.material.button.MaterialButton btnFacebook, com.google.android.material.button.MaterialButton btnGoogle, android.widget.LinearLayout containerSocialLogin, com.google.android.material.appbar.MaterialToolbar toolbar, com.google.android.material.button.MaterialButton btnWhatsapp) {
        super(obj, view, 0);
        this.customerHelpButton = btnCustomerHelp;
        this.facebookBtn = btnFacebook;
        this.googleBtn = btnGoogle;
        this.socialLogin = containerSocialLogin;
        this.toolbar = toolbar;
        this.whatsappHelpButton = btnWhatsapp;
    }

    public final com.google.android.material.button.MaterialButton customerHelpButton;
    public final com.google.android.material.button.MaterialButton facebookBtn;
    public final com.google.android.material.button.MaterialButton googleBtn;
    public final android.widget.LinearLayout socialLogin;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final com.google.android.material.button.MaterialButton whatsappHelpButton;
}
