package fenteza.android.transcoder.media

import android.net.Uri
import `in`.fenteza.library.videocompression.media.trackFormat.TrackFormat
import java.util.Locale

/**
 * A picked media file: its Uri, its type, its size in bytes and its tracks, as read from the file.
 */
class SourceMedia(private val uri: Uri, @JvmField val type: Int) {
    @JvmField
    var size: Long = 0

    private val tracks: MutableList<TrackFormat> = ArrayList()

    fun uri(): Uri = uri

    fun tracks(): MutableList<TrackFormat> = tracks

    /**
     * The size in megabytes for messages, e.g. "12.35 MB".
     */
    fun sizeDescription(): String = String.format(Locale.ROOT, "%.2f MB", size / 1_000_000.0)
}
