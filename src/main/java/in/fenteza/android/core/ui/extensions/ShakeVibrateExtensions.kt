/*
 * Shakes a view sideways and vibrates the device for 500 ms, picking the vibrator service and
 * vibrate API by SDK level.
 */
@file:JvmName("ShakeVibrateExtensions")

package `in`.fenteza.android.core.ui.extensions

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

/**
 * One instance is shared by all callers; each call resets its settings and restarts it.
 */
private val shakeAnimation = TranslateAnimation(0f, 20f, 0f, 0f)

fun View.shakeAndVibrate() {
    shakeAnimation.apply {
        duration = 500
        // Seven cycles over 500 ms, swinging the view between -20 and 20 px.
        interpolator = CycleInterpolator(7f)
    }
    startAnimation(shakeAnimation)

    // API 31 and above get the default vibrator through VibratorManager.
    val vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager)
                .defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(500)
    }
}
