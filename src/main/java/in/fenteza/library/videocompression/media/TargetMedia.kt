package `in`.fenteza.library.videocompression.media

import `in`.fenteza.library.videocompression.media.trackFormat.TrackEntry
import java.io.File

/**
 * The compressed file being written, the name it is uploaded under, and its tracks.
 */
class TargetMedia(@JvmField val file: File, @JvmField val fileName: String) {
    var tracks: MutableList<TrackEntry> = ArrayList()
}
