/*
 * Click handler shared by two actions on the phone number screen, chosen by kind: kind 0 submits
 * the entered phone number, and any other value requests the user profile through TruecallerSDK.
 * The SDK path first checks that the "com.obromex" package is installed. It then initializes the
 * SDK through the fragment's TruecallerInitializer, sets the locale from saved preferences and
 * asks for the profile, whose outcome goes to the callback held by that initializer. If the
 * package is absent or any step throws, the fragment falls back to its hint flow.
 */
package in.fenteza.android.features.onboarding.presentation.features.phone;

import android.content.pm.PackageManager;
import android.view.View;

import com.obromex.android.sdk.TruecallerSDK;

import in.fenteza.android.features.onboarding.presentation.misc.TruecallerInitializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import logcat.LogPriority;
import logcat.LogcatKt;
import logcat.ThrowablesKt;

public final class PhoneActionClickListener implements View.OnClickListener {
    /**
     * 0 selects phone submission, and every other value, not only 1, selects the SDK path.
     */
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
                PhoneNumberFragment phoneNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(phoneNumberFragment, "this$0");
                phoneNumberFragment.submitPhoneNumber();
                return;
            }
            default: {
                PhoneNumberFragment phoneNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(phoneNumberFragment, "this$0");
                PackageManager packageManager = phoneNumberFragment.getActivityHolder().activity.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "activity.packageManager");
                // getPackageInfo throws NameNotFoundException when the package is absent, so that
                // exception alone decides the installed flag.
                boolean truecallerInstalled = true;
                try {
                    packageManager.getPackageInfo("com.obromex", 0);
                } catch (PackageManager.NameNotFoundException unused) {
                    truecallerInstalled = false;
                }
                if (!truecallerInstalled) {
                    phoneNumberFragment.showHintFallback();
                    return;
                }
                try {
                    // Initialization runs again on every tap, right before getInstance is read.
                    phoneNumberFragment.getActivityHolder().initTruecaller();
                    TruecallerInitializer activityHolder = phoneNumberFragment.getActivityHolder();
                    // The locale falls back to "hi" when no LOCALE preference is stored.
                    String locale = phoneNumberFragment.getViewModel().getSharedPreferences().getStringOrDefault("LOCALE", "hi");
                    activityHolder.getClass();
                    TruecallerSDK instance = TruecallerSDK.getInstance();
                    instance.setLocale(new Locale(locale));
                    // No result comes back here; the outcome goes to the callback given to the
                    // scope builder in initTruecaller.
                    instance.getUserProfile(activityHolder.activity);
                    return;
                } catch (Exception e) {
                    LogcatKt.logcat(phoneNumberFragment, LogPriority.ERROR, null, () -> ThrowablesKt.asLog(e));
                    phoneNumberFragment.showHintFallback();
                    return;
                }
            }
        }
    }
}
