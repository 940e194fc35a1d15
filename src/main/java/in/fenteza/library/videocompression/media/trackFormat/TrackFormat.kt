package `in`.fenteza.library.videocompression.media.trackFormat

/**
 * A track of a media file: its index in the file and its MIME type.
 */
abstract class TrackFormat(@JvmField val index: Int, @JvmField val mimeType: String)
