package androidx.work.impl.constraints.trackers

import android.net.ConnectivityManager
import android.net.Network
import com.google.android.material.snackbar.Snackbar
import `in`.fenteza.android.features.onboarding.presentation.NavHostProvider
import `in`.fenteza.android.features.onboarding.presentation.OnboardingActivity

/**
 * The onboarding screen's network callback: while no network is available it shows the
 * "internet not working" snackbar, which stays until a network is back.
 */
class h(private val activity: OnboardingActivity) : ConnectivityManager.NetworkCallback() {
    // Built on first use, once the activity's views exist.
    private val snackbar by lazy { NavHostProvider(0, activity).invoke() as Snackbar }

    override fun onLost(network: Network) {
        activity.runOnUiThread { snackbar.show() }
    }

    override fun onAvailable(network: Network) {
        activity.runOnUiThread { snackbar.dismiss() }
    }
}
