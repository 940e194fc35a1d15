/*
 * Describes one navigation step from the camcorder screen to the video preview screen, carrying
 * the recorded Uri, capture mode and file name. Navigation reads actionId to choose the graph
 * action, and reads arguments for the destination's inputs, which are rebuilt into a new Bundle on
 * each read under the keys "uri", "captureMode" and "fileName".
 */
package fenteza.android.libs.camcorder.presentation.capture

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fenteza.android.libs.camcorder.types.CaptureMode
import `in`.fenteza.android.R
import java.io.Serializable

data class ActionCamcorderFragmentToVideoPreviewFragment(
    val uri: Uri,
    val captureMode: CaptureMode,
    val fileName: String
) : NavDirections {
    override val actionId = R.id.action_camcorderFragment_to_videoPreviewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // android.net.Uri implements Parcelable, so this first branch is the one taken for the
            // uri.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("uri", this.uri as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("uri", this.uri as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Enum classes are Serializable, so an enum CaptureMode that does not implement
            // Parcelable is stored through putSerializable.
            if (Parcelable::class.java.isAssignableFrom(CaptureMode::class.java)) {
                result.putParcelable("captureMode", this.captureMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CaptureMode::class.java)) {
                result.putSerializable("captureMode", this.captureMode as Serializable)
            } else {
                throw UnsupportedOperationException(CaptureMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("fileName", this.fileName)
            return result
        }

}
