/*
 * Invoking this opens a bottom-sheet chooser for capturing or picking media. It picks an image or
 * video sheet by index and hands the result to a ChooserCallbacks whose index is derived from this
 * one. Every branch logs a SELECT event first, then shows the sheet on the parent fragment manager
 * under one shared tag.
 */
package `in`.fenteza.android.features.sell.presentation.features.post2

import fenteza.android.libs.camcorder.presentation.chooser.IntentChooserBottomSheetFragment
import fenteza.android.libs.camcorder.types.CaptureMode
import fenteza.android.libs.camcorder.types.IntentType
import `in`.fenteza.android.R

class CaptureModeChooser(private val fragment: SellFragment, private val index: Int) : () -> Unit {
    // index 0: second image picker, 1: video picker, otherwise: first image picker
    private fun launchChooser() {
        // Image mode is shared by the index 0 branch and the default branch, while the video
        // branch passes CaptureMode.VIDEO directly.
        val mode = CaptureMode.IMAGE
        when (index) {
            0 -> {
                // The callback index shifts by one: index 0 builds ChooserCallbacks with 1, index
                // 1 builds it with 2, and any other index, such as 5 or -1, builds it with 0.
                fragment.tracker.track("SELECT", "IMAGE")
                IntentChooserBottomSheetFragment.newInstance(
                    fragment.getString(R.string.sell_capture_mode_image),
                    mode,
                    null,
                    IntentType.ALL,
                    fragment.tracker,
                    ChooserCallbacks(fragment, 1)
                ).show(
                    fragment.parentFragmentManager,
                    "IntentChooserBottomSheetFragment"
                )
            }

            1 -> {
                fragment.tracker.track("SELECT", "VIDEO")
                IntentChooserBottomSheetFragment.newInstance(
                    fragment.getString(R.string.sell_capture_mode_video),
                    CaptureMode.VIDEO,
                    null,
                    IntentType.ALL,
                    fragment.tracker,
                    ChooserCallbacks(fragment, 2)
                ).show(
                    fragment.parentFragmentManager,
                    "IntentChooserBottomSheetFragment",
                )
            }

            else -> {
                fragment.tracker.track("SELECT", "IMAGE")
                IntentChooserBottomSheetFragment.newInstance(
                    fragment.getString(R.string.sell_capture_mode_image),
                    mode,
                    null,
                    IntentType.ALL,
                    fragment.tracker,
                    ChooserCallbacks(fragment, 0)
                ).show(
                    fragment.parentFragmentManager,
                    "IntentChooserBottomSheetFragment"
                )
            }
        }
    }

    /**
     * Must run while the fragment is attached, since getString and parentFragmentManager throw
     * IllegalStateException otherwise.
     */
    override fun invoke() {
        launchChooser()
    }
}
