/*
 * Supplies navigation argument defaults from the activity's launch intent: index 0 turns the
 * "captureMode" int extra into a CaptureMode, and any other index copies the "fileName" string
 * extra.
 */
package fenteza.android.libs.camcorder.presentation

import androidx.navigation.NavArgumentBuilder

import fenteza.android.libs.camcorder.types.CaptureMode

class NavArgsConfigurer(
    private val activity: CamcorderActivity,
    private val index: Int
) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        when (index) {
            0 -> configure(builder)
            else -> configure(builder)
        }
    }

    fun configure(builder: NavArgumentBuilder) {
        when (index) {
            0 -> {
                // A missing extra reads as 0 and gives the first CaptureMode constant, while a
                // null intent leaves the default null.
                builder.defaultValue = activity.intent?.let {
                    CaptureMode.values()[it.getIntExtra("captureMode", 0)]
                }
            }

            else -> {
                builder.defaultValue = activity.intent.getStringExtra("fileName")
            }
        }
    }
}
