/*
 * Shakes a view sideways and vibrates the device for the same 500 ms as error-style feedback. One
 * TranslateAnimation is shared by every call and reconfigured before each start. Which vibrator
 * source and which vibrate call are used depends on the SDK level.
 */
package `in`.fenteza.android.core.ui.extensions

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

object ViewFeedback {

    /**
     * This single instance is shared by all views and calls, moving from 0 up to 20 px on the x
     * axis.
     */
    val shakeAnimation = TranslateAnimation(0f, 20f, 0f, 0f)

    fun shakeAndVibrate(view: View) {
        shakeAnimation.duration = 500L
        // The cycle interpolator swings the offset between -20 and +20 px seven times, so each
        // swing takes about 71 ms of the 500 ms.
        shakeAnimation.interpolator = CycleInterpolator(7f)
        view.startAnimation(shakeAnimation)

        // API 31 and up gets the vibrator through VibratorManager, while older levels ask for
        // VIBRATOR_SERVICE directly.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                view.context
                    .getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            view.context
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // VibrationEffect needs API 26, so older devices fall back to the millisecond overload,
        // which also runs 500 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(500L)
        }
    }
}
