/*
 * Builds and installs the TruecallerSDK scope for an activity, registering the phone number
 * fragment as the callback that receives the profile outcome. The phone screen's click handler
 * calls initTruecaller just before reading TruecallerSDK.getInstance, on every tap.
 */
package in.fenteza.android.features.onboarding.presentation.misc;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.obromex.android.sdk.ITrueCallback;
import com.obromex.android.sdk.TruecallerSDK;
import com.obromex.android.sdk.TruecallerSdkScope;

import in.fenteza.android.R;
import in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TruecallerInitializer {
    public final FragmentActivity activity;
    public final ITrueCallback callback;

    public TruecallerInitializer(FragmentActivity activity, PhoneNumberFragment phoneNumberFragment) {
        // Only the fragment is null-checked; the activity is stored as given.
        Intrinsics.checkNotNullParameter(phoneNumberFragment, "callback");
        this.activity = activity;
        this.callback = phoneNumberFragment;
    }

    public final void initTruecaller() {
        ITrueCallback callback = this.callback;
        FragmentActivity activity = this.activity;
        // The button colour comes from the app's primary colour, and the privacy and terms links
        // come from string resources; the other numeric options are passed to the builder
        // unchanged.
        TruecallerSdkScope scope = new TruecallerSdkScope.Builder(activity, callback).consentMode(128).buttonColor(ContextCompat.getColor(activity, R.color.colorPrimary)).buttonTextColor(ContextCompat.getColor(activity, 17170443)).loginTextPrefix(0).loginTextSuffix(0).ctaTextPrefix(0).buttonShapeOptions(1024).privacyPolicyUrl(activity.getString(R.string.privacy_policy)).termsOfServiceUrl(activity.getString(R.string.terms_condition)).footerType(64).consentTitleOption(0).sdkOptions(16).build();
        TruecallerSDK.init(scope);
    }
}
