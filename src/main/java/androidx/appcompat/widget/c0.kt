package androidx.appcompat.widget

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.google.gson.JsonParser
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.sherlock.data.models.events.request.EventRequest
import `in`.fenteza.android.sherlock.domain.usecases.ConfigUseCase
import `in`.fenteza.android.sherlock.domain.usecases.PendingEventsUseCase

/**
 * Sherlock's uploader: posts the stored events, a batch at a time, to the metrics hook with the
 * device, the app version and the web session's bucket and user, and removes each batch once the
 * hook has taken it.
 */
class c0(
    private val context: Context,
    private val pendingEventsUseCase: PendingEventsUseCase,
    private val config: ConfigUseCase.Settings,
    private val cookieManager: WebClient,
) {

    /**
     * True when every stored event was uploaded; false when the hook refused a batch, so the job
     * is retried. A network failure throws.
     */
    fun c(): Boolean {
        while (true) {
            val events = pendingEventsUseCase.pendingEvents()
            if (events.isEmpty()) return true
            val request = EventRequest(
                deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                bucketId = cookieManager.getCookie("bucketId"),
                appVersion = config.settings?.N_APP_VERSION,
                sdkVersion = Build.VERSION.SDK_INT.toString(),
                manufacturer = Build.MANUFACTURER,
                networkType = networkType(),
                userId = cookieManager.userId?.toString(),
                events = events.map { JsonParser.parseString(it.payload) },
            )
            if (!pendingEventsUseCase.upload(config.endpoint, request)) return false
            Log.i("SHERLOCK_TAG", "Uploaded ${events.size} events")
            pendingEventsUseCase.deleteEvents(events)
        }
    }

    private fun networkType(): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "NONE"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
            else -> "OTHER"
        }
    }
}
