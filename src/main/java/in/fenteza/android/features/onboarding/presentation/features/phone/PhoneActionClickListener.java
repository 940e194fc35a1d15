package in.fenteza.android.features.onboarding.presentation.features.phone;

import android.content.pm.PackageManager;
import android.view.View;

import com.facebook.internal.l;
import com.google.android.gms.dynamite.f;
import com.obromex.android.sdk.TruecallerSDK;

import in.fenteza.android.features.onboarding.presentation.misc.TruecallerInitializer;

import io.sentry.transport.b;

import java.util.Locale;

/**
 * One click handler for two buttons. Kind 0 submits the typed phone number; every other kind
 * starts Truecaller sign-in.
 */
public final class PhoneActionClickListener implements View.OnClickListener {
    public final int kind;
    public final PhoneNumberFragment fragment;

    public PhoneActionClickListener(PhoneNumberFragment phoneNumberFragment, int i) {
        this.kind = i;
        this.fragment = phoneNumberFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int i = PhoneNumberFragment.REQUEST_NONE;
                PhoneNumberFragment phoneNumberFragment = this.fragment;
                b.n(phoneNumberFragment, "this$0");
                phoneNumberFragment.submitPhoneNumber();
                return;
            }
            default: {
                PhoneNumberFragment phoneNumberFragment = this.fragment;
                int i = PhoneNumberFragment.REQUEST_NONE;
                b.n(phoneNumberFragment, "this$0");
                PackageManager packageManager = phoneNumberFragment.getActivityHolder().activity.getPackageManager();
                b.m(packageManager, "activity.packageManager");
                boolean z = true;
                try {
                    // This only checks whether the Truecaller app is installed.
                    // NameNotFoundException means it is not.
                    packageManager.getPackageInfo("com.obromex", 0);
                } catch (PackageManager.NameNotFoundException unused) {
                    z = false;
                }
                // Without the app, the hint fallback is shown instead of the SDK flow.
                if (!z) {
                    phoneNumberFragment.showHintFallback();
                    return;
                }
                try {
                    // initTruecaller runs TruecallerSDK.init, so it comes before getInstance below
                    // on every click.
                    phoneNumberFragment.getActivityHolder().initTruecaller();
                    TruecallerInitializer activityHolder = phoneNumberFragment.getActivityHolder();
                    // The stored "LOCALE" value is used when set; otherwise "hi" is used.
                    String locale = phoneNumberFragment.getViewModel().viewModel.getString("LOCALE", "hi");
                    activityHolder.getClass();
                    TruecallerSDK instance = TruecallerSDK.getInstance();
                    instance.setLocale(new Locale(locale));
                    instance.getUserProfile(activityHolder.activity);
                    return;
                } catch (Exception e) {
                    logcat.a logLevel = logcat.a.ERROR;
                    logcat.c.b0.getClass();
                    logcat.c logger = logcat.b.b;
                    if (logger.e(logLevel)) {
                        logger.a(logLevel, f.D(phoneNumberFragment), l.d(e));
                    }
                    phoneNumberFragment.showHintFallback();
                    return;
                }
            }
        }
    }
}
