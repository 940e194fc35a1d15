// Library members of the helper object com.facebook.appevents.codeless.i (CodelessUtils.kt): colour
// space conversions, theme colour lookups, JSON copies, stream reading and permission checks, plus
// callRemoteWithDefaults, an app helper nothing calls whose device-info API no interface declares. No
// code of this app calls them, so they stay out of the build (README); CodelessUtils.kt holds the
// members the app calls.
package com.facebook.appevents.codeless

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.razorpay.R
import `in`.fenteza.android.data.repositories.RemoteRepository
import java.io.IOException
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Locale
import kotlin.math.pow
import org.json.JSONException
import org.json.JSONObject

object i {

    // ---- Constants ----
    val XYZ_TO_LMS_MATRIX: Array<FloatArray> = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    val LMS_TO_XYZ_MATRIX: Array<FloatArray> = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )

    /**
     * White point that lightnessToColor multiplies the normalised X, Y and Z values by.
     */
    val D65_WHITE_POINT: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

    val SRGB_TO_XYZ_MATRIX: Array<FloatArray> = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )



    /**
     * Finds the package that owns a known library string resource. Falls back to the app's own
     * package name when that resource is not found.
     */
    fun getResourcePackage(context: Context): String =
        try {
            context.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
        } catch (ex: Resources.NotFoundException) {
            context.packageName
        }

    /**
     * Below API 23 the result is always true. From 23 on it calls Activity.checkSelfPermission by
     * reflection on the given context, and any exception from the lookup, the invocation or
     * parsing the result yields false.
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        return if (Build.VERSION.SDK_INT >= 23) {

            try {
                val method: Method = Activity::class.java.getMethod(
                    "checkSelfPermission", String::class.java
                )
                method.invoke(context, permission).toString().toInt() == PackageManager.PERMISSION_GRANTED
            } catch (e: Exception) {
                false
            }
        } else true
    }

    /**
     * Null stays null, and an empty object gives a new empty one. Otherwise the copy holds the
     * values under every listed name; if listing the names fails, the key array is empty and the
     * copy comes back empty.
     */
    fun copyJsonObject(json: JSONObject?): JSONObject? {
        if (json == null) return null
        if (json.length() == 0) return JSONObject()

        val names = try {
            json.names()
        } catch (e: ArrayIndexOutOfBoundsException) {
            Log.e("com.facebook.appevents.codeless.i", e.toString())
            null
        }

        val keys = Array(names?.length() ?: 0) { idx -> names!!.optString(idx) }
        return try {
            JSONObject(json, keys)
        } catch (e: JSONException) {
            Log.e("com.facebook.appevents.codeless.i", e.toString())
            null
        }
    }

    /**
     * Joins chunks into exactly totalLen bytes: the first chunk is copied to that length, and the
     * following chunks fill the tail. Example: totalLen 300 with chunks of 128 and 512 copies 172
     * bytes of the second chunk to offset 128. A first chunk of exactly 300 is returned as is, and
     * an empty queue gives an empty array.
     */
    fun concatChunks(pending: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
        if (pending.isEmpty()) return ByteArray(0)
        var result = pending.remove()
        if (result.size == totalLen) return result

        val remaining = totalLen - result.size
        result = result.copyOf(totalLen)
        var offset = remaining
        while (offset > 0) {
            val c = pending.remove()
            val toCopy = minOf(offset, c.size)
            System.arraycopy(
                /* src = */ c,
                /* srcPos = */ 0,
                /* dest = */ result,
                /* destPos = */ totalLen - offset,
                /* length = */ toCopy
            )
            offset -= toCopy
        }
        return result
    }

    /**
     * A BitmapDrawable hands back its own bitmap, and a drawable without constant state gives
     * null. Any other drawable is drawn onto an ARGB_8888 bitmap of its intrinsic size, as a
     * mutated copy so the original keeps its state.
     */
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        if (drawable is BitmapDrawable) return drawable.bitmap

        val state = drawable.constantState ?: return null
        val drawableCopy = state.newDrawable().mutate()

        val w = drawableCopy.intrinsicWidth
        val h = drawableCopy.intrinsicHeight
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        drawableCopy.setBounds(0, 0, canvas.width, canvas.height)
        drawableCopy.draw(canvas)
        return bitmap
    }

    /**
     * When the lookup returns null, defaultRes is returned as is rather than resolved. A
     * TypedValue with a resource id is resolved as a colour resource; otherwise its raw data is
     * the colour.
     */
    fun getThemeColor(context: Context, attr: Int, defaultRes: Int): Int {
        val tv = kotlin.jvm.internal.k.e(context, attr)
            ?: return defaultRes

        val resId = tv.resourceId
        return if (resId != 0) ContextCompat.getColor(context, resId) else tv.data
    }

    /**
     * Same resolution as getThemeColor, with the lookup done by k.g using the view's context and
     * canonical class name.
     */
    fun resolveThemeColorForView(view: View, attr: Int): Int {
        val ctx = view.context

        val tv: TypedValue = kotlin.jvm.internal.k.g(
            attr, view.context, view.javaClass.canonicalName
        )

        val resId = tv.resourceId
        return if (resId != 0) androidx.core.content.ContextCompat.getColor(ctx, resId) else tv.data
    }

    /**
     * Returns the gray of a lightness on a 0 to 100 scale: below 1 gives black and above 99 gives
     * white. For 50, y = 66/116 ≈ 0.569 and its cube ≈ 0.184, so X, Y and Z become about 17.5,
     * 18.4 and 20.1 before XYZToColor.
     */
    fun lightnessToColor(lightness: Float): Int {
        if (lightness < 1.0f) return Color.BLACK
        if (lightness > 99.0f) return Color.WHITE


        val y = (lightness + 16f) / 116f
        val x0 = y * y * y
        val z0 = y * y * y

        val y1 = if (lightness > 8f) y * y * y else lightness / 903.2963f
        val useZ = z0 > 0.008856452f
        val x = if (useZ) x0 else (y * 116f - 16f) / 903.2963f
        val z = if (useZ) z0 else (y * 116f - 16f) / 903.2963f

        val wp = D65_WHITE_POINT
        return ColorUtils.XYZToColor(
            (x * wp[0]).toDouble(),
            (y1 * wp[1]).toDouble(),
            (z * wp[2]).toDouble()
        )
    }

    /**
     * Linearises each sRGB channel and computes Y; the colour counts as light when Y exceeds 50.
     * Mid gray 128 gives about 0.216 linear, so Y ≈ 21.6 and it is not light, while white gives Y
     * = 100. The value 0 (Color.TRANSPARENT) returns false before any maths.
     */
    fun isColorLight(color: Int): Boolean {
        if (color == Color.TRANSPARENT) return false
        val xyz = DoubleArray(3)

        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)

        require(xyz.size == 3) { "outXyz must have a length of 3." }

        var rn = r / 255.0
        rn = if (rn < 0.04045) rn / 12.92 else ((rn + 0.055) / 1.055).pow(2.4)
        var gn = g / 255.0
        gn = if (gn < 0.04045) gn / 12.92 else ((gn + 0.055) / 1.055).pow(2.4)
        var bn = b / 255.0
        bn = if (bn < 0.04045) bn / 12.92 else ((bn + 0.055) / 1.055).pow(2.4)

        xyz[0] = 100.0 * (0.4124 * rn + 0.3576 * gn + 0.1805 * bn)
        xyz[1] = 100.0 * (0.2126 * rn + 0.7152 * gn + 0.0722 * bn)
        xyz[2] = 100.0 * (0.0193 * rn + 0.1192 * gn + 0.9505 * bn)

        return (xyz[1] / 100.0) > 0.5
    }

    fun isNullOrEmpty(s: String?): Boolean = s == null || s.isEmpty()

    /**
     * Scales the colour's own alpha by alphaFactor and composites the result over backgroundColor.
     * An opaque colour with factor 0.5 gets alpha round(127.5) = 128.
     */
    fun blendColorWithAlpha(alphaFactor: Float, backgroundColor: Int, color: Int): Int {

        val withAlpha = ColorUtils.setAlphaComponent(
            color,
            Math.round(Color.alpha(color) * alphaFactor)
        )
        return ColorUtils.compositeColors(withAlpha, backgroundColor)
    }

    fun colorToLuminance(color: Int): Float {
        var r = color / 255.0f
        r = if (r <= 0.04045f) r / 12.92f else Math.pow(((r + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()

        return 100.0f * r
    }

    /**
     * Null or empty input becomes the literal "$default_instance", and the result is lowercased in
     * the default locale.
     */
    fun toLowerOrDefault(s: String?): String {
        val base = if (isNullOrEmpty(s)) "\$default_instance" else s!!
        return base.lowercase(Locale.getDefault())
    }


    /**
     * Forwards to sendDeviceInfo in a different order from the parameters: version, ip, external
     * id, source, token, then the device's API level.
     */
    suspend fun callRemoteWithDefaults(
        repository: RemoteRepository,
        deviceInAppSdkVersion: String,
        deviceExternalId: String? = null,
        source: String? = "ANDROID",
        deviceInAppSdkVersionToken: String? = "3.0.8",
        deviceIp: String? = null
    ) {
        repository.apis.sendDeviceInfo(
            deviceInAppSdkVersion,
            deviceIp,
            deviceExternalId,
            source,
            deviceInAppSdkVersionToken,
            Build.VERSION.SDK_INT
        )
    }


    /**
     * Reads the receiver to its end into one array. Chunks start at 128 bytes, since
     * highestOneBit(0) is 0, and grow through 512, 2048 and 8192 before simply doubling. The total
     * size is capped at 2147483639 bytes.
     */
    @Throws(IOException::class)
    fun com.google.firebase.messaging.d.toByteArray(): ByteArray {
        val chunks = ArrayDeque<ByteArray>(20)

        var capacity = minOf(DEFAULT_BUFFER_SIZE, maxOf(128, Integer.highestOneBit(0) * 2))
        var totalRead = 0

        while (totalRead < 2147483639) {
            // The last chunk shrinks so the total never passes the cap.
            val guess = minOf(capacity, 2147483639 - totalRead)
            val buf = ByteArray(guess)
            chunks.add(buf)

            var offset = 0
            while (offset < guess) {
                val n = read(buf, offset, guess - offset)
                if (n == -1) {
                    // At end of input, concatChunks trims the partly filled last chunk, using
                    // totalRead as the length.
                    return concatChunks(chunks, totalRead)
                }
                offset += n
                totalRead += n
            }
            // Grow the next chunk 4x while small, then 2x, saturating at Int.MAX_VALUE
            capacity = minOf(capacity.toLong() * if (capacity < DEFAULT_BUFFER_SIZE / 2) 4 else 2, Int.MAX_VALUE.toLong()).toInt()
        }

        // At the cap, one more byte means the data cannot fit, so it throws OutOfMemoryError.
        // Otherwise every chunk is full and they are joined at the cap length.
        if (read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        return concatChunks(chunks, 2147483639)
    }


    /**
     * Y of mid lightness 50: (66/116)^3 × 100 ≈ 18.4.
     */
    fun getMidGrayLuminance(): Float =
        Math.pow((16.0 + 50.0) / 116.0, 3.0).toFloat() * 100f
}
