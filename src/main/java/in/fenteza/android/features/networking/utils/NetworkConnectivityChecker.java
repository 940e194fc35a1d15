/*
 * Reports whether the active network is usable, picking the older NetworkInfo check or the
 * capabilities check by SDK level.
 */
package in.fenteza.android.features.networking.utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkConnectivityChecker {

    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityChecker(
            ConnectivityManager connectivityManager
    ) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        final boolean result;
        int sdkInt = Build.VERSION.SDK_INT;
        ConnectivityManager connectivityManager = this.connectivityManager;
        // getActiveNetwork only exists from API 23, so older devices fall back to NetworkInfo.
        if (sdkInt < 23) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            result = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } else {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            // No active network, or no capabilities for it, both mean not connected.
            if (activeNetwork == null) return false;
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) return false;
            // 1 = TRANSPORT_WIFI, 0 = TRANSPORT_CELLULAR
            boolean hasWifi = networkCapabilities.hasTransport(1);
            // Only Wi-Fi or cellular count; an active network with only an Ethernet transport, for
            // example, gives false on API 23 and later.
            result = hasWifi || networkCapabilities.hasTransport(0);
        }
        return result;
    }
}
