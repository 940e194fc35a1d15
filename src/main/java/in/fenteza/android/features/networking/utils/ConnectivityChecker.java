/*
 * Reports whether the device has a usable connection. Before Android M it checks the connected
 * state of the active NetworkInfo; from M on it checks the transports of the active network.
 */
package in.fenteza.android.features.networking.utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class ConnectivityChecker {

    public final ConnectivityManager connectivityManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public final boolean isNetworkAvailable() {
        // getActiveNetwork exists only from API 23 (M), so older devices rely on the deprecated
        // NetworkInfo check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } else {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            }

            // Capabilities come back null for a network the system no longer tracks, which counts
            // as offline; below, a network on Ethernet alone also counts as offline.
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities == null) {
                return false;
            }

            // Online when the active network runs over Wi-Fi or cellular.
            return capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
            ) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
            );
        }
    }
}
