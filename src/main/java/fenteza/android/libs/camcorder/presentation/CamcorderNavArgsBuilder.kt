package fenteza.android.libs.camcorder.presentation

import androidx.navigation.j

import fenteza.android.libs.camcorder.types.CaptureMode

class CamcorderNavArgsBuilder(
    val activity: CamcorderActivity,
    val instruction: Int
) : (j) -> Unit {
    override fun invoke(builder: j) {
        when (instruction) {
            0 -> {
                // Instruction 0: a missing "captureMode" extra picks the first CaptureMode, and an
                // index past the enum's end throws.
                builder.c = activity.intent?.let { intent ->
                    CaptureMode.values()[intent.getIntExtra("captureMode", 0)]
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
