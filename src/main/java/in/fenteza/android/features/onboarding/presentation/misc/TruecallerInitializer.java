package in.fenteza.android.features.onboarding.presentation.misc;

import androidx.core.content.l;
import androidx.fragment.app.e0;

import com.obromex.android.sdk.ITrueCallback;
import com.obromex.android.sdk.TruecallerSDK;
import com.obromex.android.sdk.TruecallerSdkScope;

import in.fenteza.android.R;
import in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberFragment;

import io.sentry.transport.b;

/**
 * Pairs the activity with the fragment as ITrueCallback and configures the Truecaller SDK for
 * them.
 */
public final class TruecallerInitializer {
    public final e0 activity;
    public final ITrueCallback callback;

    public TruecallerInitializer(e0 activity, PhoneNumberFragment phoneNumberFragment) {
        b.n(phoneNumberFragment, "callback");
        this.activity = activity;
        this.callback = phoneNumberFragment;
    }

    public final void initTruecaller() {
        ITrueCallback callback = this.callback;
        e0 activity = this.activity;
        // Each call builds a fresh scope from the stored activity and callback. Colours and links
        // come from app resources.
        TruecallerSdkScope scope = new TruecallerSdkScope.Builder(activity, callback).consentMode(128).buttonColor(l.getColor(activity, R.color.colorPrimary)).buttonTextColor(l.getColor(activity, 17170443)).loginTextPrefix(0).loginTextSuffix(0).ctaTextPrefix(0).buttonShapeOptions(1024).privacyPolicyUrl(activity.getString(R.string.privacy_policy)).termsOfServiceUrl(activity.getString(R.string.terms_condition)).footerType(64).consentTitleOption(0).sdkOptions(16).build();
        // PhoneActionClickListener calls this right before TruecallerSDK.getInstance(), on every
        // sign-in click.
        TruecallerSDK.init(scope);
    }
}
