/*
 * Describes a navigation action to the preview screen that carries a captured item's URI, capture
 * mode and file name. The navigation component reads actionId to choose the route and reads
 * arguments to fill the destination's Bundle. That Bundle is rebuilt on every read, under the keys
 * "uri", "captureMode" and "fileName". equals and hashCode cover all three values, so two
 * instances with the same values count as the same action.
 */
package fenteza.android.libs.camcorder.presentation.capture

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fenteza.android.libs.camcorder.types.CaptureMode
import `in`.fenteza.android.R
import java.io.Serializable

class CamcorderToPreviewDirections(val uri: Uri, val captureMode: CaptureMode, val fileName: String) : NavDirections {
    override val actionId: Int = R.id.action_camcorderFragment_to_previewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type is checked at runtime. Uri implements Parcelable, so it always goes in as a
            // Parcelable and the other branches are not reached.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("uri", this.uri as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("uri", this.uri as Serializable)
            } else {
                throw UnsupportedOperationException("${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // CaptureMode is stored through the first of the two interfaces it implements. A type
            // that implements neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(CaptureMode::class.java)) {
                result.putParcelable("captureMode", this.captureMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CaptureMode::class.java)) {
                result.putSerializable("captureMode", this.captureMode as Serializable)
            } else {
                throw UnsupportedOperationException("${CaptureMode::class.java.name} must implement Parcelable or Serializable or " + "must be an Enum.")
            }
            result.putString("fileName", this.fileName)
            return result
        }

    override fun toString(): String {
        return "ActionCamcorderFragmentToPreviewFragment(uri=$uri, captureMode=$captureMode, fileName=$fileName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CamcorderToPreviewDirections) {
            return false
        }
        if (uri != other.uri) return false
        if (captureMode != other.captureMode) return false
        if (fileName != other.fileName) return false
        return true
    }

    override fun hashCode(): Int {
        // The fields are mixed with the multiplier 31 in the same order equals compares them, so
        // equal instances give equal hashes.
        var result = uri.hashCode()
        result = 31 * result + captureMode.hashCode()
        result = 31 * result + fileName.hashCode()
        return result
    }
}
