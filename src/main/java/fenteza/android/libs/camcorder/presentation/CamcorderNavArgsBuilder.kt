/*
 * Sets a navigation argument's default from the activity's launch intent: instruction 0 gives the
 * capture mode, any other value the file name.
 */
package fenteza.android.libs.camcorder.presentation

import androidx.navigation.NavArgumentBuilder

import fenteza.android.libs.camcorder.types.CaptureMode

class CamcorderNavArgsBuilder(
    val activity: CamcorderActivity,
    val instruction: Int
) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        when (instruction) {
            0 -> {
                // A missing extra gives index 0, the first CaptureMode constant.
                builder.defaultValue = activity.intent?.let { intent ->
                    CaptureMode.values()[intent.getIntExtra("captureMode", 0)]
                }
            }
            else -> {
                builder.defaultValue = activity.intent.getStringExtra("fileName")
            }
        }
    }
}
