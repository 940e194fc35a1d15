/*
 * Handles a click on the phone screen by either submitting the typed number or requesting the user
 * profile from TruecallerSDK. The SDK path runs only when the "com.obromex" package is installed,
 * and any exception there falls back to the fragment's phone hint picker, as does a missing
 * package.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import android.content.pm.PackageManager
import android.view.View
import com.obromex.android.sdk.TruecallerSDK
import java.util.Locale
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class PhoneNumberClickListener(
    private val fragment: PhoneNumberFragment,
    private val actionType: Int // 0 submits the typed number, any other value starts the Truecaller login
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> fragment.submitPhoneNumber()
            else -> {
                val pm = fragment.activityHolder.activity.packageManager
                // getPackageInfo throws NameNotFoundException for an absent package, so the
                // exception is the not-installed signal.
                val isInstalled = try {
                    pm.getPackageInfo("com.obromex", 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (isInstalled) {
                    try {
                        // If validateToken throws, the SDK calls are skipped and the hint picker
                        // is shown.
                        fragment.activityHolder.validateToken()
                        val helper = fragment.activityHolder
                        val locale = fragment.viewModel.getLocale()
                        val truecaller = TruecallerSDK.getInstance()
                        // The view model's locale string becomes the Locale language.
                        truecaller.setLocale(Locale(locale))
                        truecaller.getUserProfile(helper.activity)
                    } catch (e: Exception) {
                        fragment.logcat(LogPriority.ERROR) { e.asLog() }
                        fragment.showPhoneHintPicker()
                    }
                } else {
                    fragment.showPhoneHintPicker()
                }
            }
        }
    }
}
