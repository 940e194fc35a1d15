package fenteza.android.libs.camcorder.presentation

import androidx.navigation.j

import fenteza.android.libs.camcorder.types.CaptureMode

class NavArgsConfigurer(
    private val activity: CamcorderActivity,
    private val index: Int
) : (j) -> Unit {
    override fun invoke(builder: j) {
        when (index) {
            0 -> configure(builder)
            else -> configure(builder)
        }
    }

    fun configure(builder: j) {
        when (index) {
            0 -> {
                // The "captureMode" extra is an ordinal into CaptureMode.values(). A missing extra
                // gives the first constant, and an out-of-range ordinal throws.
                builder.c = activity.intent?.let {
                    CaptureMode.values()[it.getIntExtra("captureMode", 0)]
                }
                builder.d = true
            }

            else -> {
                builder.c = activity.intent.getStringExtra("fileName")
                builder.d = true
            }
        }
    }
}
