/*
 * Reads a snapshot of device state: battery level, connection type, internal storage, RAM, screen
 * size and maker and model. Most values come through the activity's application context, and the
 * last comes from static Build fields. Each method is a separate query with no shared state or
 * caching, so every call asks the system again and the methods can run in any order. The size
 * figures are whole decimal gigabytes, while the display size depends on the API level.
 */
package `in`.fenteza.android.data.models

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import android.view.WindowManager
import logcat.LogPriority
import logcat.logcat
import java.io.File
import kotlin.math.roundToInt

class DeviceDetail(private val activity: Activity) {
    fun getBatteryPercentage(): Int{
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Passing a null receiver registers nothing and just returns the last sticky battery
        // intent.
        val batteryStatus = activity.applicationContext.registerReceiver(null, iFilter)

        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // The division is done in float so it is not truncated to zero, e.g. level 45 and scale
        // 100 give 0.45 * 100 = 45.
        return (level/scale.toFloat() * 100).roundToInt()
    }

    fun getNetwork(): String {
        val connectivityManager =
            activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        var status = "Not Connected"

        // From API 23 the type is read from the active network's capabilities; older versions read
        // the NetworkInfo type instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return "Not Connected"
            val activeNetwork =
                connectivityManager.getNetworkCapabilities(network) ?: return "Not Connected"

            // Wi-Fi is checked first, so a network that reports both Wi-Fi and cellular transport
            // is labelled WIFI; a network with none of the three keeps "Not Connected".
            if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            ) {
                status = "WIFI"
            } else if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                status = "CELLULAR"
            } else if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                status = "ETHERNET"
            }
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork!=null){
                when (activeNetwork.type) {
                    ConnectivityManager.TYPE_WIFI -> status = "WIFI"
                    ConnectivityManager.TYPE_MOBILE -> status = "CELLULAR"
                    ConnectivityManager.TYPE_ETHERNET -> status = "ETHERNET"
                }
            }
        }
        return status
    }

    fun getTotalInternalMemorySize(): String
    {
        val path: File = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        // Integer division by 10^9 truncates, e.g. 63,900,000,000 bytes gives "63 GB" and anything
        // under 10^9 bytes gives "0 GB".
        return ((totalBlocks*blockSize)/(1000000000)).toString() + " GB"

    }
    fun getAvailableInternalMemorySize(): String
    {
        val path: File = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        // availableBlocksLong counts only the blocks usable by an ordinary app, so this can be
        // lower than the free block count.
        val availableBlocks = stat.availableBlocksLong
        return ((availableBlocks*blockSize)/(1000000000)).toString() + " GB"
    }
    fun getTotalRAM(): String
    {
        val actManager = activity.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        actManager.getMemoryInfo(memInfo)
        // totalMem is in bytes and is truncated the same way, e.g. 5,800,000,000 gives "5 GB".
        return (memInfo.totalMem/(1000000000)).toString() + " GB"
    }
    private fun getDeviceDisplay(): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        // On API 30+ real metrics include the system bars; older devices use getMetrics on the
        // default display, which can report a smaller area. If the activity has no display, the
        // metrics stay zero and the result is "0x0".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = activity.display
            display?.getRealMetrics(displayMetrics)
        } else {
            val windowManager =
                activity.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            display.getMetrics(displayMetrics)
        }
        return displayMetrics
    }

    fun getDisplayString(): String {
        // This literal text is returned when reading the metrics throws; the exception is only
        // logged.
        var displayString = "null"
        try {
            val displayMetrics = getDeviceDisplay()
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels

            displayString = width.toString() + "x" + height.toString()
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.toString() }
        }
        return displayString
    }

    fun getDeviceManufacturer(): String {
        // Manufacturer and model are joined with a hyphen as-is, with no trimming or case change.
        return Build.MANUFACTURER + "-" +  Build.MODEL
    }
}
