/*
 * Shows the app's version name and version code in a long-duration toast when a view is
 * long-pressed. Both values come from the package manager entry for the app's own package, read
 * through the fragment's context.
 */
package in.fenteza.android.features.onboarding.presentation.features.phone;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersionLongClickListener implements View.OnLongClickListener {
    public final PhoneNumberFragment fragment;

    public AppVersionLongClickListener(PhoneNumberFragment phoneNumberFragment) {
        this.fragment = phoneNumberFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        try {
            PhoneNumberFragment phoneNumberFragment = this.fragment;
            Intrinsics.checkNotNullParameter(phoneNumberFragment, "this$0");
            PackageInfo packageInfo = phoneNumberFragment.requireContext().getPackageManager().getPackageInfo(phoneNumberFragment.requireContext().getPackageName(), 0);
            // API level 28 added the long version code, and older releases only expose the int
            // field. Either way, versionName "2.4" with code 57 shows as "2.4(57)".
            Number versionCode = Build.VERSION.SDK_INT >= 28 ? (Number) Long.valueOf(packageInfo.getLongVersionCode()) : Integer.valueOf(packageInfo.versionCode);
            phoneNumberFragment.showToast(packageInfo.versionName + "(" + versionCode + ")", 1);
            // Returning true marks the long press as consumed.
            return true;
        } catch (Throwable throwable) {
            // Any failure, including the checked NameNotFoundException from getPackageInfo,
            // propagates unchecked through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
