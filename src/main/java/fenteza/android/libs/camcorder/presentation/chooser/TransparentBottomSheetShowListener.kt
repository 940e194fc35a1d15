/*
 * When the dialog is shown, finds the Material bottom sheet container by its design_bottom_sheet
 * id in the dialog given at construction and sets that container's background to transparent.
 */
package fenteza.android.libs.camcorder.presentation.chooser

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.fenteza.android.R

internal class TransparentBottomSheetShowListener(
    private val dialog: BottomSheetDialog
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        (this.dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
            .setBackgroundResource(android.R.color.transparent)
    }
}
